/*
 * Generic envelope for server answers; HttpUtils branches on code, treating success, token-invalid
 * and other codes differently.
 */
package com.velrania.http;

import lombok.Getter;
import lombok.Setter;

/**
 * Server answer: {"code":200,"msg":"…","data":…}. 200 is success.
 */
@Getter
@Setter
public class BaseResponse<T> {
    public static final int SUCCESS = 200;
    //token无效，需要重新登录
    public static final int TOKEN_INVALID = 401;

    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
