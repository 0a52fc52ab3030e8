package com.huawei.hms.api;

/**
 * Part of the HMS stand-in (see HuaweiApiClient): names a service a client asks for.
 */
public class Api {
}
