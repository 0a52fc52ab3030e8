/*
 * Holds the app's shared constants: server hosts, ports and links, numeric message codes for the
 * cloud protocol (CMD) and for device settings requests (ProtoBuf), response and error codes, type
 * enums, and the USB data-manager paths, error codes and operation strings. Most fields are
 * compile-time constants, which Java copies into every class that reads them, so changing one
 * requires recompiling those readers. A few fields are mutable statics (UUID, PhoneMac, HAS_5G,
 * keepPush and the USB session strings) that hold state shared by all readers. SD_PATH and
 * CACHE_PATH are computed from the external storage directory when the class is first initialised.
 */
package com.renrorex.router.network.net;

import android.os.Environment;

/**
 * Declared final so it cannot be subclassed; every member is static, so no instance is ever
 * needed.
 */
public final class Constants {
    public final static String FB_OVERTIME = "session超时";
    public final static String FB_HOST = "support.vendor.example";
    public final static String FB_IP = "http://203.0.113.10:1024";
    /**
     * Combines the host held in FB_HOST with the port also used in FB_IP and adds a path, so
     * changing the host or port means editing more than one string.
     */
    public final static String FB_URL = "http://support.vendor.example:1024/data/lua";
    public final static String FB_SUCCESS = "成功";
    public final static String FB_TYPE = "yonghu";
    public final static int API_LEVEL = 2;
    public final static String VERSION = "1.1.2";
    public final static String VER_PSW = "VER_PSW_PLACEHOLDER";
    public final static String MESH_CLOUD_SUPPORT_TYPE="http://api.cloud.vendor.example/app/display_document/supported_cloud_manage_router/v1";
    public final static String MESH_SUPPORT_TYPE = "http://api.cloud.vendor.example/app/display_document/supported_router/v1";
    public final static String AD_REQUEST_URL = "http://api.cloud.vendor.example/app/ad/new_product/v1";
    public final static String COMMON_PROBLEM = "http://api.cloud.vendor.example/app/display_document/common_problem/v1";
    public final static String DOWNLOAD_SITE = "http://download.cloud.vendor.example/down/app";
    /**
     * Unlike the other purchase links this one ends with a query separator, so parameters can be
     * appended directly without adding one.
     */
    public final static String BUY_NOVA_URL = "http://api.cloud.vendor.example/app/purchase_link/mesh/v1?";
    public final static String BUY_ROUTER_URL = "http://api.cloud.vendor.example/app/purchase_link/router/v1";
    public final static String BUY_USB_URL = "http://api.cloud.vendor.example/app/purchase_link/usb/v1";
    public final static String BUY_SIGNAL_AMPLIER_URL = "http://api.cloud.vendor.example/app/purchase_link/wireless_signal_amplifier/v1";
    public final static String WEB_CONFIG_URL = "http://api.cloud.vendor.example";

    /**
     * Not final and never assigned here, so it stays null until some code sets it; PhoneMac below
     * behaves the same way.
     */
    public static String UUID;

    public final static String PLUG_IN_UINIT_URL = "https://plugin.cloud.vendor.example";
    public final static String cloud_host ="cloud.vendor.example";
    public final static String push_host ="push.cloud.vendor.example";
    /**
     * Ports are plain ints; all three lie inside the 0 to 65535 range a socket port allows.
     */
    public static final int cloud_port = 11821;
    public static final int push_port = 1825;
    public static final int local_port = 9001;
    /**
     * Not a compile-time constant: the first read of a non-inlined field such as SD_PATH or UUID
     * initialises the class and runs getExternalStorageDirectory(), while reads of inlined
     * constants do not, and the path is fixed from then on.
     */
    public static final String SD_PATH  = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Built from the same storage directory as SD_PATH plus a subfolder, but not final, so any
     * code can redirect it at runtime and later readers see the new path.
     */
    public static String CACHE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/RouterWifi/download";
 
    public static String PhoneMac;


    /**
     * Defaults to true and stays reassignable, so its value depends on what other code has written
     * since the class was loaded.
     */
    public static boolean HAS_5G = true;
    /**
     * 长连接是否保持
     */
    public static boolean keepPush = false;


    //EXTR_BUNDLE
    public static final String EXTRA_BUNDLE = "launcher";

