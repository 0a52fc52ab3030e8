/*
 * Result holding two int notification switches, whose meanings and defaults are set inline below.
 */
package com.renrorex.router.network.net.cloud;

import com.renrorex.router.network.net.data.protocal.BaseResult;

public class CmdNotificatonResult extends BaseResult {

    public int notificationEnable = 1;//推送开关总控，0-关闭，1-开启默认
    public int notificationTimeEnable = 0 ;//定时推送开关 0-关闭默认，1-开启


}
