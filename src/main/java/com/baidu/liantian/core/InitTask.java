/*
 * Runs one background initialisation pass that fills a shared InitState with two info reads and a
 * provider result, optionally triggers the "uim" call once, and then marks initialisation finished
 * so threads waiting on initLock can proceed.
 */
package com.baidu.liantian.core;

import com.baidu.liantian.ac.LH;
import com.baidu.liantian.util.InfoUtil;

public class InitTask implements Runnable {
    public final InitState owner;

    public InitTask(InitState owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            owner.primaryInfo = InfoUtil.readPrimaryInfo(owner.context);
            owner.secondaryInfo = InfoUtil.readSecondaryInfo(owner.context);

            owner.providerResult = ProviderFactory.getInstance(owner.context).fetch(owner.providerKey);

            if (Config2.uimEnabled) {
                synchronized (owner.uimLock) {
                    // The flag is checked and set under uimLock, so tasks sharing this owner skip
                    // the call once it has been made.
                    if (!owner.uimInvoked) {
                        LH.linvokeSync(1, "uim");
                        InitState.setUimInvoked(owner, true);
                    }
                }
            }
        } catch (Throwable t) {
            //ignore
        } finally {
            // Mark initialisation as finished and wake up any waiting threads
            synchronized (owner.initLock) {
                // This sits in finally, so waiters still wake when a read throws, though the
                // result fields may then be unset.
                InitState.setInitFinished(owner, true);
                owner.initLock.notifyAll();
            }
        }


    }
}