    /**
     * cgi usb
     */
    public static String USB_IP = "";
    /**
     * These session strings start empty rather than null and are reassignable at runtime, so code
     * reading one before it is set gets an empty string.
     */
    public static  String USB_STOK = "";
    public static  String USB_COOKIE = "";
    public static  String USB_CGI_STOK = "";
    /**
     * These paths start with a slash and carry no host, so a base address must be put in front of
     * them to form a full request address.
     */
    public static  final String USB_LIST_URL = "/admin/datamanager/usblist";
    public static  final String USB_EJECT_URL = "/admin/datamanager/usbeject";
    /**
     * Ends with the path query key, so the file path to download is concatenated right after it;
     * USB_DOWNLOAD_STRING holds the identical text.
     */
    public static  final String USB_DOWNLOAD_URL = "/admin/datamanager/download?path=";
    public static final String USB_DOWNLOAD_STRING = "/admin/datamanager/download?path=";

    public static final int resp_code = 0;


    /**
     * Response codes are shorts: success is zero, small positive values are failures, and
     * resp_data_empty uses -100, well apart from them.
     */
    public static final class RespCode {
        public static final short resp_ok = 0;
        public static final short resp_server_exception = 1;
        public static final short resp_data_error = 2;
        public static final short resp_data_empty = -100;
    }

    //协议码
    public static final class CMD {
        /**
         * Request codes end in _Q and their replies in _A; in most pairs the reply is the request
         * plus one, e.g. CMD_ECHO_Q 101 and CMD_ECHO_A 102, or ROUTER_LIST_Q 201 and ROUTER_LIST_A
         * 202.
         */
        public static final short CMD_ECHO_Q = 101;
        public static final short CMD_ECHO_A = 102;

        public static final short APP_CLOUD_AUTH_Q = 14; // app-云端之间请求连接
        public static final short APP_CLOUD_AUTH_A = 15; // app-云端之间连接响应
        public static final short APP_CLOUD_AUTH_K = 16; // app-云端心跳包请求
        public static final short APP_CLOUD_AUTH_L = 17; // app-云端心跳包响应


        public static final short APP_ENCRYPT_Q = 18; // app-加密过程请求
        public static final short APP_ENCRYPT_A = 19; // app-加密过程响应
        public static final short APP_ENCRYPT_K = 20; // app-加密过程请求
        public static final short APP_ENCRYPT_L = 21; // app-加密过程响应


        /**
         * 213 follows the BIND_ROUTE pair at 211 and 212 declared below, so a new code near that
         * range must avoid all three.
         */
        public static final short DIRECT_INFO = 213;//返回的是设备直接登录的信息

        //app登录相关cmd
        public static final short BIND_ROUTE_Q = 211;
        public static final short BIND_ROUTE_A = 212; //直接请求连接的错误返回

        //用账号登录路由的相关
        public static final short WHERE_ROUTER_Q = 232;
        public static final short WHERE_ROUTER_A = 233;
        public static final short APP_DIRECT_AUTH_Q = 234;
        public static final short APP_DIRECT_AUTH_A = 235;

        //记住密码后的自动登录
        public static final short ROUTER_LIST_Q = 201; // 用户路由器管理列表
        public static final short ROUTER_LIST_A = 202;


        //Virtual Authentication (VA)
        public static final short VA_SMS_REQ = 236;
        public static final short VA_SMS_RESP = 237;
        public static final short VA_SMS_MATCH_REQ = 238;
        public static final short VA_SMS_MATCH_RESP = 239;
        public static final short VA_EMAIL_REQ = 240;
        public static final short VA_EMAIL_RESP = 241;
        public static final short VA_UPDATE_PASSWORD_REQ = 242;
        public static final short VA_UPDATE_PASSWORD_RESP = 243;

        //删除SN码列表 cmd
        public static final short APP_SN_LIST_DEL_Q = 246;
        public static final short APP_SN_LIST_DEL_A = 247;

        //自动更新app的请求
        public static final short APP_NEW_VER_Q = 261;
        public static final short APP_NEW_VER_A = 262;

        //Mesh
        public static final short MESH_BIND_ROUTE_Q = 299;
        public static final short MESH_BIND_ROUTE_A = 300;

        //第三方登录
        public static final short APP_THIRD_PARTY_LOGIN_Q = 297;
        public static final short APP_THIRD_PARTY_LOGIN_A = 298;

