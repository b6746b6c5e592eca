/*
 * Process-wide event bus: post pushes any object into one subject, and toObservable gives the
 * events of one class, subclasses included.
 */
package com.velrania.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus on RxJava: events reach the subscribers on the posting thread.
 */
public class RxBus {
    private static volatile RxBus defaultInstance;
    private final Subject<Object> bus;

    public RxBus() {
        // toSerialized lets post be called from several threads. A PublishSubject keeps no past
        // events, so a subscriber sees only posts made after it subscribed.
        bus = PublishSubject.create().toSerialized();
    }

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object o) {
        bus.onNext(o);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
