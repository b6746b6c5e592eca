/*
 * Wraps Android SharedPreferences files behind typed put and get calls. getInstance caches one
 * wrapper per file name in a static map and sends a null or blank name to the "zhiyu" file. Writes
 * go through apply(), so the in-memory values change at once while the disk write happens in the
 * background. The later methods are fixed-key accessors for session and user data, two of which
 * build per-user keys.
 */
package com.velrania.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.velrania.base.BaseApplication;
import com.velrania.http.data.entity.mine.UserConfigEntity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class YSPUtils {

    private  SharedPreferences sp;
    /**
     * Keyed by the resolved file name, so repeat calls for the same name return the same wrapper;
     * entries are never removed.
     */
    private static Map<String, YSPUtils> sSPMap = new HashMap<String, YSPUtils>();

    public static YSPUtils getInstance() {
        return getInstance("");
    }

    /**
     * getInstance(null), getInstance("") and getInstance("  ") all resolve to "zhiyu" before the
     * lookup, so they share the instance that getInstance() returns.
     */
    public static YSPUtils getInstance(String spName) {
        if (isSpace(spName)) spName = "zhiyu";
        YSPUtils sp = sSPMap.get(spName);
        if (sp == null) {
            sp = new YSPUtils(spName);
            sSPMap.put(spName, sp);
        }
        return sp;
    }

    /**
     * Private, so instances only come from getInstance; BaseApplication.getContext() must return a
     * usable context before the first call.
     */
    private YSPUtils(final String spName) {
        sp = BaseApplication.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public void put(@NonNull final String key, final String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * Getters without a default use fixed fallbacks for a missing key: "" here, -1 for int, long
     * and float, false for boolean and an empty set for string sets.
     */
    public String getString(@NonNull final String key) {
        return getString(key, "");
    }

    public String getString(@NonNull final String key, final String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void put(@NonNull final String key, final int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(@NonNull final String key) {
        return getInt(key, -1);
    }

    public int getInt(@NonNull final String key, final int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public void put(@NonNull final String key, final long value) {
        sp.edit().putLong(key, value).apply();
    }

    public long getLong(@NonNull final String key) {
        return getLong(key, -1L);
    }

    public long getLong(@NonNull final String key, final long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public void put(@NonNull final String key, final float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public float getFloat(@NonNull final String key) {
        return getFloat(key, -1f);
    }

    public float getFloat(@NonNull final String key, final float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public void put(@NonNull final String key, final boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(@NonNull final String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull final String key, final boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void put(@NonNull final String key, final Set<String> values) {
        sp.edit().putStringSet(key, values).apply();
    }

    public Set<String> getStringSet(@NonNull final String key) {
        return getStringSet(key, Collections.<String>emptySet());
    }

    public Set<String> getStringSet(@NonNull final String key, final Set<String> defaultValue) {
        return sp.getStringSet(key, defaultValue);
    }

    public Map<String, ?> getAll() {
        return sp.getAll();
    }

    public boolean contains(@NonNull final String key) {
        return sp.contains(key);
    }

    public void remove(@NonNull final String key) {
        sp.edit().remove(key).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }


    /**
     * Returns true for null, the empty string and all-whitespace strings; the loop returns false
     * at the first other character, so " a" stops at index 1.
     */
    private static boolean isSpace(final String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * These fixed-key helpers use whichever file this wrapper holds, so getInstance("x").saveToken
     * stores the token in file x rather than in "zhiyu".
     */
    public void saveToken(String token) {
        put("token",token);
    }

    public String getToken() {
        return getString("token");
    }

    public void saveLogin(boolean login) {
        put("autoLogin",login);
    }

    public boolean getLogin() {
        return getBoolean("autoLogin");
    }

    public void saveUserId(String id) {
        put("userId",id);
    }

    public String getUserId() {
        return getString("userId");
    }

    public void saveUserName(String name) {
        put("userName",name);
    }

    public String getUserName() {
        return getString("userName");
    }

    public void saveUserPhone(String phone) {
        put("userPhone",phone);
    }

    public String getUserPhone() {
        return getString("userPhone");
    }

    public void saveTxCode(String txCode) {
        put("txCode",txCode);
    }

    public String getTxCode() {
        return getString("txCode");
    }

    public void saveUserCode(String userCode) {
        put("userCode",userCode);
    }

    public String getUserCode() {
        return getString("userCode");
    }

    public void saveUserSex(String userSex) {
        put("userSex",userSex);
    }

    public String getUserSex() {
        return getString("userSex");
    }

    public void saveUserPic(String userPic) {
        put("userPic",userPic);
    }

    public String getUserPic() {
        return getString("userPic");
    }

    public void saveUserVip(String userVip) {
        put("userVip",userVip);
    }

    /**
     * saveUserVip stores a string; the result is whatever YStringUtil.eq returns for 1 and that
     * string, with "" passed when nothing was saved.
     */
    public boolean getUserVip() {
        return YStringUtil.eq(1,getString("userVip"));
    }

    /**
     * The key is per user: userId "42" gives "show_video_audio_price_42", and a null id puts the
     * text "null" into the key. A missing entry reads as false.
     */
    public void saveShowVideoAudioPrice(String userId,boolean isShow) {
        put("show_video_audio_price_" + userId,isShow);
    }

    public boolean getShowVideoAudioPrice(String userId) {
        return getBoolean("show_video_audio_price_" + userId,false);
    }

    public void saveOAID(String oaid) {
        put("OAID",oaid);
    }

    public String getOAID() {
        return getString("OAID");
    }

    public void saveBaseUrl(String baseUrl) {
        put("baseUrl",baseUrl);
    }

    public String getBaseUrl() {
        return getString("baseUrl");
    }

    public void savePrivacyFlag() {
        put("privacy_flag",true);
    }

    public boolean getPrivacyFlag() {
        return getBoolean("privacy_flag",false);
    }

    public void saveUserConfig(UserConfigEntity entity) {
        put("userConfig", JSON.toJSONString(entity));
    }

    /**
     * Reverses saveUserConfig with fastjson; returns null unless YStringUtil.isNotEmpty accepts
     * the stored string, which is "" when the key is missing.
     */
    public UserConfigEntity getUserConfig() {
        String data = getString("userConfig");
        if(YStringUtil.isNotEmpty(data)) {
            return  JSON.parseObject(data, UserConfigEntity.class);
        }
        return null;
    }

    /**
     * The key uses getUserId() at call time, so the flag belongs to whichever user id is saved
     * then; without a saved id, the key is just "ticket_".
     */
    public void saveTicketFree() {
        put("ticket_" + getUserId(),true);
    }

    public boolean getTicketFree() {
        return getBoolean("ticket_" + getUserId(),false);
    }

    public void saveWhiteIp(boolean isWhiteIp) {
        put("is_white_ip", isWhiteIp);
    }

    public boolean isWhiteIp() {
        return getBoolean("is_white_ip",false);
    }


}