        //共享账号相关 cmd
        public static final short ACCOUNT_CONFIG_Q = 0x11A;
        public static final short ACCOUNT_CONFIG_A = 0x11B;
        public static final short ACCOUNT_CONFIG_U = 0x11C;
        public static final short ACCOUNT_CONFIG_K = 0x11D;
        // 云端路由器改名
        public static final short APP_CLOUD_DEV_RENAME_Q = 0x153;
        public static final short APP_CLOUD_DEV_RENAME_A = 0x154;

        //保留共享账号使用的
        public static final short APP_SHARED_ACCOUNT_Q = 0x14c;
        public static final short APP_SHARED_ACCOUNT_A = 0x14d;
        public static final short APP_SHARED_ACCOUNT_ADD = 0x14e;
        public static final short APP_SHARED_ACCOUNT_ADD_SUC = 0x14f;
        public static final short APP_SHARED_ACCOUNT_DEL = 0x150;
        public static final short APP_SHARED_ACCOUNT_DEL_SUC = 0x151;
        /**
         * FAIL is 1, below every other code in this class, whose lowest is APP_CLOUD_AUTH_Q at 14.
         */
        public static final short FAIL = 1;


        // APNS notification
        public static final short CMD_APNS_REGISTER_Q = 0x0109;
        public static final short CMD_APNS_REGISTER_A = 0x010A;
        public static final short CMD_APNS_UNREGISTER = 0x010B;
        public static final short CMD_APNS_MSG_PUSH = 0x010C;
        public static final short CMD_APNS_MSG_PUSH_RESP = 0x0113;
        public static final short CMD_APNS_UNREGISTER_A = 0x0119;

    }


    public static final class ProtoBuf {
        /**
         * As a short, -1 lies outside every positive code below, so it can mark the absence of a
         * code without clashing with any of them.
         */
        public static final short PROTOCAL_NULL = -1; // 空协议

        /**
         * Each name's four digits read as two decimal pairs, a group and an item, and the value
         * puts each pair into one hex byte; e.g. PROTOBUF0105 is group 01, item 05, value 0x0105.
         */
        public static final short PROTOBUF0001 = 0x0001;//设备登录
        public static final short PROTOBUF0100 = 0x0100;//获取设备工作模式
        public static final short PROTOBUF0101 = 0x0101;//获取无线状态信息 需要获取接口名称
        public static final short PROTOBUF0102 = 0x0102;//设置SSID 启用关闭页面
        public static final short PROTOBUF0103 = 0x0103;//更改无线基本设置
        public static final short PROTOBUF0104 = 0x0104;//更改无线访问设置 扫描SSID
        public static final short PROTOBUF0105 = 0x0105;//获取无线安全设置信息 关闭/openweb/WPA Personal/WPA2 Personal/WPA WPA2 Mixed Personal
        public static final short PROTOBUF0106 = 0x0106;//无线休眠和无线加速页面的功能 多路由环境下的无线休眠
        public static final short PROTOBUF0107 = 0x0107;//设备无线数设置

        public static final short PROTOBUF0200 = 0x0200;//无线桥接
        public static final short PROTOBUF0201 = 0x0201;//无线中继

        public static final short PROTOBUF0400 = 0x0400;//访客网路设置页面的提交
        public static final short PROTOBUF0401 = 0x0401;//设备定时关闭无线设置
        public static final short PROTOBUF0402 = 0x0402;//ssid 信号增强页面的提交

        public static final short PROTOBUF0500 = 0x0500;//获取wan口设置参数
        public static final short PROTOBUF0501 = 0x0501;//WAN口设置接口配置页面
        public static final short PROTOBUF0502 = 0x0502;//高级设置
        public static final short PROTOBUF0503 = 0x0503;//连接外网
        public static final short PROTOBUF0504 = 0x0504;//上网设置 设备wan口ping搜索网关地址页面的提交
        public static final short PROTOBUF0505 = 0x0505;//上网设置 查询DNS设置信息
        public static final short PROTOBUF0506 = 0x0506;//上网设置 DNS设置页面的提交
        public static final short PROTOBUF0507 = 0x0507;//上网设置 获取路由器MAC地址 提交修改MAC地址
        public static final short PROTOBUF0509 = 0x0509;//获取是否启用上网设置页面的QoS按钮信息
        /**
         * The item pair is converted from decimal: 10 becomes 0x0A, so PROTOBUF0510 is 0x050A, not
         * 0x0510.
         */
        public static final short PROTOBUF0510 = 0x050A;//WAN口上下行多WAN口宽带叠加功能的开启或是参数提交

