/*
 * Holds string constants used as names for stored settings, with no behaviour of its own; nothing
 * in the code ties a key to a particular group.
 */
package com.renrorex.router.network.net;

public class CommonKeyValue {
    // SP的key
    public static final String mSocketDnsDir = "DNS";// 自定义的socket_lua的ip地址
    public static final String mSocketDnsKey = "IP";
    /**
     * From this field on nothing is final, so each value is read at runtime and any code can
     * reassign it for all later readers; the two final fields above are copied into callers at
     * compile time instead.
     */
    public static String AD_ID = "id";
    public static String SHOW_AD_FLAG = "ad";

    public static String ManageSnDir = "login";
    public static String lastManageSnkey = "sn";
    public static String lastManageMeshIdkey = "mesh_id";
    public static String lastManageSsid = "last_ssid";

    public static String QUESTION_KEY = "question";

    public static String CloudInfoDir = "cloud_login";
    public static String CloudInfoAccount = "username";
    public static String CloudInfoPass = "password";
    public static String CloudInfoIcon = "usericon";


    public static String MainFragmentdir = "MainFragment";
    public static String CloudRoutersCache = "routersCache";

    public static String TokenDir = "token";

    public static String hwToken = "huawei";//华为的deviceToken

    public static String ThridNiceName = "niceName";

    public static String usbLoginDir = "usblogin";

    public static String usbLoginPwdkey = "pwd";

    public static String changeMainFragmentKey = "changeMainFragmentKey";
    public static String JSON_OF_QUESTION_DIR = "questionDir";


    public static String ManageShareDir = "shareaccount";


}
