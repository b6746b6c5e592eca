/*
 * Single-method callback receiving a BaseListResponse of T; it is the list-shaped counterpart of
 * OnSuccessResult.
 */
package com.velrania.http.callback;

import com.velrania.http.BaseListResponse;

public interface OnSuccessListResult<T> {
    void onSuccessResult(BaseListResponse<T> response);
}
