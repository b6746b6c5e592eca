/*
 * Builds the chat-peer card in code with no layout file: a horizontal row holding a 56dp avatar
 * and a column of three text lines. setData fills the card from a UserResult and joins age and
 * address into one line. A tap anywhere on the card reaches whichever listener was set last.
 */
package com.tencent.qcloud.tuikit.tuichat.zhiyu.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.velrania.http.data.entity.user.UserResult;
import com.velrania.utils.YImageUtil;

/**
 * Card of the chat peer above the messages: avatar, nick, age and address, signature. Tapping it
 * calls the listener.
 */
public class UserInfoView extends LinearLayout {
    private final ImageView ivAvatar;
    private final TextView tvNick;
    private final TextView tvInfo;
    private final TextView tvSignature;
    private OnUserInfoListener listener;

    public UserInfoView(Context context) {
        this(context, null);
    }

    public UserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One dp in pixels, truncated to an int, and every size below multiplies it. For example,
        // at density 3, dp is 3 and the avatar is 168px; a fractional density such as 2.75 is
        // truncated first, giving 2.
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(12 * dp, 8 * dp, 12 * dp, 8 * dp);
        setBackgroundColor(Color.WHITE);
        ivAvatar = new ImageView(context);
        ivAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(ivAvatar, new LayoutParams(56 * dp, 56 * dp));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(10 * dp, 0, 0, 0);
        // Sizes are passed as sp values, the unit TextView.setTextSize uses with no unit argument.
        tvNick = text(texts, 16, Color.parseColor("#333333"));
        tvInfo = text(texts, 13, Color.parseColor("#999999"));
        tvSignature = text(texts, 13, Color.parseColor("#666666"));
        // Width 0 with weight 1 lets the text column take all the space left beside the avatar.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // The listener is read at click time, so it may be set before or after construction; with
        // none set, a tap does nothing.
        setOnClickListener(v -> {
            if (listener != null) listener.onUserInfoClick();
        });
    }

    /**
     * Adds each new TextView as the parent's next child, so the call order fixes the lines from
     * top to bottom: nick, info, signature.
     */
    private static TextView text(LinearLayout parent, int sp, int color) {
        TextView tv = new TextView(parent.getContext());
        tv.setTextSize(sp);
        tv.setTextColor(color);
        parent.addView(tv);
        return tv;
    }

    public void setData(UserResult user) {
        // A null user leaves the card showing whatever it showed before.
        if (user == null) return;
        YImageUtil.show(ivAvatar, user.getPic());
        tvNick.setText(user.getNick());
        // The year_old suffix is added only when an age is present; an empty age becomes an empty
        // string.
        String age = TextUtils.isEmpty(user.getAge()) ? "" : user.getAge() + getContext().getString(R.string.year_old);
        String address = TextUtils.isEmpty(user.getAddress()) ? "" : user.getAddress();
        // The separator appears only when both parts exist. For example, age "25" with the suffix
        // and address "City" give the age text, " · ", then "City"; if either part is empty the
        // other stands alone, and if both are empty the line is blank.
        tvInfo.setText(age.isEmpty() || address.isEmpty() ? age + address : age + " · " + address);
        // The signature is set as received, with no empty-value handling.
        tvSignature.setText(user.getQianming());
    }

    public void setOnUserInfoListener(OnUserInfoListener listener) {
        this.listener = listener;
    }

    public interface OnUserInfoListener {
        void onUserInfoClick();
    }
}
