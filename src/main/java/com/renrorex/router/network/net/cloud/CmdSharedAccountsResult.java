/*
 * Result listing account names as strings; the list starts empty rather than null, so entries can
 * be appended directly.
 */
package com.renrorex.router.network.net.cloud;

import com.renrorex.router.network.net.data.protocal.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取分享给其他手机号的信息列表成功
 * [response]:
 * --accounts[%d]  名称string数组
 */
public class CmdSharedAccountsResult extends BaseResult {
    public List<String> accounts = new ArrayList<>();
}
