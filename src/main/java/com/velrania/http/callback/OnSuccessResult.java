/*
 * Single-method callback receiving a BaseResponse of T; it is the single-object counterpart of
 * OnSuccessListResult.
 */
package com.velrania.http.callback;

import com.velrania.http.BaseResponse;

public interface OnSuccessResult<T> {
    void onSuccessResult(BaseResponse<T> response);
}
