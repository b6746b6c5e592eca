/*
 * Callback that receives a single string value as its result.
 */
package com.velrania.callback;

public interface StringCallback {
    void onResult(String value);
}
