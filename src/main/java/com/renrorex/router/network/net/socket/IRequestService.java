/*
 * Declares the request calls the app can issue. Each call is a void method that takes its payload
 * and then a listener. The payload is a generated message from the localprotobuf package, loose
 * Strings and numbers, or nothing. Because nothing is returned, any reply can only reach the
 * caller through that listener. Most calls take ICompletionListener, and several are overloaded to
 * accept LocalICompletionListener, CloudICompletionListener or DevicesICompletionListener instead.
 * The static listener type alone picks among those overloads. Many calls come as Get/Set pairs
 * where the getter takes only the listener and the setter takes one message. The interface holds
 * no state and declares no order between calls.
 */
package com.renrorex.router.network.net.socket;

import com.renrorex.router.network.net.AuthAssignServerManager;
import com.renrorex.router.network.net.cloud.CmdRouterListAResult;
import com.renrorex.router.network.net.data.CloudICompletionListener;
import com.renrorex.router.network.net.data.DevicesICompletionListener;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMLoveControl;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMSafeCheck;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 请求消息接口
 */
public interface IRequestService {


    /**
     * Takes no payload at all. Whatever the request yields can come back only through the
     * listener's callbacks.
     */
    void GetHostList(ICompletionListener listener);

    /**
     * The marks go as one Onhosts.DeviceMarkList message, so the whole list travels in a single
     * call rather than one call per entry.
     */
    void SetHostMarks(Onhosts.DeviceMarkList markList, ICompletionListener listener);

    void AddNote(Node.ManualNodeInfo manualNodeInfo, ICompletionListener listener);

    /**
     * Takes a Node.MxpInfo, a different Node message from the Node.ManualNodeInfo that AddNote
     * takes, so the two calls cannot share one payload object.
     */
    void QuerryNodeRslt(Node.MxpInfo mxpInfo, ICompletionListener listener);

    /**
     * Sends a caller-built BasicInfo.APPLang message. setAppLangugeToRouter, further down, takes
     * no language argument at all.
     */
    void SetLang(BasicInfo.APPLang lang, ICompletionListener listener);

    void SetSysTime(BasicInfo.TimeInfo timeInfo, ICompletionListener listener);

    void SetSysTimeZone(BasicInfo.MeshTimeZone timeInfo, ICompletionListener listener);

    void SetWiredMesh(Node.WiredMesh mesh, ICompletionListener listener);

    void SetLedStatus(Node.NodeLedStatus ledStatus, ICompletionListener listener);

    void SetNodeLocation(Node.NodeLocation location, ICompletionListener listener);

    void GetNodeStatus(ICompletionListener listener);

    /**
     * Wan.WanCfg is also the payload type of SetDnsCfg, so one message class serves both calls.
     */
    void SetWanCfg(Wan.WanCfg wanCfg, ICompletionListener listener);

    void GetTimeGrp(ICompletionListener listener);

    void SetTimeGrp(Family.TimeGroup timeGroup, ICompletionListener listener);

    void GetUsrGrp(ICompletionListener listener);

    /**
     * Despite the Set prefix it carries no payload; the listener is the only argument, as with
     * skipGuideStep.
     */
    void SetGuideDone(ICompletionListener listener);

    void SetUsrGrp(Family.UserGroup userGroup, ICompletionListener listener);

    void GetFmlyGrp(ICompletionListener listener);

    /**
     * The parameter type is the lower-case Family.familyGroup, unlike the TimeGroup and UserGroup
     * types of the other Family setters.
     */
    void SetFmlyGrp(Family.familyGroup fmlyGroup, ICompletionListener listener);

    void GetWanStatus(ICompletionListener listener);

    void GetWanCfg(ICompletionListener listener);

    /**
     * The target device is a separate mac String placed next to the UcMRubNet.rub_net_opt
     * argument, and the signature puts no format on the mac.
     */
    void SetRubNetAccessUserOperate(String mac, UcMRubNet.rub_net_opt rub_net_opt, ICompletionListener listener);

