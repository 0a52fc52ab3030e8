package com.huawei.hms.api;

import android.content.Context;

/**
 * Stand-in for the client of the phone maker's mobile services (HMS push), which no registry
 * serves: these services are not on this device, so the client never connects.
 */
public class HuaweiApiClient {

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder addApi(Api api) {
            return this;
        }

        public HuaweiApiClient build() {
            return new HuaweiApiClient();
        }
    }

    /** The services are absent: the client stays unconnected. */
    public void connect() {
    }

    public void disconnect() {
    }

    /**
     * Always false, whereas HMS reports the live connection state.
     */
    public boolean isConnected() {
        return false;
    }
}
