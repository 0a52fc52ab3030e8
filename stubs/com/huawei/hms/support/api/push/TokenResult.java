package com.huawei.hms.support.api.push;

/**
 * Part of the HMS stand-in (see com.huawei.hms.api.HuaweiApiClient): the answer to a push token
 * request.
 */
public class TokenResult {
}