    void GrantNodeAdd(Node.MxpManageList mxpManageList, ICompletionListener listener);

    /**
     * Takes the same Node.MxpManageList type as GrantNodeAdd, so the payload alone cannot tell an
     * add from a delete; the method chosen does.
     */
    void GrantNodeDel(Node.MxpManageList mxpManageList, ICompletionListener listener);

    /**
     * Takes the whole Advance.StaticRouterList as one message. GetStaticRouterList below is the
     * matching call and takes only the listener.
     */
    void SetStaticRouterList(Advance.StaticRouterList staticRouterList, ICompletionListener listener);

    void GetStaticRouterList(ICompletionListener listener);

    //获取线上系统版本
    void getMultiVersionInfo(UcMOlUpgrade.fw_upgrade_info_t upgradeInfo, ICompletionListener listener);

    //多文件升级
    void MultiUpgrade(UcMOlUpgrade.fw_multi_upgrade_info_t upgradeInfo, ICompletionListener listener);

    //获取路由器的key
    void getRouterAuthKey(ICompletionListener listener);

    //获取上网设备信息
    void getAllHosts(ICompletionListener listener);
    //获取上网设备信息
    void getOlHosts(ICompletionListener listener);
    void getConflictIPInfo(ICompletionListener listener);

    //获取路由器版本升级信息
    void getUpdateInfo(ICompletionListener listener);

    //获取升级状态
    void getUpdateStatus(ICompletionListener listener);

    //获取所有安全机制的状态
    void getAutoSafeStates(ICompletionListener listener);

    //自动防护设置
    void setAutoSafeStates(UcMSafeCheck.guard_info guardInfo, ICompletionListener listener);

    /**
     * Named like a boolean query but returns void; the answer, if any, arrives only through the
     * listener.
     */
    void IsWanLineUp(ICompletionListener listener);

    //获取流量等相关信息
    void GetTrafficInfo(ICompletionListener listener);

    //获取特殊任务的状态信息
    void getSafeCheckStatus(ICompletionListener listener);

    //获取当前黑名单列表信息
    void requestRubBlackList(ICompletionListener listener);

    //移除黑名单某项
    void removeRubWitheList(String mac, ICompletionListener listener);

    //从黑名单移出某些项
    void removeAllRubWitheList(String macs, ICompletionListener listener);

    //移除全部黑名单列表
    void deleteAllRubBlackList(ICompletionListener listener);

    //获取白名单列表信息
    void requestRubWitheList(ICompletionListener listener);

    //获取网络历史记录
    void getRubNetHistoryList(ICompletionListener listener);

    //清除网络历史记录
    void requestRubNetHistoryListClear(ICompletionListener listener);

    //添加至白名单
    void addRubWitheList(String mac, ICompletionListener listener);

    //获取路由器防蹭网状态
    void getRubNetStatus(ICompletionListener listener);

    //设置防蹭网状态
    void setRubNetStatus(int status, ICompletionListener listener);

    //发送重启命令
    void requestSysReBoot(ICompletionListener listener);

    //发送恢复出厂命令
    void requestSysReset(ICompletionListener listener);

    //修改密码请求
    void requestUpdatePwd(String pwd, String confirmPwd, String nowPwd, ICompletionListener listener);

    //获取云账号
    void requestCloudAccount(ICompletionListener listener);

    //更新云账号
    void requestUpdateCloudAccount(String account, ICompletionListener listener);

    //注册推送
    void pushRegister(String sn, String manufacturer, String model, String version, String token, ICompletionListener listener);

    //注册推送
    void pushRegister(AuthAssignServerManager.AuthMode mode, String account, String sn, String manufacturer, String model, String token, ICompletionListener listener);

    //注销推送
    void pushUnRegister(AuthAssignServerManager.AuthMode mode, String account, String sn, String manufacturer, String model, ICompletionListener listener);

    //返回当前登录状态
    void requestPwdSta(ICompletionListener listener);

