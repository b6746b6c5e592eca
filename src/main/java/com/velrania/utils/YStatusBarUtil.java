/*
 * Adjusts the status bar of an activity's window. setColorTheme paints the bar from a colour
 * resource. On API 23 and later, when a title bar is given, it also lays content under the bar and
 * pushes the title bar down by the bar's height. setImageTheme switches the status-bar icons to
 * the dark style on API 23 and later.
 */
package com.velrania.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class YStatusBarUtil {

    /**
     * Colours the status bar, and pads the title bar under it when the colour is see-through.
     */
    public static void setColorTheme(Activity activity, View titleBar, int colorRes) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // this flag is set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        if (titleBar != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Only the top padding is replaced, so repeated calls do not stack padding. Left,
            // right and bottom padding are kept.
            titleBar.setPadding(titleBar.getPaddingLeft(), getStatusBarHeight(activity), titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
    }

    /**
     * Dark status-bar icons, for a light picture behind the title bar.
     */
    public static void setImageTheme(Activity activity, View titleBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // OR-ing with the current flags keeps those already set, such as the layout flags from
            // setColorTheme.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The platform dimension is looked up by name. If it is missing, 0 is returned and the
        // title bar gets no extra top padding.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
