package com.huawei.hms.support.api.client;

/**
 * Part of the HMS stand-in (see com.huawei.hms.api.HuaweiApiClient): an answer still to come. With
 * the services absent none comes, so the callback is never called.
 */
public class PendingResult<R> {

    public void setResultCallback(ResultCallback<R> callback) {
    }
}
