/*
 * OkHttp interceptor that rebuilds each outgoing request with app identity headers and passes the
 * result on down the chain.
 */
package com.velrania.http.interceptor;

import com.velrania.utils.YAppUtil;
import com.velrania.utils.YChannelUtil;
import com.velrania.utils.YSPUtils;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.constant.BaseConstants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // Only a non-empty stored token is sent, so requests made before login carry no token
        // header at all.
        if (YStringUtil.isNotEmpty(YSPUtils.getInstance().getToken())) {
            builder.addHeader("token", YSPUtils.getInstance().getToken());
        }
        builder.addHeader("packageName", BaseConstants.PACKAGE_NAME);
        builder.addHeader("platform", YChannelUtil.getInstance().getPlatform());
        // Concatenating with an empty string turns a null version name into the text "null" rather
        // than failing.
        builder.addHeader("version", YAppUtil.getVersionName() + "");
        return chain.proceed(builder.build());
    }
}
