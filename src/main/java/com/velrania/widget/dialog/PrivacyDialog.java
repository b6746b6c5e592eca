/*
 * Shows a privacy prompt whose text embeds two tappable links and offers agree and disagree
 * buttons. initView joins the start, agreement, middle, privacy and end strings into one
 * SpannableStringBuilder. A colored ClickableSpan over each link routes taps to OnClickListener.
 * The dialog can't be cancelled by the back key or by touching outside, so it closes only through
 * the buttons, which report the answer and cancel when a listener is set.
 */
package com.velrania.widget.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velrania.R;
import com.velrania.base.BaseDialog;

public class PrivacyDialog extends BaseDialog {

    private OnClickListener listener;
    private TextView userPolicyInfo;
    private TextView userRead;
    private TextView userDisagree;
    private TextView userAgree;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public PrivacyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_privacy;
    }

    @Override
    public void initView() {
        // With both disabled, and the buttons acting only when a listener exists, a dialog shown
        // without a listener can't be closed by the user.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        userPolicyInfo = findViewById(R.id.user_policy_info);
        userRead = findViewById(R.id.user_read);
        userDisagree = findViewById(R.id.user_disagree);
        userAgree = findViewById(R.id.user_agree);


        String start = getContext().getResources().getString(R.string.dialog_privacy_start);
        String middle = getContext().getResources().getString(R.string.dialog_privacy_middle);
        String end = getContext().getResources().getString(R.string.dialog_privacy_end);
        String agreement = getContext().getResources().getString(R.string.dialog_privacy_agreement);
        String privacy = getContext().getResources().getString(R.string.dialog_privacy_privacy);

        SpannableString spanAgreement = new SpannableString(agreement);
        SpannableString spanPrivacy = new SpannableString(privacy);

        // Tapping the agreement link leaves the dialog open; only the callback runs.
        ClickableSpan clickSpanAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener == null) {
                    return;
                }
                listener.onAgreementClick();
            }

            // Overrides without calling super, so the link text is only recolored pink and is not
            // underlined.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(mContext.getResources().getColor(R.color.pinkColor));
            }
        };
        ClickableSpan clickSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onPrivacyClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(mContext.getResources().getColor(R.color.pinkColor));
            }
        };

        // Each span covers its whole substring, so the appended link text is tappable along its
        // full length.
        spanAgreement.setSpan(clickSpanAgreement, 0, spanAgreement.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanPrivacy.setSpan(clickSpanPrivacy, 0, spanPrivacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(start)
                .append(spanAgreement)
                .append(middle)
                .append(spanPrivacy)
                .append(end);

        // Needed so taps on the ClickableSpans inside userRead reach their onClick.
        userRead.setMovementMethod(LinkMovementMethod.getInstance());
        userRead.setText(ssb);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

        userDisagree.setOnClickListener(v -> {
            if (listener != null) {
                // The answer is reported before cancel closes the dialog.
                listener.onAgreeClick(false);
                cancel();
            }
        });
        userAgree.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAgreeClick(true);
                cancel();
            }
        });
    }

    public interface OnClickListener {
        void onAgreeClick(boolean isAgree);

        void onAgreementClick();

        void onPrivacyClick();
    }
}
