package com.talratec.popose;

import com.talratec.popose.common.utils.YInitSdkUtil;
import com.velrania.base.BaseApplication;
import com.velrania.utils.YDbUtils;
import com.velrania.utils.YSPUtils;

/**
 * The application: local database, and the third-party SDKs once the privacy policy was agreed.
 */
public class MyApp extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        YDbUtils.getInstance().init();
        if (YSPUtils.getInstance().getPrivacyFlag()) {
            YInitSdkUtil.init(true);
        }
    }
}
