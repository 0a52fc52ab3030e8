/*
 * Holds one Advance.UserWebAuthConfig message; the field has package access, so code in this
 * package can read it without the getter.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

public class Protocal2319Parser extends BaseProtoBufParser {
    Advance.UserWebAuthConfig userWebAuthConfig;

    public Advance.UserWebAuthConfig getUserWebAuthConfig() {
        return userWebAuthConfig;
    }

    public void setUserWebAuthConfig(Advance.UserWebAuthConfig userWebAuthConfig) {
        this.userWebAuthConfig = userWebAuthConfig;
    }
}
