/*
 * Posts a new LogoutEvent on the default RxBus for subscribers to handle.
 */
package com.velrania.utils;

import com.velrania.bus.RxBus;
import com.velrania.event.LogoutEvent;

public class YBusBaseUtil {

    /**
     * post登出
     */
    public static void logout() {
        RxBus.getDefault().post(new LogoutEvent());
    }

}
