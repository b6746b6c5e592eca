/*
 * Renders a custom IM message in a chat row by inspecting its raw payload string.
 * layoutVariableViews decodes the custom element bytes, saves them as the bean's extra and picks
 * one of three displays. These are a gift card showing the image and "name x count", a "qbt" text
 * shown either in the main bubble or in a smaller service-tip line, or plain text. Call-signalling
 * JSON that carries an "action" field is turned into fixed phrases. Font size and colour then come
 * from the shared properties.
 */
package com.tencent.qcloud.tuikit.tuichat.zhiyu.viewholder;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.zhiyu.bean.SendGifts1v1Bean;
import com.velrania.utils.YImageUtil;
import com.velrania.utils.YStringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomZhiyuMessageHolder extends MessageContentHolder {

    public static final String TAG = "CustomZhiyuMessageHolder";
    private TextView msgBodyText;
    private ImageView iv_imageGift;
    private TextView tv_Shuoming;
    private LinearLayout ll_sendgifts;
    private LinearLayout ll_ItemLayout;
    private LinearLayout llServiceTip;
    private TextView tvServiceContent;
    private TextView tv_giftsName;

    @SuppressLint("ResourceType")
    public CustomZhiyuMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = itemView.findViewById(R.id.msg_body_tv);
        iv_imageGift = itemView.findViewById(R.id.iv_imageGift);
        tv_Shuoming = itemView.findViewById(R.id.tv_Shuoming);
        ll_sendgifts = itemView.findViewById(R.id.ll_sendgifts);
        tv_giftsName = itemView.findViewById(R.id.tv_giftsName);
        ll_ItemLayout = itemView.findViewById(R.id.ll_ItemLayout);
        llServiceTip = itemView.findViewById(R.id.llServiceTip);
        tvServiceContent = itemView.findViewById(R.id.tvServiceContent);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_zhiyu;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Rows are reused, so each branch resets the visibilities it relies on; the main bubble is
        // switched back on first because two branches hide it.
        msgBodyText.setVisibility(View.VISIBLE);
        String data = new String(msg.getV2TIMMessage().getCustomElem().getData());
        Log.i("===自定义消息体内容==", data);
        // The extra is overwritten with the raw payload on every bind, and every check below works
        // on this raw string.
        msg.setExtra(data);
        if (msg.getExtra() != null) {
            if (YStringUtil.contains(msg.getExtra(), "@@@@@***")) {
                llServiceTip.setVisibility(View.GONE);
                msgBodyText.setVisibility(View.GONE);
                ll_sendgifts.setVisibility(View.VISIBLE);
                // The Gson parse assumes a SendGifts1v1Bean shape; a name "Rose" with count 3
                // shows as "Rose  x3", with two spaces.
                SendGifts1v1Bean gift = new Gson().fromJson(msg.getExtra(), SendGifts1v1Bean.class);
                YImageUtil.show(iv_imageGift, gift.getImg());
                tv_giftsName.setText(gift.getGiftsName() + "  x" + gift.getGiftsNum());
            } else if (YStringUtil.contains(msg.getExtra(), "qbt")) {
                ll_sendgifts.setVisibility(View.GONE);
                SendGifts1v1Bean gift = new Gson().fromJson(msg.getExtra(), SendGifts1v1Bean.class);
                if ("@@@@@**".equals(gift.getType())){
                    Log.d("===消息==", "======自定义消息体ss1====" + msg.getExtra());
                    msgBodyText.setText(""+gift.getText());
                    tvServiceContent.setTextSize(13);
                    llServiceTip.setVisibility(View.GONE);
                }else{
                    Log.d("===消息==", "======自定义消息体ss====" + msg.getExtra());
                    msgBodyText.setVisibility(View.GONE);
                    llServiceTip.setVisibility(View.VISIBLE);
                    tvServiceContent.setText(""+gift.getText());
                    tvServiceContent.setTextSize(11);
                }
            } else {
                // Only the plain-text branch sets the item container to wrap its content in both
                // directions.
                ViewGroup.LayoutParams lp = ll_ItemLayout.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A payload equal to this placeholder is shown as it is.
                if (!TextUtils.equals("[自定义消息]", msg.getExtra())) {
                    // Any payload containing "action" is parsed as JSON, for example
                    // {"action":101,"accept":0} shows the refusal text. optInt gives 0 for a
                    // missing key, so a missing accept also counts as a refusal.
                    if (msg.getExtra().contains("action")) {
                        llServiceTip.setVisibility(View.GONE);
                        try {
                            JSONObject jsonObject = new JSONObject(msg.getExtra());
                            String reason = jsonObject.optString("reason");
                            int action = jsonObject.optInt("action");
                            // Codes 100 to 102 are the request, the reply and the disconnect. Any
                            // other code, including 0 when the key is missing, shows "reason", and
                            // that is "" if reason is missing too.
                            if (action == 100) {
                                msgBodyText.setText("请求与您连麦");
                            } else if (action == 101) {
                                int accept = jsonObject.optInt("accept");
                                if (accept == 0) {
                                    msgBodyText.setText("拒绝连麦");
                                } else {
                                    msgBodyText.setText("接受连麦");
                                }
                            } else if (action == 102) {
                                msgBodyText.setText("断开连麦");
                            } else {
                                msgBodyText.setText(reason);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            msgBodyText.setText(msg.getExtra());
                        }
                    } else {
                        llServiceTip.setVisibility(View.GONE);
                        msgBodyText.setText(msg.getExtra());
                    }
                } else {
                    llServiceTip.setVisibility(View.GONE);
                    msgBodyText.setText(msg.getExtra());
                }
                // The gift card is hidden here too, since a reused row may still show an earlier
                // gift.
                ll_sendgifts.setVisibility(View.GONE);
            }
        }


        // A value of 0 means not configured, in which case the layout's size or the default
        // colours below are kept.
        if (properties.getChatContextFontSize() != 0) {
            msgBodyText.setTextSize(properties.getChatContextFontSize());
        }
        if (msg.isSelf()) {
            if (properties.getRightChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getRightChatContentFontColor());
            } else {
                msgBodyText.setTextColor(Color.parseColor("#ffffff"));
            }
        } else {
            if (properties.getLeftChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getLeftChatContentFontColor());
            } else {
                msgBodyText.setTextColor(Color.parseColor("#333333"));
            }
        }
    }
}
