/*
 * Binding adapter for onClickCommand: a click runs the command's no-value action, and a null
 * command removes the click listener.
 */
package com.velrania.binding.viewadapter;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.velrania.binding.command.BindingCommand;

public class ViewAdapter {

    /**
     * A click runs the command.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(clickCommand == null ? null : v -> clickCommand.execute());
    }
}
