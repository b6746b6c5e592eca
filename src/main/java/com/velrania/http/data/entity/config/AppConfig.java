/*
 * Holds an app configuration as plain mutable fields, set and read only through getters and
 * setters. It has a URL array, a general Switch, four vendor-named Switch values and a Config.
 * Nothing is validated, defaulted or derived, so any field may be null until something sets it.
 * The nested Switch carries string flags plus a few extra values, and Config carries a single
 * string.
 */
package com.velrania.http.data.entity.config;

public class AppConfig {

    /**
     * getUrl returns this same array instance and setUrl stores the caller's array, so later
     * changes to its elements by either side show through the other.
     */
    private String[] url;
    /**
     * This one field is reached through two accessor pairs, getSwitch/setSwitch and
     * getSwitchs/setSwitchs, so a write through either pair replaces what both getters return.
     */
    private Switch  switchs;
    private Config config;
    /**
     * Each vendor Switch is stored on its own and stays null until set; nothing in this class
     * falls back to the general switchs value when one is missing.
     */
    private Switch vivo;
    private Switch xiaomi;
    private Switch huawei;
    private Switch oppo;

    public String[] getUrl() {
        return url;
    }

    public void setUrl(String[] url) {
        this.url = url;
    }


    // Same field as getSwitchs/setSwitchs
    public Switch getSwitch() {
        return switchs;
    }

    public void setSwitch(Switch s) {
        this.switchs = s;
    }


    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public Switch getSwitchs() {
        return switchs;
    }

    public void setSwitchs(Switch switchs) {
        this.switchs = switchs;
    }

    public Switch getVivo() {
        return vivo;
    }

    public void setVivo(Switch vivo) {
        this.vivo = vivo;
    }

    public Switch getXiaomi() {
        return xiaomi;
    }

    public void setXiaomi(Switch xiaomi) {
        this.xiaomi = xiaomi;
    }

    public Switch getHuawei() {
        return huawei;
    }

    public void setHuawei(Switch huawei) {
        this.huawei = huawei;
    }

    public Switch getOppo() {
        return oppo;
    }

    public void setOppo(Switch oppo) {
        this.oppo = oppo;
    }

    /**
     * The flag fields are Strings, not booleans, so which values count as on or off is left
     * entirely to callers.
     */
    public static class Switch {

        private String alipaySwitch; //阿里
        private String wechatPaySwitch; //微信
        private String vipSwitch;
        private String chatVipSwitch;
        private String baseUrl;
        private String vipManage;
        /**
         * vipTime is a boxed Integer and reads null when never set, while imAppId is a primitive
         * int and reads 0 in that case; callers unboxing vipTime must handle null.
         */
        private Integer vipTime;
        private String realSwitch;
        private String tabName;
        private String payApp;
        private int imAppId;

        public int getImAppId() {
            return imAppId;
        }

        public void setImAppId(int imAppId) {
            this.imAppId = imAppId;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public String getAlipaySwitch() {
            return alipaySwitch;
        }

        public void setAlipaySwitch(String alipaySwitch) {
            this.alipaySwitch = alipaySwitch;
        }

        public String getWechatPaySwitch() {
            return wechatPaySwitch;
        }

        public void setWechatPaySwitch(String wechatPaySwitch) {
            this.wechatPaySwitch = wechatPaySwitch;
        }

        public String getVipManage() { return vipManage; }

        public void setVipManage(String vipManage) { this.vipManage = vipManage; }

        public String getVipSwitch() { return vipSwitch; }

        public void setVipSwitch(String vipSwitch) { this.vipSwitch = vipSwitch;}

        public String getChatVipSwitch() {
            return chatVipSwitch;
        }

        public void setChatVipSwitch(String chatVipSwitch) {
            this.chatVipSwitch = chatVipSwitch;
        }

        public Integer getVipTime() {
            return vipTime;
        }

        public void setVipTime(Integer vipTime) {
            this.vipTime = vipTime;
        }

        public String getRealSwitch() {
            return realSwitch;
        }

        public void setRealSwitch(String realSwitch) {
            this.realSwitch = realSwitch;
        }

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public String getPayApp() {
            return payApp;
        }

        public void setPayApp(String payApp) {
            this.payApp = payApp;
        }
    }

    /**
     * Config currently holds only the textInspectVersion string, kept as text with no parsing or
     * comparison here.
     */
    public static class Config {

        private String textInspectVersion;

        public String getTextInspectVersion() {
            return textInspectVersion;
        }

        public void setTextInspectVersion(String textInspectVersion) {
            this.textInspectVersion = textInspectVersion;
        }
    }
}
