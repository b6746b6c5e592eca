package com.velrania.bus;

import io.reactivex.disposables.Disposable;

/**
 * Ends bus subscriptions. Null or already ended subscriptions are ignored.
 */
public class RxSubscriptions {

    public static void remove(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
