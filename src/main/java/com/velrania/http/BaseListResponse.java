package com.velrania.http;

import java.util.List;

/**
 * Answer whose data is a list; an empty page means there is no more.
 */
public class BaseListResponse<T> extends BaseResponse<List<T>> {
}