    //登录
    void requestLoginRouter(String user, String pwd, ICompletionListener listener);

    //登录以后mesh
    void requestMeshLoginRouter(String meshSn, String pwd, ICompletionListener listener);

    //返回MESH的当前登录状态
    void requestMeshPwdSta(ICompletionListener listener);

    //获取wifi相关设置
    void getWifiBasic(ICompletionListener listener);

    //修改wifi相关设置
    void setWifiBasic(UcMWifi.proto_wifi_basic basic, ICompletionListener listener);

    //修改wifi相关设置
    void setWifiGuestNet(int enable, String ssid, String passwd, String auth_type,ICompletionListener listener);

    /**
     * 获取设备基础信息
     * @param listener
     */
    void getSysBaisicInfo(final LocalICompletionListener listener,boolean checkCache);

    /**
     * There are three getSysBaisicInfo overloads: LocalICompletionListener plus checkCache,
     * LocalICompletionListener alone, and ICompletionListener. The compile-time type of the
     * listener argument decides which one is called.
     */
    void getSysBaisicInfo(final LocalICompletionListener listener);

    void getSysBaisicInfo(ICompletionListener listener);

    //获取设备高级信息
    void getSysAdvanceInfo(ICompletionListener listener);

    void setScheduleReboot(UcMSystem.proto_schedule_reboot_info info, ICompletionListener listener);

    void getScheduleReboot(ICompletionListener listener);

    /**
     * Selects one host by a mac String rather than by a message, unlike the host list getters,
     * which take no selector.
     */
    void getSingleHost(String mac,ICompletionListener listener);

    /**
     * First of three setParentControl overloads. It takes a complete
     * UcMParentControl.parent_control_rule, while the other two build the request from loose
     * fields.
     */
    void setParentControl(UcMParentControl.parent_control_rule rule, ICompletionListener listener);

    /**
     * Loose-field form: week_day is an int and time_rules a String, so their encoding is agreed
     * between caller and implementation, not checked by types.
     */
    void setParentControl(UcMParentControl.parent_control_set_param_opt control_set_param_opt, int action_type, String mac, String nickname, String host, int week_day,String time_rules, ICompletionListener listener);

    /**
     * Same as the overload above plus an int enable just before the listener; the argument count
     * picks between the two.
     */
    void setParentControl(UcMParentControl.parent_control_set_param_opt control_set_param_opt, int action_type, String mac, String nickname, String host, int week_day,String time_rules, int enable,ICompletionListener listener);

    void getParentControl(UcMParentControl.parent_control_get_param_opt control_get_param_opt,ICompletionListener listener);
    /**
     * Adds a mac String after the opt value; the overload above passes only the opt value.
     */
    void getParentControl(UcMParentControl.parent_control_get_param_opt control_get_param_opt,String mac,ICompletionListener listener);
    /**
     * mac comes first and nickname second. Swapping them still compiles, since both are String.
     */
    void setNickname(String mac, String nickname,ICompletionListener listener);
    /**
     * 设置全局网速限制
     * @param enable
     * @param listener
     */
    void setSpeedControlGlobal(int enable, ICompletionListener listener);
    void getSpeedControlGlobal(ICompletionListener listener);
    void getHandQos(String mac,ICompletionListener listener);
    /**
     * Sends one UcMHandQos.globle_qos_info message. getHandQos above needs a mac, while
     * getQosGlobleInfo below needs none.
     */
    void setQosGlobleInfo(UcMHandQos.globle_qos_info info,ICompletionListener listener);
    void getQosGlobleInfo(ICompletionListener listener);

    /**
     * mesh获取WAN口带宽信息
     * @param listener
     */
    void getWanSpeedRate(ICompletionListener listener);

    /**
     * 添加云共享帐户
     * @param shareAccount 分享的账号
     * @param shareName 分享的名称
     * @param listener
     */
    void addCloudShareAccount(String shareAccount,String shareName ,ICompletionListener listener);

