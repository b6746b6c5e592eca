/*
 * Binding adapter that forwards YRowItem switch changes to a BindingCommand; a null command clears
 * the listener, so a rebind drops the old command.
 */
package com.velrania.binding.viewadapter;

import androidx.databinding.BindingAdapter;

import com.velrania.binding.command.BindingCommand;
import com.velrania.widget.row.YRowItem;

public class RowItemAdapter {

    /**
     * 开关被用户拨动时，把新的状态（Boolean）交给命令
     */
    @BindingAdapter(value = {"onSwitchChangeCommand"}, requireAll = false)
    public static void onSwitchChangeCommand(YRowItem rowItem, BindingCommand<Boolean> command) {
        rowItem.setOnSwitchChangeListener(command == null ? null : isChecked -> command.execute(isChecked));
    }
}
