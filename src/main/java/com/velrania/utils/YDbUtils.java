/*
 * Wraps LitePal storage for per-user records: bound-user coordinates, sensitive-word hits, chat
 * counts, home tab entries and expressions. init hands the application Context to
 * LitePal.initialize, which LitePal needs before the queries here can run. Rows are keyed by user
 * id strings, mostly the current user's from YSPUtils. Every query goes straight to the database
 * with no caching.
 */
package com.velrania.utils;

import android.util.Log;

import com.velrania.base.BaseApplication;
import com.velrania.db.ChatCountDb;
import com.velrania.db.UserLatLngDb;
import com.velrania.db.UserSensitiveDb;
import com.velrania.http.data.entity.expression.ExpressionEntity;
import com.velrania.http.data.entity.home.HomeResult;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class YDbUtils {

    private static YDbUtils instance;

    private YDbUtils() {
    }

    public static YDbUtils getInstance() {
        if (instance == null) {
            synchronized (YDbUtils.class) {
                if (instance == null) {
                    instance = new YDbUtils();
                }
            }
        }
        return instance;
    }

    public void init() {
        LitePal.initialize(BaseApplication.getContext());
    }

    /**
     * 保存绑定用户经纬度
     */
    public void saveUserLatLng(UserLatLngDb userLatLngDb) {
        // An existing row for the same user pair takes the new coordinates and a new timestamp.
        UserLatLngDb bindDb = LitePal.where("loginUserId = ? and userId = ?", userLatLngDb.getLoginUserId(), userLatLngDb.getUserId()).findLast(UserLatLngDb.class);
        if (bindDb != null) {
            bindDb.setLat(userLatLngDb.getLat());
            bindDb.setLng(userLatLngDb.getLng());
            bindDb.setCreateTime(System.currentTimeMillis());
            bindDb.save();
        } else {
            // A new pair is inserted with its own timestamp, and that timestamp is what
            // findOneUserLatLng's ten-minute window tests.
            userLatLngDb.setCreateTime(System.currentTimeMillis());
            userLatLngDb.save();
        }
    }

    /**
     * 查找绑定用户经纬度
     */
    public UserLatLngDb findOneUserLatLng(String loginUserId, String userId) {
        // Only rows saved in the last ten minutes match. The cutoff is now minus 600000 ms, passed
        // as a string; at now = 1,000,000 the cutoff is "400000". If nothing is that recent, the
        // result is null.
        UserLatLngDb bindDb = LitePal.where("loginUserId = ? and userId = ? and createTime >= ?", loginUserId, userId, System.currentTimeMillis() - 10 * 60 * 1000 + "").findLast(UserLatLngDb.class);
        if (bindDb != null) {
            Log.i("用户经纬度", bindDb.toString());
        }
        return bindDb;
    }

    /**
     * 保存用户发送敏感词
     */
    public void saveUserSensitive(String cont, String word) {
        // Each call adds a new row, so repeated hits pile up for isThanCountByUserSensitive to
        // count.
        UserSensitiveDb userSensitiveDb = new UserSensitiveDb();
        userSensitiveDb.setUserId(YSPUtils.getInstance().getUserId());
        userSensitiveDb.setInput(cont);
        userSensitiveDb.setSensitives(word);
        userSensitiveDb.setCreateTime(System.currentTimeMillis());
        userSensitiveDb.save();
    }

    /**
     * 查找用户敏感词
     */
    public List<UserSensitiveDb> findUserSensitive(String userId) {
        List<UserSensitiveDb> userSensitiveDbList = LitePal.where("userId = ?", userId).find(UserSensitiveDb.class);
        if (YCollectionUtil.isNotEmpty(userSensitiveDbList)) {
            return userSensitiveDbList;
        }
        // Returns null rather than an empty list when the user has no rows, so callers must check
        // for null.
        return null;
    }

    /**
     * 删除用户敏感词
     */
    public void deleteUserSensitive(String userId) {
        // Removes every row for that user, which resets the count that isThanCountByUserSensitive
        // checks.
        LitePal.deleteAll(UserSensitiveDb.class, "userId = ?", userId);
    }

    /**
     * 查找用户敏感词是否达到3条
     */
    public boolean isThanCountByUserSensitive(String userId) {
        List<UserSensitiveDb> userSensitiveDbList = LitePal.where("userId = ?", userId).find(UserSensitiveDb.class);
        if (YCollectionUtil.isNotEmpty(userSensitiveDbList)) {
            Log.e("", userSensitiveDbList.size() + "");
            // True from the third stored row onward: 2 rows give false, 3 give true.
            if (userSensitiveDbList.size() >= 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * 保存首页下标
     */
    public void saveHomeTabAccount(List<HomeResult> homeResultList) {
        if (YCollectionUtil.isNotEmpty(homeResultList)) {
            // Replaces the whole table only when isNotEmpty accepts the new list; otherwise the
            // old tabs stay in place.
            LitePal.deleteAll(HomeResult.class, "");
            LitePal.saveAll(homeResultList);
        }
    }

    /**
     * 查找首页下标
     */
    public List<HomeResult> findHomeTabAccount() {
        List<HomeResult> homeResultList = LitePal.where().find(HomeResult.class);
        if (YCollectionUtil.isNotEmpty(homeResultList)) {
            return homeResultList;
        }
        // Returns a fresh empty list rather than null when nothing is stored.
        return new ArrayList<>();
    }

    /**
     * 保存聊天发言次数
     */
    public void saveChatCount() {
        String userId = YSPUtils.getInstance().getUserId();
        // findLast takes the newest row for the user. The first message creates a row with count
        // 1, and later ones add 1 and save it back.
        ChatCountDb chatCountDb = LitePal.where("userId=?", userId).findLast(ChatCountDb.class);
        if (chatCountDb == null) {
            chatCountDb = new ChatCountDb();
            chatCountDb.setCount(1L);
            chatCountDb.setUserId(userId);
        } else {
            chatCountDb.setCount(chatCountDb.getCount() + 1L);
        }
        chatCountDb.save();
    }

    /**
     * 查找聊天发言是否达到十次
     */
    public boolean isThanChatCount() {
        String userId = YSPUtils.getInstance().getUserId();
        ChatCountDb chatCountDb = LitePal.where("userId=?", userId).findLast(ChatCountDb.class);
        if (chatCountDb == null) {
            return false;
        } else {
            // With no row the answer is false, and the threshold is reached at 10: a count of 9
            // gives false, 10 gives true.
            if (chatCountDb.getCount() >= 10) {
                return true;
            }
        }
        return false;
    }

    /**
     * 保存表情
     */
    public boolean saveExpression(List<ExpressionEntity> result) {
        if (YCollectionUtil.isNotEmpty(result)) {
            // Unlike saveHomeTabAccount, existing rows are not cleared first. Empty input returns
            // false without touching the database.
            return LitePal.saveAll(result);
        }
        return false;
    }

    /**
     * 查找表情
     */
    public List<ExpressionEntity> findExpression() {
        List<ExpressionEntity> expressionList = LitePal.where().find(ExpressionEntity.class);
        if (YCollectionUtil.isNotEmpty(expressionList)) {
            return expressionList;
        }
        return new ArrayList<>();
    }

    /**
     * 删除表情
     */
    public int deleteExpression(ExpressionEntity entity) {
        // Returns the number of rows LitePal's delete removed.
        return entity.delete();
    }

}
