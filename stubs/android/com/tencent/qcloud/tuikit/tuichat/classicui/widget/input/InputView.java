// Stand-in for TUIChat's input bar (com.tencent.qcloud.tuikit.tuichat.classicui.widget.input): a
// text field and the send, gift, phrase and call buttons; the chat view hands their actions to the
// app's IInputCallback.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.zhiyu.callback.IInputCallback;

public class InputView extends LinearLayout {
    public final EditText editText;
    public final Button sendButton;
    public final Button giftButton;
    public final Button phraseButton;
    public final Button callButton;
    private IInputCallback callback;

    public InputView(Context context) {
        super(context);
        editText = new EditText(context);
        editText.setId(R.id.chat_input);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        sendButton = button(R.id.chat_send, "发送");
        giftButton = button(R.id.chat_gift, "礼物");
        phraseButton = button(R.id.chat_phrase, "常用语");
        callButton = button(R.id.chat_call, "通话");
    }

    private Button button(int id, String text) {
        Button b = new Button(getContext());
        b.setId(id);
        b.setText(text);
        // Without the default 88 dp minimum width, the four buttons leave the field room at 320 dp.
        b.setMinWidth(0);
        b.setMinimumWidth(0);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        b.setPadding(pad, b.getPaddingTop(), pad, b.getPaddingBottom());
        addView(b);
        return b;
    }

    public void setOnInputCallback(IInputCallback callback) {
        this.callback = callback;
    }

    public IInputCallback getOnInputCallback() {
        return callback;
    }
}