    /**
     * 删除云共享帐户
     * @param shareAccount
     * @param listener
     */
    void delCloudShareAccount(String shareAccount,String shareName ,ICompletionListener listener);

    /**
     * 获取云共享账号
     * @param listener
     */
    void cloudShareAccounts(String token ,ICompletionListener listener);


    /**
     * 获取 WAN 连接类型
     * @param listener
     */
    void getWanConnectType(ICompletionListener listener);

    /**
     * 设置 WAN 连接类型
     */
    void setWanConnectType(int type, UcMWan.proto_wan_basic_detail[] detail, ICompletionListener listener);

    /**
     * 获取服务器记录的设备列表
     */
    void cloudRouterList(AuthAssignServerManager.AuthMode mode,Object[] params,ICompletionListener listener);

    /**
     * CloudICompletionListener overload of cloudRouterList. params is an Object[], so neither its
     * length nor its element types are checked at compile time.
     */
    void cloudRouterList(AuthAssignServerManager.AuthMode mode,Object[] params,CloudICompletionListener listener);

    void cloudWhereRouterQ(AuthAssignServerManager.AuthMode mode,CmdRouterListAResult.DevInfo sn,ICompletionListener listener);

    /**
     * String form of cloudWhereRouterQ. The overload above takes a CmdRouterListAResult.DevInfo in
     * the same position, though both name the parameter sn.
     */
    void cloudWhereRouterQ(AuthAssignServerManager.AuthMode mode,String sn,ICompletionListener listener);

    //绑定设备
    void cloudBindRouteQ(String sn, ICompletionListener listener);

    //绑定mesh设备
    void cloudBindMeshRouteQ(String sn, String meshId, ICompletionListener listener);

    //修改设备名称
    void cloudDevRename(String account, String sn, String name, ICompletionListener listener);

    //删除设备列表
    void cloudSnListDelQ(String[] snList, String[] accountList, ICompletionListener listener);
    /**
     * 获取登录第三方账号
     */
    void cloudPartyLogin(String  authtype, JSONObject objectParams,CloudICompletionListener listener);

    /**
     * 获取认证服务器公钥string
     */
    void cloudAppCloudAuthK(byte[] key, CloudICompletionListener listener);

    /**
     * cloudAppCloudAuthK, cloudAppCloudAuthQ, cloudAppEncryptK and cloudAppEncryptQ each have a
     * CloudICompletionListener and a DevicesICompletionListener overload, and the listener type
     * alone chooses between them.
     */
    void cloudAppCloudAuthK(byte[] key, DevicesICompletionListener listener);
    /**
     * app向认证服务器申请onlineKey
     */
    void cloudAppCloudAuthQ(CloudICompletionListener listener);

    void cloudAppCloudAuthQ(DevicesICompletionListener listener);

    /**
     * Unlike the auth calls around it, this takes an sn and a password String with an
     * ICompletionListener, and it has no Cloud or Devices overload.
     */
    void cloudAppDirectAuthQ(String sn, String password, ICompletionListener listener);

    /**
     * 获取app和路由器的共享私钥
     */
    void cloudAppEncryptK(byte[] key, CloudICompletionListener listener);

    /**
     * The key is passed as a raw byte[], and the signature fixes no length for it.
     */
    void cloudAppEncryptK(byte[] key, DevicesICompletionListener listener);

    /**
     * app向认证服务器申请onlineKey
     */
    void cloudAppEncryptQ(CloudICompletionListener listener);

    void cloudAppEncryptQ(DevicesICompletionListener listener);

    /**
     * The listener parameter is named objects, but its type is ICompletionListener like the rest.
     */
    void cloudAppNewVerQ(AuthAssignServerManager.AuthMode authMode, ICompletionListener objects);