        public static final short PROTOBUF0600 = 0x0600;//设备LAN口设置
        public static final short PROTOBUF0601 = 0x0601;//设置LAN口参数 获取LAN设置参数
        public static final short PROTOBUF0602 = 0x0602;//DHCP服务器 获取服务器地址列表页面
        public static final short PROTOBUF0603 = 0x0603;//获取所有与本设备连接的客户端信息包括静态IP静态MAC地址
        public static final short PROTOBUF0604 = 0x0604;//静态IP 静态地址显示
        public static final short PROTOBUF0605 = 0x0605;//添加静态分配 删除静态分配

        public static final short PROTOBUF0700 = 0x0700;//服务端口设置 获取服务端口设置参数
        public static final short PROTOBUF0701 = 0x0701;//提交端口列表 常用软件添加设备端口编辑
        public static final short PROTOBUF0702 = 0x0702;//删除端口列表 常用软件删除
        public static final short PROTOBUF0703 = 0x0703;//获取服务端口状态信息
        public static final short PROTOBUF0704 = 0x0704;//修改服务端口状态开启关闭
        public static final short PROTOBUF0705 = 0x0705;//获取dmz主机IP地址 以及dmz判断是否主机IP被修改

        public static final short PROTOBUF0806 = 0x0806;//获取防护设置状态接口
        public static final short PROTOBUF0807 = 0x0807;//防护设置开关提交

        public static final short PROTOBUF0900 = 0x0900;//访客限速设置页面 本页面提交修改限制设置
        public static final short PROTOBUF0901 = 0x0901;//高级功能中的UPNP设置页面的提交
        public static final short PROTOBUF0902 = 0x0902;//DMZ页面设置提交dmz功能
        public static final short PROTOBUF0903 = 0x0903;//常用软件页面提交bbsp开关
        public static final short PROTOBUF0904 = 0x0904;//获取是否启用设备自动关机页面的定时关机功能开关
        public static final short PROTOBUF0905 = 0x0905;//MAC地址过滤提交关闭/黑名单/白名单开关
        public static final short PROTOBUF0906 = 0x0906;//URL过滤管理器 显示当前url管理器名称列表 url管理器编辑页面的展示 url管理器过滤内容的编辑提交
        public static final short PROTOBUF0907 = 0x0907;//开启关闭设备定时关机页面的编辑 编辑提交
        public static final short PROTOBUF0908 = 0x0908;//开启关闭自定义URL过滤管理列表勾选环境下URL过滤的有效时间
        public static final short PROTOBUF0909 = 0x0909;//获取当前支持的语言包列表和当前设备所在IP的语言包设置
        public static final short PROTOBUF0910 = 0x090A;//提交语言包选择修改
        public static final short PROTOBUF0911 = 0x090B;//码分多址CDMA Modem专门页面的获取设备型号
        public static final short PROTOBUF0912 = 0x090C;//码分多址CDMA Modem专门页面的ppp拨号 存在关联就拨断开连接

        /**
         * From group 10 on the group byte is converted too: 10 becomes 0x0A, so PROTOBUF1000 is
         * 0x0A00.
         */
        public static final short PROTOBUF1000 = 0x0A00; // 路由侧展示
        public static final short PROTOBUF1001 = 0x0A01;//提交路由侧展示页面的编辑选项
        public static final short PROTOBUF1002 = 0x0A02;//获取自定义路由侧展示内容
        public static final short PROTOBUF1003 = 0x0A03;//提交自定义路由侧展示内容编辑列表  删除当前环境下自定义路由侧显示的列表项

        public static final short PROTOBUF1100 = 0x0B00;//获取绑定路由 切换 绑定路由 云权限 获取当前云列表
        public static final short PROTOBUF1101 = 0x0B01; // 获取云端绑定路由列表
        public static final short PROTOBUF1102 = 0x0B02;//设置主路由侧
        public static final short PROTOBUF1103 = 0x0B03;//修改主路由侧密码
        public static final short PROTOBUF1104 = 0x0B04;//获取云服务器配置
        public static final short PROTOBUF1105 = 0x0B05;//提交绑定路由环境下云服务器信息切换
        public static final short PROTOBUF1106 = 0x0B06;//获取当前云开关状态 开关提交
        /**
         * Listed among group 11 but belongs to group 13, value 0x0D00; PROTOBUF1200 below has the
         * smaller value 0x0C00, so source order does not follow value order here.
         */
        public static final short PROTOBUF1300 = 0x0D00;//中继模式
        public static final short PROTOBUF1301 = 0x0D01;//中继udp包中继

