package com.huawei.hms.support.api.client;

/**
 * Part of the HMS stand-in (see com.huawei.hms.api.HuaweiApiClient): hears a service's answer.
 */
public interface ResultCallback<R> {
    void onResult(R result);
}
