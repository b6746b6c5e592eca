package com.velrania.binding.viewadapter;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.velrania.binding.command.BindingCommand;

public class ViewAdapter {

    /**
     * A click runs the command. isThrottleFirst ignores clicks within a second of the last one.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(clickCommand == null ? null : new View.OnClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                if (isThrottleFirst && now - last < 1000) {
                    return;
                }
                last = now;
                clickCommand.execute();
            }
        });
    }
}