        public static final short PROTOBUF1200 = 0x0C00;//设置获取系统时间

        public static final short PROTOBUF1201 = 0x0C01;//系统日志

        public static final short PROTOBUF1202 = 0x0C02;//升级固件

        public static final short PROTOBUF1302 = 0x0D02;  //APVOD的中继开关设置提交&页面获取中继UPD设置开关
        public static final short PROTOBUF1303 = 0x0D03;  //页面获取中继服务器IP值&IP提交

        public static final short PROTOBUF1400 = 0x0E00;//诊断工具 1.获取诊断工具的ifconfig信息 2.得到route 3.提交ping打包的大小和次数的平均时间值
        public static final short PROTOBUF1500 = 0x0F00;//重启路由器页面 提交重启路由器页面的重启
        public static final short PROTOBUF1501 = 0x0F01;//恢复出厂设置
        public static final short PROTOBUF1502 = 0x0F02;//电源灯定时提交获取电源灯设置
        public static final short PROTOBUF1503 = 0x0F03;//电源灯定时提交编辑提交电源灯设置
        public static final short PROTOBUF1504 = 0x0F04;//获取所有与本设备连接的客户端信息包括静态IP静态MAC地址
        public static final short PROTOBUF1505 = 0x0F05;//遍历所有连接的无线客户端信息

        public static final short PROTOBUF1600 = 0x1000;//usb 磁盘
        public static final short PROTOBUF1601 = 0x1001;//本地访问获取 LocalPrinter  POST2  getServerStorage
        public static final short PROTOBUF1602 = 0x1002;//打印服务有局域网的 LanPrinterSet
        public static final short PROTOBUF1603 = 0x1003;//设备添加按钮请求页面
        public static final short PROTOBUF1604 = 0x1004;//设备页面设备选择列表的提交
        public static final short PROTOBUF1605 = 0x1005;//设备列表的删除
        public static final short PROTOBUF1606 = 0x1006;//高级设置  DeviceSetPageView  提交可识别惯例设备列表提交获取页面DeviceSetProc


        public static final short PROTOBUF1700 = 0x1100; // 立即生效 , 获取当前所有设置

        public static final short PROTOBUF1701 = 0x1101; //0x0002立即生效,当前所有设置的获取
        /**
         * The hex numbers in these trailing comments differ from the field values, so they are not
         * the codes these fields carry.
         */
        public static final short PROTOBUF1702 = 0x1102;//0x4101 获取LAN/WAN口的MAC地址
        public static final short PROTOBUF1703 = 0x1103; //0x0803 获取是否启用设备自动关机页面的定时关机功能开关

        public static final short PROTOBUF1704 = 0x1104;//获取设备版本号
        public static final short PROTOBUF1705 = 0x1105;//提交电源灯定时关闭
        public static final short PROTOBUF1706 = 0x1106;//提交设备定时关机

        public static final short PROTOBUF1707 = 0x1107; //0x1C43 退出页面
        public static final short PROTOBUF1708 = 0x1108; //0x4201 登录页面的提交

        public static final short PROTOBUF1800 = 0x1200; //光猫设置
        public static final short PROTOBUF1801 = 0x1201; //0x2C02-光猫当前状态，webJson和webUpdate
        public static final short PROTOBUF1802 = 0x1202; //0x2C02-提交重启和恢复出厂，webUpdate消息 提交 目前只有重启功能

        public static final short PROTOBUF1803 = 0x1203;//光猫宽带上网设置 0x2C04-获取光猫连接状态webJson,webUpdata
        public static final short PROTOBUF1804 = 0x1204;//提交光猫宽带上网设置，0x2C05-提交光猫宽带上网设置,webApply webSave

        public static final short PROTOBUF1805 = 0x1205;//提交获取线路类型 0x2C08-提交获取线路类型
        public static final short PROTOBUF1806 = 0x1206;//局域网设置，mNameLineEdit →一级，mOpenD6CDImg →二级 0x2C0A-局域网设置，webJson，webupdata

