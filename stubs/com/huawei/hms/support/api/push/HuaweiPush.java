package com.huawei.hms.support.api.push;

import com.huawei.hms.api.Api;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.PendingResult;

/**
 * Part of the HMS stand-in (see com.huawei.hms.api.HuaweiApiClient): the push service. It gives no
 * token: the pending result never answers.
 */
public class HuaweiPush {

    public static final Api PUSH_API = new Api();

    public static class HuaweiPushApi {
        /**
         * Ignores the client, whereas HMS asks the service for a token.
         */
        public static PendingResult<TokenResult> getToken(HuaweiApiClient client) {
            return new PendingResult<>();
        }
    }
}
