// Stand-in for the Baidu liantian security SDK's start-up state (com.baidu.liantian.core), which no
// registry serves: what InitTask reads and fills, and the locks its waiters use.
package com.baidu.liantian.core;

import android.content.Context;

public class InitState {
    final Context context;
    final String providerKey;
    final Object uimLock = new Object();
    final Object initLock = new Object();
    Object primaryInfo;
    Object secondaryInfo;
    Object providerResult;
    boolean uimInvoked;
    volatile boolean initFinished;

    public InitState(Context context, String providerKey) {
        this.context = context;
        this.providerKey = providerKey;
    }

    static void setUimInvoked(InitState state, boolean invoked) {
        state.uimInvoked = invoked;
    }

    static void setInitFinished(InitState state, boolean finished) {
        state.initFinished = finished;
    }
}