        public static final short PROTOBUF1807 = 0x1207;//DHCP设置
        public static final short PROTOBUF1808 = 0x1208;//提交信道冲突检测,未提交
        public static final short PROTOBUF1900 = 0x1300; //将设备恢复出厂,webNoCallback
        public static final short PROTOBUF1901 = 0x1301; //获取开关状态（打印服务和在线用户）,webJsonCallback,webUpdate
        public static final short PROTOBUF1902 = 0x1302; //改变开关状态（打印服务和在线用户）,webSaveResultTips,webApplyCustomTips
        public static final short PROTOBUF1903 = 0x1303; //获取usb磁盘信息 ,webJsonCallback,webUpdate

        public static final short PROTOBUF1904 = 0x1304; //本地访问，权限控制,webJsonCallback,webUpdate

        public static final short PROTOBUF1905 = 0x1305; //添加权限控制,webInputNoCallback
        public static final short PROTOBUF2000 = 0x1400; //获取有线终端名称和武装状态
        public static final short PROTOBUF2001 = 0x1401; //绑定/删除有线设备
        public static final short PROTOBUF2002 = 0x1402; //提交武装设备
        public static final short PROTOBUF2100 = 0x1500;//获取智能手环和哪些连接了
        public static final short PROTOBUF2101 = 0x1501; // 获取总体状态webupdate

        public static final short PROTOBUF2200 = 0x1600; //获取wifi pppoe 获取到的网络信息
        public static final short PROTOBUF2201 = 0x1601; // 命名表
        public static final short PROTOBUF2202 = 0x1602; //同步到上网设置页面展示
        public static final short PROTOBUF2203 = 0x1603; //保持
        public static final short PROTOBUF2204 = 0x1604; //连接
        public static final short PROTOBUF2205 = 0x1605; //删除

        public static final short PROTOBUF2300 = 0x1700; // pon状态
        public static final short PROTOBUF2301 = 0x1701; // 上网信息
        public static final short PROTOBUF2302 = 0x1702; // IPTV信息
        public static final short PROTOBUF2303 = 0x1703; //LAN口信息
        public static final short PROTOBUF2304 = 0x1704; //WIFI信息
        public static final short PROTOBUF2305 = 0x1705; //wifi状态
        public static final short PROTOBUF2306 = 0x1706; // 同步到上网设置页面展示 ,webSave,webSaveResultTips
        public static final short PROTOBUF2307 = 0x1707; // 同步到上网设置页面展示 ,webSave,webSaveResultTips
        public static final short PROTOBUF2308 = 0x1708;// 版权所有按钮的点击事件
        public static final short PROTOBUF2309 = 0x1709;//按钮的点击事件,webApply,webApplyCustomTips
        public static final short PROTOBUF2310 = 0x170A; //命名表
        public static final short PROTOBUF2311 = 0x170B;// 同步到上网设置页面展示
        public static final short PROTOBUF2312 = 0x170C;// 同步到上网设置页面展示
        public static final short PROTOBUF2313 = 0x170D; //保存
        public static final short PROTOBUF2314 = 0x170E;//连接
        public static final short PROTOBUF2315 = 0x170F;//删除
        public static final short PROTOBUF2316 = 0x1710; //修改
        public static final short PROTOBUF2317 = 0x1711;//打开或关闭
        public static final short PROTOBUF2318 = 0x1712; //获取pon的sn和register ID 与设备不通时的选项区域消息处理
        public static final short PROTOBUF2319 = 0x1713;///智能主页删除光模块,webNoCallback,webUpdate
        public static final short PROTOBUF2320 = 0x1714; // 一键售后加速
        /**
         * Items 21 to 24 of group 23 are not defined, so 0x1715 to 0x1718 have no name in this
         * class.
         */
        public static final short PROTOBUF2325 = 0x1719; // 版本升级

        /**
         * Group 24 has only these two items; 0x1801 is the largest value in ProtoBuf, well inside
         * a short's positive range.
         */
        public static final short PROTOBUF2400 = 0x1800;
        public static final short PROTOBUF2401 = 0x1801;


