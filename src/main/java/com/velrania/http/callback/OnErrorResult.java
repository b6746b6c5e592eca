package com.velrania.http.callback;

/**
 * A non-200 answer, or -1 with the message when the request itself failed.
 */
public interface OnErrorResult {
    void onErrorResult(int code, String msg);
}
