/*
 * Runs real-name verification by face: initView initializes the face service with the license
 * values from Config, and initData asks MineRealVM for an access token. When the ViewModel fires
 * onFaceEvent, face permissions are requested, then quality and liveness settings are built from
 * the console config and recognition starts with the user's name, ID number, token and plan ID.
 * The service result is moved to the UI thread and checked for risk level and score, and on a pass
 * the returned image is sent to the ViewModel to save. onDestroyView releases the face service.
 */
package com.talratec.popose.module.main.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.baidu.idl.face.api.manager.FaceInitCallback;
import com.baidu.idl.face.api.manager.FaceServiceCallbck;
import com.baidu.idl.face.api.manager.FaceServiceManager;
import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.baidu.idl.facelive.api.entity.LivenessValueModel;
import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.common.face.Config;
import com.talratec.popose.common.face.ConsoleConfig;
import com.talratec.popose.common.face.ConsoleConfigManager;
import com.talratec.popose.common.face.LivenessVsIdcardResult;
import com.talratec.popose.common.face.PoliceCheckResultParser;
import com.talratec.popose.databinding.FragmentMineRealBinding;
import com.talratec.popose.module.main.mine.vm.MineRealVM;
import com.velrania.base.BaseFragment;
import com.velrania.http.data.AppViewModelFactory;
import com.velrania.utils.YPermissionUtil;
import com.velrania.utils.YToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MineRealFragment extends BaseFragment<FragmentMineRealBinding, MineRealVM> {

    /**
     * Loaded in setFaceQualityConfig at the start of each recognition and read later by
     * handleResult for the pass threshold; it stays null until the first recognition.
     */
    public ConsoleConfig consoleConfig;
    private final String recogType = "FaceRecognize";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_real;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineRealVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication()))
                .get(MineRealVM.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing here pairs with the init in initView, so each view creation and destruction
        // opens and frees the face service once.
        FaceServiceManager.release();
    }

    @Override
    public void initView() {
        super.initView();
        initFace();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.requestAccessToken();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //人脸实名事件
        viewModel.uc.onFaceEvent.observe(this, s -> {
            showPermission();
        });

    }

    private void initFace() {
        // The init result code and message are only logged; nothing on the page reads them.
        FaceServiceManager.getInstance().init(getActivity(), Config.licenseID, Config.licenseFileName, Config.keyName,
                new FaceInitCallback() {
                    @Override
                    public void onCallback(int code, String msg) {
                        // 返回初始化结果
                        Log.e("resultCode", "" + code);
                        Log.e("resultMsg", "" + msg);
                    }
                });
    }

    private void showPermission() {
        //申请人脸识别所需权限
        YPermissionUtil.requestFace(getActivity(), new YPermissionUtil.OnPermissionListener() {
            @Override
            public void onSuccess() {
                // Recognition starts only after permission is granted; a denial does nothing.
                startFaceRecognize();
            }

            @Override
            public void onError() {

            }
        });
    }

    private void startFaceRecognize() {
        //姓名与身份证号
        String userName = viewModel.name.get();
        // Name and ID number come from the ViewModel's observable fields and are passed on without
        // any check here.
        String idCard = viewModel.code.get();
        // This must run before the map is built, because it loads consoleConfig, which supplies
        // plan_id and both quality levels below; on the first call the field would otherwise still
        // be null.
        setFaceQualityConfig();  //设置质量阈值
        //增加传参Map
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("access_token", viewModel.access_token);  // 参数一：access_token
        params.put("plan_id", consoleConfig.getPlanId());  //参数二：plan_id
        params.put("verify_type", 0);   // 参数三：verify_type
        params.put("name", userName);    // 参数四：name
        params.put("id_card_number", idCard); // 参数五：id_card_number
        params.put("quality_control", consoleConfig.getOnlineImageQuality());  //参数六：图片质量
        params.put("liveness_control", consoleConfig.getOnlineLivenessQuality());  // 参数七：活体质量

        FaceServiceManager.getInstance().startFaceRecognize(
                getActivity(), params, new FaceServiceCallbck() {
                    @Override
                    public void onCallback(final int resultCode, final Map<String, Object> resultMap) {
                        // 在UI线程中处理返回的结果
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // handleResult shows toasts and calls the ViewModel, so it is
                                // posted to the UI thread instead of running inside the service
                                // callback.
                                handleResult(resultCode, resultMap);
                            }
                        });
                    }
                });
    }

    private void setFaceQualityConfig() {
        // 获取配置结果的自定义配置实例
        consoleConfig = ConsoleConfigManager.getInstance(getActivity()).getConfig();
        // Any exception while building the settings is only logged; startFaceRecognize still goes
        // on to start recognition afterward.
        try {
            FaceLiveConfig faceConfig = new FaceLiveConfig();
            // 设置不显示原版sdk结果
            faceConfig.setShowResultView(false);
            // 配置质量阈值
            faceConfig.setBlurnessValue(consoleConfig.getBlur());
            faceConfig.setBrightnessValue(consoleConfig.getIllumination());
            faceConfig.setBrightnessMaxValue(consoleConfig.getMaxIllumination());
            faceConfig.setOcclusionLeftEyeValue(consoleConfig.getLeftEyeOcclu());
            faceConfig.setOcclusionRightEyeValue(consoleConfig.getRightEyeOcclu());
            faceConfig.setOcclusionNoseValue(consoleConfig.getNoseOcclu());
            faceConfig.setOcclusionMouthValue(consoleConfig.getMouthOcclu());
            faceConfig.setOcclusionLeftContourValue(consoleConfig.getLeftCheekOcclu());
            faceConfig.setOcclusionRightContourValue(consoleConfig.getRightCheekOcclu());
            faceConfig.setOcclusionChinValue(consoleConfig.getChinOcclu());
            faceConfig.setHeadPitchValue(consoleConfig.getPitch());
            faceConfig.setHeadYawValue(consoleConfig.getYaw());
            faceConfig.setHeadRollValue(consoleConfig.getRoll());
            // Recording is off, a timeout dialog is on and the action check is strict; these are
            // fixed here, unlike the thresholds above, which come from consoleConfig.
            faceConfig.setOpenRecord(false);
            faceConfig.setIsShowTimeoutDialog(true);
            // 配置输出图片类型
            faceConfig.setOutputImageType(0);
            // 忽略录制错误信息
            faceConfig.setIgnoreRecordError(true);

            faceConfig.setActiveStrict(true);

            setFaceLivenessConfig(faceConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFaceLivenessConfig(FaceLiveConfig faceConfig) {
        try {
            // Going by the code, per liveness type: 0 turns on color and action checks with the
            // configured actions and score; 1 is action only, adding how many random actions to
            // ask; 2 is neither, with just a score; 3 is color only, keeping the model's defaults.
            // Any other type leaves model null, and that null is then passed to
            // setLivenessValueModel.
            LivenessValueModel model = null;
            // 判断实名认证活体类型
            // 0-颜色活体、1-动作活体、2-静默活体
            if (consoleConfig.getFaceLiveType() == 0) {
                faceConfig.setIsOpenColorLive(true);
                faceConfig.setIsOpenActionLive(true);
                model = faceConfig.getLivenessValueModel();
                // addAll appends to the model's current action list rather than replacing it.
                model.actionList.addAll(consoleConfig.getActions());
                model.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 1) {
                faceConfig.setIsOpenColorLive(false);
                faceConfig.setIsOpenActionLive(true);
                model = faceConfig.getLivenessValueModel();
                model.actionList.addAll(consoleConfig.getActions());
                model.actionRandomNumber = consoleConfig.getFaceActionNum();
                model.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 2) {
                faceConfig.setIsOpenColorLive(false);
                faceConfig.setIsOpenActionLive(false);
                model = faceConfig.getLivenessValueModel();
                model.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 3) {
                faceConfig.setIsOpenColorLive(true);
                faceConfig.setIsOpenActionLive(false);
                model = faceConfig.getLivenessValueModel();
            }
            faceConfig.setLivenessValueModel(model);
            FaceLiveManager.getInstance().setFaceConfig(faceConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleResult(int resultCode, Map<String, Object> resultMap) {
        // Code 0 leads to parsing the returned JSON; any other code shows the code and its
        // message, e.g. code 5 with message busy shows 5:busy, and a missing message shows 5:null.
        if (resultCode == 0) {
            // 识别结果
            String resultJson = (String) resultMap.get("resultJson");
            PoliceCheckResultParser parser = new PoliceCheckResultParser();
            try {

                // 判断风险等级
                LivenessVsIdcardResult result = parser.parse(resultJson);
                // A result the parser cannot turn into an object ends here without any message.
                if (result == null) {
                    return;
                }
                // Risk level 1 or 2 fails at once, before the score is looked at.
                if (result.getRiskLevel() == 1 || result.getRiskLevel() == 2) {
                    YToastUtil.showShort("失败");
                    return;
                }
                // 对比结果分值
                boolean isPass = false;
                // The score passes when it is at least the configured risk score, so a score equal
                // to the threshold passes.
                if (result.getScore() >= consoleConfig.getRiskScore()) {
                    isPass = true;
                }
                if (isPass) {
                    String policeRet = result.getJsonRes();
                    JSONObject obj = new JSONObject(policeRet);
                    // dec_image is read from the JSON inside the result; if it is missing,
                    // getString throws JSONException and the failure toast shows instead of a
                    // save.
                    String decImage = obj.getString("dec_image");
                    viewModel.requestRealSave(decImage);
                } else {
                    YToastUtil.showShort("失败");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                YToastUtil.showShort("失败");
            }
        } else {
            // 获取失败原因
            Object errorMessage = resultMap.get("resultMsg");
            YToastUtil.showShort(resultCode + ":" + errorMessage);
        }
    }


}