        /**
         * The same mapping holds for these out-of-order entries: PROTOBUF0318 is group 03, item
         * 18, so 0x0312, and PROTOBUF0388 gives item 88, 0x58, for 0x0358.
         */
        public static final short PROTOBUF0318 = 0x0312; //获取服务端口设置列表 获取编辑界面的控件更新内容
        public static final short PROTOBUF0320 = 0x0314; //获取URL过滤管理列表 获取url管理器编辑界面的控件更新内容
        public static final short PROTOBUF0324 = 0x0318;//显示当前url管理器名称列表 url管理器编辑页面的展示 url管理器过滤内容的编辑提交
        public static final short PROTOBUF0328 = 0x031C; //多选删除mac过滤
        public static final short PROTOBUF0332 = 0x0320; //mac过滤列表
        public static final short PROTOBUF0353 = 0x0335; //桥接扫描返回
        public static final short PROTOBUF0354 = 0x0336; //返回设备信息
        public static final short PROTOBUF0388 = 0x0358; //获取虚拟路由器内存和存储空间
    }


    /**
     * Plain int codes rather than an enum, with UNKNOWN at 4 between WINDOWSPHONE and PC; the
     * codes are fixed numbers, not positions, so a new type needs an unused value.
     */
    public static final class HostType {
        public static final int ANDROID = 0;
        public static final int IPAD = 1;
        public static final int IPHONE = 2;
        public static final int WINDOWSPHONE = 3;
        public static final int UNKNOWN = 4;
        public static final int PC = 5;
        public static final int ROUTER = 6;
    }

    /**
     * Three connection modes numbered from zero in the order listed.
     */
    public static final class ConnectionType {
        public static final int DYNAMIC_IP = 0;
        public static final int STATIC_IP = 1;
        public static final int PPPOE = 2;
    }

    /**
     * SpeedLimit and HostBlock both use 0 and 1 as plain ints, so a value from one class can be
     * passed where the other is meant without a compile error.
     */
    public static final class SpeedLimit {
        public static final int DOWNLOAD_LIMIT = 0;
        public static final int UPLOAD_LIMIT = 1;
    }

    public static final class HostBlock {
        public static final int UNBLOCK = 0;
        public static final int BLOCK = 1;
    }

    /**
     * Only the odd values 1, 3 and 5 are defined; 2 and 4 have no name here.
     */
    public static final class VaOperation {
        public static final int REGISTER = 1;
        public static final int FORGET_PASSWORD = 3;
        public static final int MODIFY_PASSWORD = 5;
    }

    // TPS-I协议错误码
    public enum ResponseCode {
        /**
         * The numbers in the trailing comments match each constant's ordinal(), from 0 for
         * ERR_NO_ERROR to 28 for ERR_OLD_APP_MANAGE; if codes are matched by ordinal, adding or
         * moving a constant before the end shifts every later code.
         */
        ERR_NO_ERROR,                           // 0 操作成功
        ERR_UNSUPPORT_VER,                      // 1 协议版本不支持
        ERR_AUTH_FAILED,                        // 2 账号或者密码不正确
        ERR_ROUTER_CONN_FAILED,                 // 3 连接云与设备断开，在发起云连接设备时候
        ERR_ROUTER_IS_OFFLINE,                  // 4 路由器不在线
        ERR_VA_CODE_MISMATCH,                   // 5 Virtual Authentication code 不匹配
        ERR_VA_CODE_TIMEOUT,                    // 6 Virtual Authentication code 过期
        ERR_USER_NON_EXIST,                     // 7 用户不存在
        ERR_USER_EXISTS,                        // 8 用户在数据库中已存在
        ERR_MYSQL_FAILED,                       // 9 mysql查询失败
        ERR_REDIS_FAILED,                       // 10 redis执行失败
        ERR_LAST_VA_CODE_STILL_VALID,           // 11 上次验证码还有时间才过期
        ERR_ADD_MSG_FAILED,                     // 12
        ERR_PUBLISH_FAILED,                     // 13
        ERR_ROUTER_AUTH_LOCKED,                 // 14 单个路由器的认证错误过多，不再允许认证
        ERR_ROUTER_DEL_SN_FAILED,               // 15 设备删除SN码错误
        ERR_APP_NO_NEW_VER,                     // 16 没有新版本
        ERR_ONE_HOUR_SMS_OVERFLOW,              // 17 一小时的短信数量已经超了
        ERR_OTHER_APP_ONLINE,                   // 18 其他地方登陆，在线的提示哦
        ERR_EMAIL_IS_UPPER,                     // 19 邮箱号码大写
        ERR_ONE_DAY_SMS_OVERFLOW,               // 20 一天总的短信上限
        ERR_NO_CUR_USER,                        // 21 当前用户不存在
        ERR_ACCOUNT_BIND_CNT_OVERFLOW,            // 22 绑定超上限
        ERR_DEVICE_IS_BINDED,                     // 23 该路由器已经被其他用户绑定了
        ERR_MESH_NEW_DEVICE_IS_ONLINE,            // 24 mesh主设备已经绑定，其他新增设备在线不可以提交
        ERR_SHARE_ACCOUNT_CNT_OVER_FLOW,          // 25 共享账号数量超上限
        ERR_ACCOUNT_HAD_PERMISSION,               // 26 该路由器已于新增共享的账号中
        ERR_OTHER_APP_MANAGE,                            //27 其他APP以主账号管理
        ERR_OLD_APP_MANAGE,                            //28 其他老APP以管理员的身份管理
        /**
         * As the last constant its ordinal, 29, equals the number of codes declared before it.
         */
        ERR_MAX                                 // 最大错误码
    }