    void getWhiteOrBlackListType(ICompletionListener listener);

/*▼===================================获取自动运维===================================▼*/
    void GetAutoMaintainCfg(ICompletionListener listener);
/*▲===================================获取自动运维===================================▲*/


/*▼===================================设置自动运维===================================▼*/
    void SetAutoMaintainCfg(Advance.AutoMaint advanceInfo, ICompletionListener listener);
/*▲===================================设置自动运维===================================▲*/


/*▼===================================记录诊断日志上传===================================▼*/
    void GetDiagLogUpload(ICompletionListener listener);
/*▲===================================记录诊断日志上传===================================▲*/


/*▼===================================获取mesh组网密码===================================▼*/
    void GetMeshIdInfo(ICompletionListener listener);
/*▲===================================获取mesh组网密码===================================▲*/


/*▼===================================获取组网状态===================================▼*/
    void GetIsSuilt(ICompletionListener listener);
/*▲===================================获取组网状态===================================▲*/


/*▼===================================高级设置配置===================================▼*/
    void GetDnsCfg(ICompletionListener listener);

    /**
     * Same Wan.WanCfg type as SetWanCfg; nothing in the signature limits which fields of the
     * message are filled.
     */
    void SetDnsCfg(Wan.WanCfg wanCfg, ICompletionListener listener);

    //ap组网
    void SetElink(Advance.ElinkConfig elinkConfig, ICompletionListener listener);
    void GetElink(ICompletionListener listener);

    void GetWlanCfg(ICompletionListener listener);
    void SetWlanCfg(Wlan.WlanCfgAll wlanCfg, ICompletionListener listener);

    // region G0 router, beside the G0 requests below
    /**
     * Replaces the port forwarding rules with the whole list given (0x1C13).
     */
    void setPort(G0.PORT_FWD_LIST portFwdList, ICompletionListener listener);
    // endregion
    void GetWlRoaming(ICompletionListener listener);
    /**
     * The parameter is named wlanCfg, but its type is Wlan.WlanRoaming, not Wlan.WlanCfgAll.
     */
    void SetWlRoaming(Wlan.WlanRoaming wlanCfg, ICompletionListener listener);

    void GetGuestCfg(ICompletionListener listener);
    /**
     * Reuses Wlan.WlanCfgAll, the payload of SetWlanCfg; GetGuestCfg and GetWlanCfg both take only
     * the listener.
     */
    void SetGuestCfg(Wlan.WlanCfgAll wlanCfg, ICompletionListener listener);

    void SetDevAssistantCfg(Advance.DeviceAssistant deviceAssistant, ICompletionListener listener);
    /**
     * Unlike most getters here, it requires an Advance.DeviceAssistant argument, the same type
     * SetDevAssistantCfg takes.
     */
    void GetDevAssistantCfg(Advance.DeviceAssistant deviceAssistant, ICompletionListener listener);

    void GetWanDiag(ICompletionListener listener);

    void GetWanDetect(ICompletionListener listener);

    //发送测速命令
    void getTestSpeed(ICompletionListener listener);

    void getTestSpeedInfo(ICompletionListener listener);

    void GetDhcpsCfg(ICompletionListener listener);
    void SetDhcpsCfg(Advance.DhcpCfg dhcpCfg, ICompletionListener listener);

    void SetUPnPCfg(Advance.UPnPCfg upnpCfg, ICompletionListener listener);

    void GetUPnPCfg(ICompletionListener listener);

    //mtk端口转发配置
    void GetPortFwdCfg(ICompletionListener listener);
    /**
     * Takes Advance.PortFwdList, while setPort takes G0.PORT_FWD_LIST, so a list built for one
     * cannot be passed to the other.
     */
    void SetPortFwdCfg(Advance.PortFwdList fwdCfg, ICompletionListener listener);

    //QoS配置
    void GetQOS(ICompletionListener listener);
    void SetQOS(Advance.QosRule qosRule, ICompletionListener listener);

    //禁止网页访问配置
    void GetMacfilter(ICompletionListener listener);
    /**
     * The parameter is named fwdCfg but carries a Macfilter.mf_lists.
     */
    void SetMacfilter(Macfilter.mf_lists fwdCfg, ICompletionListener listener);

