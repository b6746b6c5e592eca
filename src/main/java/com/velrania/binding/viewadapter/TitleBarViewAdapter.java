/*
 * Binding adapter that routes YTitleBar left, title and right clicks to up to three commands.
 */
package com.velrania.binding.viewadapter;

import androidx.databinding.BindingAdapter;

import com.velrania.binding.command.BindingCommand;
import com.velrania.widget.title.YTitleBar;

public class TitleBarViewAdapter {

    /**
     * 标题栏左侧、标题、右侧点击；一个命令都没有时保留标题栏默认的左侧关闭
     */
    @BindingAdapter(value = {"onLeftCommand", "onTitleCommand", "onRightCommand"}, requireAll = false)
    public static void setTitleClick(YTitleBar titleBar, BindingCommand left, BindingCommand title, BindingCommand right) {
        // requireAll is false, so any attribute left out of the layout arrives here as null.
        if (left == null && title == null && right == null) {
            titleBar.setOnTitleBarListener(null);
            return;
        }
        // Each click checks only its own command, so a bar given only onRightCommand ignores left
        // and title clicks.
        titleBar.setOnTitleBarListener(new YTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick() {
                if (left != null) left.execute();
            }

            @Override
            public void onRightClick() {
                if (right != null) right.execute();
            }

            @Override
            public void onTitleClick() {
                if (title != null) title.execute();
            }
        });
    }
}
