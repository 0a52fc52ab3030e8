/*
 * Carries the cloud's raw JSON reply as one string, which stays null until setJson is called.
 */
package com.renrorex.router.network.net.cloud;

import com.renrorex.router.network.net.data.protocal.BaseResult;

/**
 * 第三方账号登录认证(命令298)的响应：云端回的JSON原文，由调用方自己取字段（如"name"）
 */
public class CmdAppPartyLoginAuthResult extends BaseResult {
    private String json;

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