    void GetRemarklist(ICompletionListener listener);
    void SetHighDeviceConfig(Advance.HighDeviceConfig config, ICompletionListener listener);
    void GetHighDeviceConfig(ICompletionListener listener);

    void skipGuideStep(ICompletionListener listener);
/*▲===================================高级设置配置===================================▲*/




    //设置插件状态由～CMD～
    void setPluginsCommon(String address, int enable, ICompletionListener listener);
    /**
     * Loose form of setHandQos: an int type, a mac, and up and down as floats. The signature
     * states no units for up or down.
     */
    void setHandQos(UcMHandQos.hand_qos_set_param_opt param, int type, String mac,
                    float up,float down, ICompletionListener listener);
    /**
     * Message form of setHandQos: the rule travels as one UcMHandQos.qos_rules next to the same
     * param opt.
     */
    void setHandQos(UcMHandQos.hand_qos_set_param_opt param, UcMHandQos.qos_rules rule, ICompletionListener listener);

    /**
     * enable is an int here, as in setCloudEnable and setSpeedControlGlobal, whereas
     * setWirelessTimer takes a boolean enable.
     */
    void setHandQosEnable(int enable, String mac, ICompletionListener listener);

    void delectedSingleHostAllRules(String mac, ICompletionListener listener);

    void getInstallPlugins(ICompletionListener listener);

    void setCloudEnable(int enable, ICompletionListener listener);
    void getCloudEnable(ICompletionListener listener);

    //隐藏SSID时间段
    void setHideTotalTime(UcMWifi.proto_ssid_hide_info info, ICompletionListener listener);
    //隐藏SSID时间段剩余时间
    void getHideTotalAndRemainTime(ICompletionListener listener);


    void getGlobleMacControl(ICompletionListener listener);
    void setGlobleMacControl(UcMRubNet.globel_mac_filter filter, ICompletionListener listener);

    /**
     * Takes an ArrayList<String>, the only java.util collection parameter here; other lists are
     * arrays or messages.
     */
    void getAppInfo(ArrayList<String> param,ICompletionListener listener);

    void getWifiChannelStatus(ICompletionListener listener);

    //请求优化信道
    void requestWifiChannelOpti(ICompletionListener listener);

    void getQosSpeedMax(ICompletionListener listener);


    void getWifiGuestNet(ICompletionListener listener);

    void getWirelessTimer(ICompletionListener listener);

    //设置无线定时
    void setWirelessTimer(boolean enable, int startTime, int endTime, int weekDay, ICompletionListener listener);

    /**
     * Message form of setWifiGuestNet. The other overload passes enable, ssid, passwd and
     * auth_type as separate arguments.
     */
    void setWifiGuestNet(UcMWifi.proto_guest_info info, ICompletionListener listener);

    void setWifiPower(int channelPower, ICompletionListener listener);

    void getWifiPower(ICompletionListener listener);

    /**
     * A separate method from SetLedStatus(Node.NodeLedStatus), because Java names are
     * case-sensitive. This one takes a bare boolean named off.
     */
    void setLedStatus(boolean off,ICompletionListener listener);

    void getLedStatus(ICompletionListener listener);

    void setDnsOptimize(ICompletionListener listener);

    void getwanDetetctType(ICompletionListener listener);

    void getEnergyMode(ICompletionListener listener);

    /**
     * mode is a bare int, and the signature puts no range on it.
     */
    void setEnergyMode(int mode, ICompletionListener listener);

    /**
     * Takes no language argument, unlike SetLang, which sends a BasicInfo.APPLang message.
     */
    void setAppLangugeToRouter(ICompletionListener listener);
    /**
     * Each love-control setter carries an int type. setLoveControlMacSwitch keys by mac, and
     * setLoveControlAppSwitch by mac plus appId.
     */
    void setLoveControlMacSwitch(String mac, int type,ICompletionListener listener);
    void setLoveControlAppSwitch(String mac, int type,int appId,ICompletionListener listener);
    void setLoveControlCustomUrl(int appId, String url,int type,ICompletionListener listener);
    /**
     * Adds a String ruler between url and type, so a four-argument call resolves to the overload
     * above and a five-argument call to this one.
     */
    void setLoveControlCustomUrl(int appId, String url,String ruler,int type,
                                 ICompletionListener listener);
    void setLoveControlLibrarySwitch(int appId, int libId, int type,ICompletionListener listener);
    void getLoveControlAllRull(ICompletionListener listener);

