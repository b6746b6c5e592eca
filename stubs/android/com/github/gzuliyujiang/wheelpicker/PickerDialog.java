// Stand-in for AndroidPicker's dialogs (com.github.gzuliyujiang.wheelpicker), which no registry
// serves: a plain Dialog showing its content above an OK button that answers the picker's listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public abstract class PickerDialog extends Dialog {
    protected PickerDialog(Activity activity) {
        super(activity);
    }

    /** The view that shows the choice. */
    protected abstract View content();

    /** Answers the listener with the chosen value. */
    protected abstract void onOk();

    @Override
    public void show() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(content());
        Button ok = new Button(getContext());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            dismiss();
            onOk();
        });
        root.addView(ok);
        setContentView(root);
        super.show();
    }
}
