package com.velrania.widget.tab;

/**
 * 一个 Tab 的标题和选中/未选中图标（图标为 0 时只显示文字）
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