    void setLoveControlTime(String mac, String nickname,ICompletionListener listener);
    /**
     * Takes one UcMLoveControl.effect_time message, while setLoveControlTime takes a mac and a
     * nickname as Strings.
     */
    void setLoveControlTimeList(UcMLoveControl.effect_time effect_time,ICompletionListener listener);

    void setNotification(int notifyType,int enable,ICompletionListener listener);
    void requestNotification(ICompletionListener listener);

    /**
     * Distinct from SetSysTimeZone because Java names are case-sensitive; this one takes the zone
     * as a String rather than a BasicInfo.MeshTimeZone.
     */
    void setSysTimeZome(String timeZome,ICompletionListener listener);

    void setWebAuthConfig(Advance.UserWebAuthConfig userWebAuthConfig,ICompletionListener listener);
    void getWebAuthConfig(ICompletionListener listener);

    // region   云邮箱接口对接---获取邮箱验证码
    /**
     *  云邮箱接口对接---获取邮箱验证码
     * */
    void cloudVaEmailReq(String sn, String email, int timeout, String effect_time, ICompletionListener listener);
    // endregion

    // region 云邮箱接口对接---获取短信验证码接口
    /**
     *  云邮箱接口对接---获取短信验证码接口
     * */
    void cloudVaSmsReq(String signMgr, int type, ICompletionListener listener);
    // endregion

    // region  云邮箱接口对接---短信验证码匹配接口
    /**
     *  云邮箱接口对接---短信验证码匹配接口
     * */
    void cloudVaSmsMatchReq(String sn, String code,String phoneNumber,int timeout, ICompletionListener listener);
    // endregion

    // region 云邮箱接口对接---更新密码接口
    /**
     *  云邮箱接口对接---更新密码接口
     * */
    void cloudVaUpdatePasswordReq(String key, String phoneNumber,String password, ICompletionListener listener);
    // endregion

    // region G0: requests of module 0x1C, answered by the Protocal28xxParser of the same number
    void getRouterInfo(ICompletionListener listener);

    /**
     * Sends a whole G0.ROUTE_INFO message, not a bare name String.
     */
    void setRouterName(G0.ROUTE_INFO routeInfo, ICompletionListener listener);

    void rebootRouter(ICompletionListener listener);

    void getApInfo(ICompletionListener listener);

    void setApManage(G0.AP_MANAGE apManage, ICompletionListener listener);

    /**
     * Takes the same G0.AP_MANAGE type as setApManage; only the chosen method differs.
     */
    void setAllWifi(G0.AP_MANAGE apManage, ICompletionListener listener);

    void setApName(G0.AP_INFO apInfo, ICompletionListener listener);

    void getAllUser(ICompletionListener listener);

    /**
     * setApName, setApPower and setApWifi all take a G0.AP_INFO, so the type does not fix which
     * fields each call reads.
     */
    void setApPower(G0.AP_INFO apInfo, ICompletionListener listener);

    void setApWifi(G0.AP_INFO apInfo, ICompletionListener listener);

    void rebootAP(G0.AP_LIST apList, ICompletionListener listener);

    void resetAP(G0.AP_LIST apList, ICompletionListener listener);

    /**
     * rebootAP, resetAP and deleteAp share the G0.AP_LIST type, so the same list object can be
     * passed to any of them.
     */
    void deleteAp(G0.AP_LIST apList, ICompletionListener listener);

    /**
     * Takes only the listener. setPort, declared outside this region, is the call that sends a
     * G0.PORT_FWD_LIST.
     */
    void getPort(ICompletionListener listener);
    // endregion
}
