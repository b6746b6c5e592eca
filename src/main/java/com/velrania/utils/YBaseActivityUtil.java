/*
 * Lazily created singleton whose methods open screens by implicit intent. Each one builds an
 * action from the running package name plus a fixed suffix, adds the default category and starts
 * it from whatever Context the caller passes.
 */
package com.velrania.utils;

import android.content.Context;
import android.content.Intent;

public class YBaseActivityUtil {

    /**
     * Set once by getInstance; the class keeps no other state, so the instance only gives callers
     * a shared handle.
     */
    private static YBaseActivityUtil instance;

    private YBaseActivityUtil() {
    }

    public static YBaseActivityUtil getInstance() {
        // Double-checked creation: the outer test skips the lock once the instance exists, and the
        // inner test stops a second instance when two threads pass the outer test together.
        if (instance == null) {
            synchronized (YBaseActivityUtil.class) {
                if (instance == null) {
                    instance = new YBaseActivityUtil();
                }
            }
        }
        return instance;
    }

    // -------------------------------------------我的

    /**
     * 跳转到充值列表
     */
    public void jumpMineRecharge(Context context) {
        Intent mainIntent = new Intent();
        // 设置动作
        mainIntent.setAction(YAppUtil.getPackageName() + ".mine.recharge");
        // 设置在什么情况下触发
        mainIntent.addCategory("android.intent.category.DEFAULT");
        // 设置Activity任务栈--->指定Activity运行的任务栈
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The new-task flag set above lets this run from a non-Activity Context. If no installed
        // activity declares this action with the default category, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(mainIntent);
    }

    /**
     * 跳转到会员
     */
    public void jumpMineVip(Context context) {
        Intent mainIntent = new Intent();
        // 设置动作
        mainIntent.setAction(YAppUtil.getPackageName() + ".mine.vip");
        // 设置在什么情况下触发
        mainIntent.addCategory("android.intent.category.DEFAULT");
        // 设置Activity任务栈--->指定Activity运行的任务栈
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mainIntent);
    }

    /**
     * 跳转到任务列表
     */
    public void jumpMineTask(Context context) {
        Intent mainIntent = new Intent();
        // 设置动作
        mainIntent.setAction(YAppUtil.getPackageName() + ".mine.task");
        // 设置在什么情况下触发
        mainIntent.addCategory("android.intent.category.DEFAULT");
        // 设置Activity任务栈--->指定Activity运行的任务栈
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mainIntent);
    }

    /**
     * 跳转到主页
     */
    public void jumpMain(Context context) {
        // Same recipe as the mine jumps with the suffix .main, so a package com.example.app
        // resolves to the action com.example.app.main.
        Intent mainIntent = new Intent();
        // 设置动作
        mainIntent.setAction(YAppUtil.getPackageName() + ".main");
        // 设置在什么情况下触发
        mainIntent.addCategory("android.intent.category.DEFAULT");
        // 设置Activity任务栈--->指定Activity运行的任务栈
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mainIntent);
    }

}
