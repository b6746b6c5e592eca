/*
 * Checks text against a cached list of plain words and regular expressions parsed from a JSON file
 * in local storage, and records each hit per user. checkSensitiveContent fills the cache through
 * parseFile on first use. When the file is absent, parseFile only starts a download, so that call
 * returns an empty string and the words take effect on a later call once the file exists. save
 * stores a hit in the local database; when isThanCountByUserSensitive returns true,
 * requestUpdateUserState sends a server request and, on success, clears the stored hits and logs
 * the user out.
 */
package com.talratec.popose.common.utils.sensitive;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.talratec.popose.common.constants.AppConstant;
import com.velrania.base.BaseViewModel;
import com.velrania.http.BaseResponse;
import com.velrania.http.DownLoadManager;
import com.velrania.http.HttpUtils;
import com.velrania.http.callback.OnSuccessResult;
import com.velrania.http.data.ApiService;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.download.ProgressCallBack;
import com.velrania.utils.YBusBaseUtil;
import com.velrania.utils.YDbUtils;
import com.velrania.utils.YSPUtils;
import com.velrania.utils.YUserUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 敏感词
 */
public class YSensitiveUtil {
    /**
     * Cached word lists. Null until the file has been read and parsed; a call that finds it null
     * reads the file (or starts its download) and then checks against it.
     */
    private static SensitiveEntity entity;

    /**
     * Returns the first plain word contained in msg, or else the first regex match, or else an
     * empty string. Plain words are tried before patterns, so with words ["ab"] and regex ["\\d+"]
     * the message "ab12" returns "ab", not "12". A pattern that fails to compile, or a null msg
     * reaching matcher, throws inside the try; the exception is caught and that pattern is
     * skipped.
     */
    public static String checkSensitiveContent(String msg) {
        if (entity != null) {
            String[] content = entity.getContent();
            if (content != null && content.length > 0) {
                for (String text : content) {
                    if (msg != null && msg.contains(text)) {
                        return text;
                    }
                }
            }
            String[] regex = entity.getRegex();
            if (regex != null && regex.length > 0) {
                for (String s : regex) {
                    Pattern pattern;
                    try {
                        pattern = Pattern.compile(s);
                        Matcher matcher = pattern.matcher(msg);
                        if (matcher.find()) {
                            return matcher.group();
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        } else {
            // Fills the cache, then recurses once; the recursion takes the entity branch, so it
            // cannot loop. If entity is still null, for example because only a download was
            // started, the call falls through to the empty result.
            parseFile(msg);
            if (entity != null) return checkSensitiveContent(msg);
        }
        return "";
    }

    /**
     * Reads the file line by line and joins the lines with no separator before parsing the whole
     * text as one SensitiveEntity.
     */
    private static void parseFile(String msg) {
        File file = new File(AppConstant.sensitive_dir_name, AppConstant.sensitive_file_name);
        if (file.exists()) {
            StringBuilder dataBuilder = new StringBuilder();
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    dataBuilder.append(line);
                }
                bufferedReader.close();
                inputStreamReader.close();
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            entity = JSON.parseObject(dataBuilder.toString(), SensitiveEntity.class);
        } else {
            // With no local file, a download starts to the same directory and file name this
            // method reads, so a later check can load it; this call ends with entity still null.
            onDownloadSensitiveFile();
        }
    }

    /**
     * Fetches ApiService.sensitive_url into the sensitive directory and file name. The callbacks
     * only log and never touch entity, so the new file is read on the next check that finds the
     * cache null.
     */
    static public void onDownloadSensitiveFile() {
        DownLoadManager.getInstance().load(ApiService.sensitive_url, false,
                new ProgressCallBack(AppConstant.sensitive_dir_name, AppConstant.sensitive_file_name) {
                    @Override
                    public void onSuccess(Object file) {
                        Log.e("下载成功", "神功");
                    }

                    @Override
                    public void progress(long progress, long total) {
                        Log.e("下载progress", "progress");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("下载onError", "onError");
                    }
                });
    }

    /**
     * 保存
     */
    public static void save(BaseViewModel viewModel, CommonRepository repository, String type, String msg) {
        String userId = YSPUtils.getInstance().getUserId();
        // The hit is written before the count check, so it is already stored when
        // isThanCountByUserSensitive is asked.
        YDbUtils.getInstance().saveUserSensitive(type, msg);
        if (YDbUtils.getInstance().isThanCountByUserSensitive(userId + "")) {
            requestUpdateUserState(viewModel, repository);
        }
    }

    /**
     * Sends userId, state "2" and an hour value through repository.userDelete, with hour "-1" when
     * YUserUtil.isGirl() is true and "72" otherwise. Only a successful result deletes the user's
     * stored hits and calls YBusBaseUtil.logout, and it does so in that order.
     */
    private static void requestUpdateUserState(BaseViewModel viewModel, CommonRepository repository) {
        String userId = YSPUtils.getInstance().getUserId();
        String hour = YUserUtil.isGirl() ? "-1" : "72";
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("state", "2");
        map.put("hour", hour);
        HttpUtils.getInstance().data(repository.userDelete(map), viewModel, new OnSuccessResult() {
            @Override
            public void onSuccessResult(BaseResponse result) {
                YDbUtils.getInstance().deleteUserSensitive(userId + "");
                YBusBaseUtil.logout();
            }
        });
    }
}