    public enum DeviceType {
        /**
         * As in ResponseCode, the trailing numbers equal each ordinal, 0 to 7, with CL_MAX at 8;
         * the comma after CL_MAX is allowed by Java.
         */
        CL_UNKNOW,                 // 0 未知类型
        CL_MONITOR_SRV,            // 1 监控服务器
        CL_DISP_SRV,               // 2 路由器接入服务器
        CL_DEV_SRV,                // 3 TPS设备型存储服务器
        CL_WEB_SRV,                // 4 web server
        CL_APP_SRV,                // 5 app server 权限server
        CL_ROUTE,                  // 6 路由器
        CL_APP,                    // 7 app
        CL_MAX,                    // 最大
    }

    public enum LinkType {
        /**
         * Three link kinds with no explicit values; only their names and declaration order carry
         * meaning.
         */
        CLOUD_ACCOUNT_LINK,
        CLOUD_DIRECT_LINK,
        LOCAL_LINK,
    }

    public static final class UsbErrorCode {
        /**
         * Codes 0 to 10 are consecutive ints, with zero meaning no error.
         */
        public static final int USB_NO_ERROR = 0;	//无错误
        public static final int USB_AUTH_FAILED = 1;	//认证失败
        public static final int USB_OVERTIME = 2;	//session过期
        public static final int USB_NO_DIRECTORY = 3;	//不存在该目录
        public static final int USB_INVALID_REQUEST = 4;	//参数错误或者目录路径错误
        public static final int USB_SAME_NAME = 5;	//存在重名文件或者文件夹
        public static final int USB_OPERATION_FAILED = 6;	//操作失败
        public static final int USB_OPERATION_NOT_SUPPORTED = 7;	//不支持此种操作
        public static final int USB_NO_STORAGE_DEVICE = 8;	// 没有存储设备
        public static final int USB_DEVICE_IS_BEING_USED = 9; // 存储设备正在被使用
        public static final int USB_FIEL_WAS_BEEN_REMOVED_OR_DAMAGED = 10; // 文件已经被移除或者损坏
    }

    public static final class UsbRespCode {
        /**
         * String tags, so comparing them needs equals(), since == tests object identity rather
         * than text.
         */
        public final static String DIR_TYPE = "dir";
        public final static String REG_TYPE = "reg";
        public final static String PART_TYPE = "part";
    }

    public static final class UsbEjectRespCode {
        public final static String DEL = "del";
        public final static String FDEL = "fdel";
    }

    public static final class UsbOp {
        /**
         * Operation codes are stored as the digit strings "0" to "6", not ints, so they can be
         * concatenated without conversion and must be compared with equals().
         */
        public static final String HTTP_REQUEST_MIN = "0";
        public static final String HTTP_REQUEST_DIR = "1";
        public static final String HTTP_REQUEST_COPY = "2";
        public static final String HTTP_REQUEST_MOVE = "3";
        public static final String HTTP_REQUEST_DELETE = "4";
        public static final String HTTP_REQUEST_NEW_DIR = "5";
        public static final String HTTP_REQUEST_RENAME = "6";
    }

    // 固件升级状态
    public static enum FirmwareUpdateStatus {
        /**
         * Declared in step order; ordinal() and compareTo() follow it, e.g.
         * WAITING.compareTo(DOWNLOADING) is negative, so moving a constant changes any comparison
         * based on that order.
         */
        PREPARING, WAITING, DOWNLOADING, UPGRADE_STARTED
    }
}
