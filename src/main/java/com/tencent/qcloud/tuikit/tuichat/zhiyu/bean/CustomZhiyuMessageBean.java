/*
 * Wraps a custom IM message. onProcessMessage turns the custom element bytes into a string, parses
 * that string as JSON into CustomZhiyuMessage and saves its text as the extra. getText also serves
 * as the display string: it searches the raw string for marker substrings to pick a bracketed
 * label, and otherwise falls back to the parsed text or the stored extra.
 */
package com.tencent.qcloud.tuikit.tuichat.zhiyu.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.velrania.utils.YStringUtil;

public class CustomZhiyuMessageBean extends TUIMessageBean {
    private String data;
    public CustomZhiyuMessage customMessage;

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)){
            try {
                // A parse failure is only logged; customMessage stays null, so getText returns
                // getExtra and getType returns "".
                customMessage = new Gson().fromJson(data,CustomZhiyuMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        if (customMessage!=null){
            setExtra(customMessage.text);
        }
    }


    public String getText() {
        if (customMessage!=null){
            // Order matters here: "@@@@@**" is a substring of "@@@@@***", so a gift payload
            // returns the gift label before the red-packet check is reached.
            if(YStringUtil.contains(data, "@@@@@***")){
                return "[礼物消息]";
            }else if(YStringUtil.contains(data, "qbt")){
                if(YStringUtil.contains(data, "@@@@@**")){
                    return "<font size='12' color='#E61c6c'><normal>[回复得红包]</normal></font>";
                }else{
                    return "[系统消息]";
                }
            }else if(YStringUtil.contains(data,"version")){
                return "[连麦消息]";
            }else{
                return customMessage.text;
            }
        }else{
            return getExtra();
        }
    }

    public String getType(){
        if (customMessage!=null){
            return customMessage.type;
        }else{
            return "";
        }
    }
}
