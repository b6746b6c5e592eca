/*
 * Callbacks with a tab's position on selection or reselection.
 */
package com.velrania.widget.tab;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
