/*
 * Launch screen that decides where the user goes next. It first starts the app config download. If
 * the privacy flag has not been saved, it shows the privacy dialog and waits: agreeing saves the
 * flag, initialises the SDKs and continues, while declining finishes the activity. Continuing
 * starts a whitelist request and, after one second, opens the main screen when the user is logged
 * in, passing sender details from a push payload in the ext extra if there is one, or otherwise
 * the quick-login screen, and then closes itself.
 */
package com.talratec.popose.module.base.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.ViewModelProviders;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.common.utils.YActivityUtil;
import com.talratec.popose.common.utils.YInitSdkUtil;
import com.talratec.popose.databinding.ActivitySplashBinding;
import com.talratec.popose.module.base.splash.vm.SplashVM;
import com.talratec.popose.module.chat.push.OfflineMessageBean;
import com.talratec.popose.module.chat.push.OfflineMessageDispatcher;
import com.velrania.base.BaseActivity;
import com.velrania.http.HttpUtils;
import com.velrania.http.data.AppViewModelFactory;
import com.velrania.utils.YDialogUtil;
import com.velrania.utils.YSPUtils;
import com.velrania.utils.YStringUtil;
import com.velrania.widget.dialog.PrivacyDialog;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashVM> {
    /**
     * Owns the delayed jump so that onDestroy can cancel it; it is bound to the looper of the
     * thread that creates the activity.
     */
    private final Handler handler = new Handler();

    @Override
    public SplashVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(SplashVM.class);
    }

    @Override
    public void initData() {
        HttpUtils.getInstance().onDownloadAppConfig();
        //隐私弹框
        boolean privacyFlag = YSPUtils.getInstance().getPrivacyFlag();
        if (!privacyFlag) {
            showDialogPrivacy();
            // Returning here means that on first launch, jump runs only from the dialog's agree
            // callback.
            return;
        }
        jump();
    }

    public void jump() {
        //检测是否为内容用户
        viewModel.requestWhite();
        //延迟一秒进入
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //是否登录
                boolean login = YSPUtils.getInstance().getLogin();
                Log.e("是否登录", "是否登录:"+login);
                if (login) {
                    //推送
                    String account = null;
                    String nickName = null;
                    String faceUrl = null;
                    Intent intent = getIntent();
                    if (intent != null) {
                        String extString = intent.getStringExtra("ext");
                        if (YStringUtil.isNotEmpty(extString)) {
                            OfflineMessageBean bean = OfflineMessageDispatcher.getOfflineMessageBeanFromContainer(extString);
                            if (bean != null) {
                                account = bean.sender;
                                nickName = bean.nickname;
                                faceUrl = bean.faceUrl;
                            }
                        }
                    }
                    YActivityUtil.getInstance().jumpMainActivity(viewModel, account, nickName, faceUrl);
                } else {
                    YActivityUtil.getInstance().jumpLoginQuickActivity(SplashActivity.this);
                }
                // Closes in both branches, so the splash screen does not stay in the back stack.
                YActivityUtil.getInstance().close(SplashActivity.this);
            }
        }, 1000);
    }

    //初次隐私弹框
    private void showDialogPrivacy() {
        PrivacyDialog privacyDialog = YDialogUtil.getInstance().showPrivacy(SplashActivity.this);
        privacyDialog.setOnClickListener(new PrivacyDialog.OnClickListener() {
            @Override
            public void onAgreeClick(boolean isAgree) {
                if (isAgree) {
                    YSPUtils.getInstance().savePrivacyFlag();
                    // SDK initialisation on this path happens right after the user agrees and
                    // before the jump begins.
                    YInitSdkUtil.init(true);
                    jump();
                } else {
                    finish();
                }
            }

            @Override
            public void onAgreementClick() {
                YActivityUtil.getInstance().jumpAgreement(viewModel);
            }

            @Override
            public void onPrivacyClick() {
                YActivityUtil.getInstance().jumpPrivacy(viewModel);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //离开时取消延迟跳转
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
