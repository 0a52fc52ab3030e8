/*
 * Holds app-wide router state in one Application object that other code reaches through
 * getApplication(); onCreate sets that reference before doing anything else. onCreate sizes the
 * image cache from the image pool cap and from total device memory. It then sets up the QR
 * scanner, the HTTP stack and logging, registers screen classes with the NetWorkUtils singleton,
 * restores state saved by an earlier process, and watches network changes so it can refresh the
 * top screen. Most state sits in plain fields with setters and getters, while router ID,
 * passwords, user name and basic info are only forwarded to NetWorkUtils. saveConfig writes part
 * of this state to SharedPreferences on low-memory signals, and loadConfig reads it back once and
 * then clears it.
 */
package com.renrorex.router.app.cons;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.memory.FlexByteArrayPool;
import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.CloudAccountForgetPassword.CloudAccountForgetPasswordActivity;
import com.renrorex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.renrorex.router.app.activity.Anew.ConnectedOneDevice.ConnectedOneDeviceActivity;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.renrorex.router.app.activity.Anew.Mesh.QR.QrScan;
import com.renrorex.router.app.activity.Anew.Mesh.QR.QrScanConfiguration;
import com.renrorex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.renrorex.router.app.activity.Anew.Splash.SplashActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.service.ConnectionService;
import com.renrorex.router.app.util.DeviceUuidFactory;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.ReadSystemMemory;
import com.renrorex.router.app.util.RegisterManager;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.Fresco.ImagePipelineConfigUtils;
import com.renrorex.router.app.view.dialog.CustomDialog;
import com.renrorex.router.network.net.ActivityStackManager;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.cloud.CmdAppNewVerAResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1800Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.renrorex.router.network.net.socket.IRequestService;
import com.renrorex.router.network.net.socket.RequestManager;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.OkHttpNetworkExecutor;
import com.yanzhenjie.nohttp.cache.DBCacheStore;
import com.yanzhenjie.nohttp.cookie.DBCookieStore;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class TenApplication extends MultiDexApplication
{
    private final static String TAG = "TenApplication";
    /**
     * Assigned at the start of onCreate, so getApplication returns null until the framework has
     * created the application.
     */
    private static TenApplication mInstance;
    private RequestManager mRequestManager = null;
    private RequestManager mRequestManagerPush = null;
    /**
     * Starts empty; it is replaced by loadConfig when a saved session exists, or by setSession.
     */
    private String mSession = "";
    private List<Onhosts.DevicMarks> marksList;
    private int connectionType = -1;
    private String mIdentifier = "";
    private String wizardIP = "";
    private String wizardMask = "";
    private String wizardGateway = "";
    private String wizardDns1 = "";
    private String wizardDns2 = "";
    private String wizardUsername = "";
    private String wizardPassword = "";
    private String loginSn;
    private int familyId;
    private List<Family.DeviceInfo> allDev;
    private List<Family.familyRule> familyRules;
    /**
     * Maps a mobile number to the System.currentTimeMillis() value of its most recent SMS send;
     * isSMSSendInOneHour reads it and saveSendSMSTime writes it.
     */
    private HashMap<String, Long> mUserSendSMSTime = new HashMap<>();
    private int pwdIsNone = -101;
    /**
     * Pool of three worker threads used by execRunnable; further tasks wait in the pool's queue
     * until a thread frees up.
     */
    private ExecutorService es = Executors.newFixedThreadPool(3);
    private String cloudAuthKey = "";
    private String localAuthKey = "";
    private String mSsid = "";
    private String mProduct = "";
    private int mConnectType = -1;
    private Onhosts.hostInfo mCurrDev;
    private String mSupport = "";
    private String mCloudSupport = "";
    private boolean isShowGuide = true;
    private int mode = -1;
    private String version = "N/A";
    private List<Protocal1800Parser.WanPortStatus> mStatusList;
    private List<Advance.PortFwdCfg> mRules;
    private String mFeedbackSession;
    private int mProductLevel = 0;
    /**
     * Set in onCreate to the larger of a pool-derived value and a memory-derived value;
     * getLimitCache recomputes it only while it is 0.
     */
    private float limitCache;
    private CmdAppNewVerAResult cmdAppNewVerAResult;
    private JSONObject fbJsonObject;
    public CustomDialog updateDialog;
    private Protocal1Parser deviceInfo;
    private boolean isShared;
    private JSONObject jsonObject;
    private boolean isWan2Open = false;
    private boolean isHighModeOpen = false;

    public static TenApplication getApplication() {
        return mInstance;
    }

    /**
     * Restores what saveConfig wrote. Each group is read only when its marker key exists, and its
     * file is cleared right after. Restored values therefore come back once: a second call in the
     * same process finds nothing and leaves the fields unchanged.
     */
    private void loadConfig() {
        SharedPreferences spSession = getSharedPreferences("router_connection", Context.MODE_PRIVATE);
        if (spSession.contains("session")) {
            mSession = spSession.getString("session", "");
            connectionType = spSession.getInt("connection_type", -1);
            mIdentifier = spSession.getString("identifier", "");
            // Clearing right after reading means the stored copy does not outlive this restore; a
            // new copy appears only when saveConfig runs again.
            spSession.edit().clear().apply();
        }
        SharedPreferences spStatic = getSharedPreferences("static_ip", Context.MODE_PRIVATE);
        if (spStatic.contains("ip")) {
            wizardIP = spStatic.getString("ip", "");
            wizardMask = spStatic.getString("mask", "");
            wizardGateway = spStatic.getString("gateway", "");
            wizardDns1 = spStatic.getString("dns1", "");
            wizardDns2 = spStatic.getString("dns2", "");
            spStatic.edit().clear().apply();
        }
        SharedPreferences spPPPoE = getSharedPreferences("pppoe", Context.MODE_PRIVATE);
        if (spPPPoE.contains("username")) {
            wizardUsername = spPPPoE.getString("username", "");
            wizardPassword = spPPPoE.getString("password", "");
            spPPPoE.edit().clear().apply();
        }
        SharedPreferences spLinkType = getSharedPreferences("link", Context.MODE_PRIVATE);
        if (spLinkType.contains("link_type")) {
            // The link type is stored as an enum ordinal and mapped back through
            // values()[ordinal]. The enum order must stay the same between save and load, and a
            // stored ordinal outside the enum throws ArrayIndexOutOfBoundsException.
            NetWorkUtils.setmLinkType(Constants.LinkType.values()[spLinkType.getInt("link_type", 0)]);
            spLinkType.edit().clear().apply();
        }
        SharedPreferences spRemoteRouter = getSharedPreferences("remote_router", Context.MODE_PRIVATE);
        if (spRemoteRouter.contains("router_id")) {
            // Router ID and cloud password are written straight into the NetWorkUtils singleton,
            // not into fields of this class.
            NetWorkUtils.getInstence().setmRouterId(spRemoteRouter.getString("router_id", ""));
            NetWorkUtils.getInstence().setmRouterCloudPsw(spRemoteRouter.getString("router_psw", ""));
            spRemoteRouter.edit().clear().apply();
        }
        SharedPreferences spDeviceInfo = getSharedPreferences("device_info", Context.MODE_PRIVATE);
        if (spDeviceInfo.contains("api_level")) {
            // A fresh parser object carries only the four restored fields; api_level falls back to
            // 1 when the key is missing.
            deviceInfo = new Protocal1Parser();
            deviceInfo.api_level = spDeviceInfo.getInt("api_level", 1);
            deviceInfo.vendor = spDeviceInfo.getString("vendor", "");
            deviceInfo.product_name = spDeviceInfo.getString("product_name", "");
            deviceInfo.fw_version = spDeviceInfo.getString("fw_version", "");
            spDeviceInfo.edit().clear().apply();
        }
    }

    /**
     * Called from onLowMemory and on TRIM_MEMORY_COMPLETE. The session, static-IP and PPPoE groups
     * are always written, even as empty strings, so loadConfig will later find their marker keys
     * and restore those empty values.
     */
    private void saveConfig() {
        SharedPreferences spSession = getSharedPreferences("router_connection", Context.MODE_PRIVATE);
        spSession.edit().putString("session", mSession).putInt("connection_type", connectionType).putString("identifier", mIdentifier).apply();
        SharedPreferences spStatic = getSharedPreferences("static_ip", Context.MODE_PRIVATE);
        spStatic.edit().putString("ip", wizardIP).putString("mask", wizardMask).putString("gateway", wizardGateway).putString("dns1", wizardDns1).putString("dns2", wizardDns2).apply();
        SharedPreferences spPPPoE = getSharedPreferences("pppoe", Context.MODE_PRIVATE);
        spPPPoE.edit().putString("username", wizardUsername).putString("password", wizardPassword).apply();
        // Link type and device info are written only when set. When they are skipped, loadConfig
        // finds no marker key and leaves its defaults.
        if (null != NetWorkUtils.getmLinkType()) {
            SharedPreferences spLinkType = getSharedPreferences("link", Context.MODE_PRIVATE);
            spLinkType.edit().putInt("link_type", NetWorkUtils.getmLinkType().ordinal()).apply();
        }
        SharedPreferences spRemoteRouter = getSharedPreferences("remote_router", Context.MODE_PRIVATE);
        spRemoteRouter.edit().putString("router_id", NetWorkUtils.getInstence().getmRouterId()).putString("router_psw", NetWorkUtils.getInstence().getmRouterCloudPsw()).apply();
        if (null != deviceInfo) {
            SharedPreferences spDeviceInfo = getSharedPreferences("device_info", Context.MODE_PRIVATE);
            spDeviceInfo.edit().putInt("api_level", deviceInfo.api_level).putString("vendor", deviceInfo.vendor).putString("product_name", deviceInfo.product_name).putString("fw_version", deviceInfo.fw_version).apply();
        }
        // Basic info goes to its own "basic_info" file, with the model stored under the key
        // "product_name".
        if (null != NetWorkUtils.getInstence().getBaseInfo()) {
            SharedPreferences spDeviceInfo2 = getSharedPreferences("basic_info", Context.MODE_PRIVATE);
            spDeviceInfo2.edit()
                    .putString("firm", NetWorkUtils.getInstence().getBaseInfo().firm)
                    .putString("product_name", NetWorkUtils.getInstence().getBaseInfo().model)
                    .putString("soft_ver", NetWorkUtils.getInstence().getBaseInfo().soft_ver)
                    .apply();
        }
    }

    /**
     * Holds the wizard's PPPoE credentials in memory; saveConfig persists them to the "pppoe" file
     * and loadConfig restores them.
     */
    public void SetWizardPppoe(String user, String pwd) {
        wizardUsername = user;
        wizardPassword = pwd;
    }

    /**
     * Holds the five static-address values entered in the wizard; saveConfig and loadConfig carry
     * them through the "static_ip" file.
     */
    public void SetWizardStatic(String ip, String mask, String gw, String dns1, String dns2) {
        wizardIP = ip;
        wizardMask = mask;
        wizardGateway = gw;
        wizardDns1 = dns1;
        wizardDns2 = dns2;
    }

    /**
     * MultiDex.install runs right after the base context is attached, before onCreate, so classes
     * in secondary dex files can be loaded from then on.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Hands the task to the three-thread pool. If the pool has been shut down, the task is dropped
     * without an error and never runs.
     */
    public void execRunnable(Runnable runnable) {
        if (!es.isShutdown()) {
            es.execute(runnable);
        }
    }

    public List<Family.DeviceInfo> getAllDev() {
        return allDev;
    }

    /**
     * On a local link this returns the literal "local" whatever setAuthKey stored. Any other link
     * type, including a null one, returns the cloud key, which starts as an empty string.
     */
    public String getAuthKey() {
        if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
            return "local";
        } else {
            return cloudAuthKey;
        }
    }

    /**
     * Delegates to NetWorkUtils, so the value matches whatever setBasicInfo last stored there.
     */
    public Protocal0100Parser getBasicInfo() {
        return NetWorkUtils.getInstence().getBaseInfo();
    }

    public CmdAppNewVerAResult getCmdAppNewVerAResult() {
        return cmdAppNewVerAResult;
    }

    public int getConnectionType() {
        return connectionType;
    }

    public Protocal1Parser getDeviceInfo() {
        return deviceInfo;
    }

    public int getFamilyId() {
        return familyId;
    }

    public List<Family.familyRule> getFamilyRules() {
        return familyRules;
    }

    public JSONObject getFbJsonObject() {
        return fbJsonObject;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public JSONObject getJsonObject() {
        return this.jsonObject;
    }

    /**
     * Lazily recomputes the limit while it is 0. hard_cap is divided by 1024 twice to get whole
     * megabytes, then integer-divided by 3 and doubled, which gives two thirds rounded down. For
     * example, 40 MiB gives 40/3 = 13 and then 26. Any cap under 3 MiB yields 0, so the
     * computation repeats on every call.
     */
    public float getLimitCache() {
        if (limitCache == 0) {
            ImagePipelineConfig config = ImagePipelineConfigUtils.getDefaultImagePipelineConfig(this);
            FlexByteArrayPool pool = config.getPoolFactory().getFlexByteArrayPool();
            limitCache = ((int) pool.getStats().get("hard_cap") / 1024 / 1024 / 3) * 2;
        }

        return limitCache;
    }

    public String getLoginSn() {
        return loginSn;
    }

    public List<Onhosts.DevicMarks> getMarksList() {
        return marksList;
    }

    public int getMode() {
        return mode;
    }

    /**
     * The password lives in NetWorkUtils; this and setPassword only forward to it.
     */
    public String getPassword() {
        return NetWorkUtils.getInstence().getPassWord();
    }

    public int getPwdIsNone() {
        return pwdIsNone;
    }

    /**
     * Depends on mRequestManager being assigned in onCreate; called before that, it throws
     * NullPointerException.
     */
    public IRequestService getRequestService() {
        return mRequestManager.getRequestService();
    }

    public String getRouterCloudPassword() {
        return NetWorkUtils.getInstence().getmRouterCloudPsw();
    }

    public String getRouterId() {
        return NetWorkUtils.getInstence().getmRouterId();
    }

    public String getSession() {
        return mSession;
    }

    public String getUsername() {
        return NetWorkUtils.getInstence().getUserName();
    }

    public String getVersion() {
        return version;
    }

    public String getWizardDns1() {
        return wizardDns1;
    }

    public String getWizardDns2() {
        return wizardDns2;
    }

    public String getWizardGateway() {
        return wizardGateway;
    }

    public String getWizardIP() {
        return wizardIP;
    }

    public String getWizardMask() {
        return wizardMask;
    }

    public String getWizardPassword() {
        return wizardPassword;
    }

    public String getWizardUsername() {
        return wizardUsername;
    }

    public String getmCloudSupport() {
        return mCloudSupport;
    }

    public int getmConnectType() {
        return mConnectType;
    }

    public Onhosts.hostInfo getmCurrDev() {
        return mCurrDev;
    }

    public String getmFeedbackSession() {
        return mFeedbackSession;
    }

    public String getmProduct() {
        return mProduct;
    }

    public int getmProductLevel() {
        return mProductLevel;
    }

    public List<Advance.PortFwdCfg> getmRules() {
        return mRules;
    }

    public String getmSsid() {
        return mSsid;
    }

    public List<Protocal1800Parser.WanPortStatus> getmStatusList() {
        return mStatusList;
    }

    public String getmSupport() {
        return mSupport;
    }

    public boolean isHighModeOpen() {
        return this.isHighModeOpen;
    }

    /**
     * Returns true only when a send for this number was recorded less than 3,600,000 ms ago. For
     * example, a send saved at T gives true at T+3,599,999 and false at T+3,600,000. A number with
     * no record returns false.
     */
    public boolean isSMSSendInOneHour(String mobile) {
        if (mUserSendSMSTime.containsKey(mobile)) {
            long oldtime = mUserSendSMSTime.get(mobile);
            long nowtime = System.currentTimeMillis();
            if (nowtime - oldtime < 60 * 60 * 1000) {
                return true;
            }
        }
        return false;
    }

    public boolean isShared() {
        return this.isShared;
    }

    public boolean isShowGuide() {
        return isShowGuide;
    }

    public boolean isWan2Open() {
        return isWan2Open;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Set right after super.onCreate so that everything later in this method that calls
        // getApplication sees this instance.
        mInstance = this;
        ImagePipelineConfig config = ImagePipelineConfigUtils.getDefaultImagePipelineConfig(this);
        FlexByteArrayPool pool = config.getPoolFactory().getFlexByteArrayPool();
        // Uses the same two-thirds-of-hard-cap formula as getLimitCache. Computing it here means
        // the lazy path there runs only if limitCache is later set back to 0.
        limitCache = ((int) pool.getStats().get("hard_cap") / 1024 / 1024 / 3) * 2;
        String code = ReadSystemMemory.getTotalMemory();
        float fcode = 0;
        try {
            // The total-memory string is divided by 1024 three times and then multiplied by 10;
            // for example, "2147483648" gives 2.0 and then 20.0. A string that does not parse as a
            // float falls into the catch and leaves fcode at 0.
            fcode = (Float.valueOf(code) / 1024 / 1024) / 1024;
            fcode = 10 * fcode;
            LogUtil.v("ecatche", fcode + "");
        } catch (Exception e) {
            fcode = 0;
            LogUtil.v("e", e.toString());
        }
        // Keeps the larger estimate. A pool value of 26 and a memory value of 20 keep 26; a memory
        // value of 30 replaces it. After a parse failure fcode is 0, so the pool value stays.
        if (limitCache > fcode) {
        } else {
            limitCache = fcode;
        }
        // Fresco is initialized with the same config whose pool statistics were read above.
        Fresco.initialize(this, config);

        // 配置二维码扫码
        QrScanConfiguration qrScanConfiguration = new QrScanConfiguration.Builder(this)
                .setTitleHeight(53)
                .setTitleText("QR")
                .setTitleTextSize(18)
                .setTitleTextColor(R.color.white)
                .setTipText("")
                .setTipTextSize(14)
               .setTipMarginTop(40)
                .setTipTextColor(R.color.white)
                .setSlideIcon(R.drawable.ic_capture_scanning)
                .setAngleColor(R.color.white)
                .setMaskColor(R.color.grey_translation)
                .setScanFrameRectRate(0.7f)
                .build();
        // Initializes the shared QrScan instance with the title, tip, colours, scan icon and frame
        // ratio built above.
        QrScan.getInstance().init(qrScanConfiguration);

        // Requests run through the OkHttp executor; the cookie and cache database stores are
        // created but switched off.
        NoHttp.initialize(this, new NoHttp.Config()
                .setCookieStore( new DBCookieStore(this).setEnable(false))//不需要持久化
                .setCacheStore( new DBCacheStore(this).setEnable(false))//不需要持久化
                .setNetworkExecutor( new OkHttpNetworkExecutor()));
        //Debug调试，打开它会显示所有的Log，release时请关闭它。
        Logger.setDebug(Utils.isApkDebugable(this));// 开始NoHttp的调试模式, 这样就能看到请求过程和日志
        Logger.setTag("nohttp");// 打印Log的tag
        // getRequestService relies on this assignment.
        mRequestManager = RequestManager.getRequestManager();
        LogUtil.setDebugMode(Utils.isApkDebugable(this));
        // LinkToadded runs before loadConfig, so the NetWorkUtils singleton is already bound to
        // this application, with its screen classes set, when the restored router ID and password
        // are written into it.
        LinkToadded();
        loadConfig();
        // The phone's MAC address is kept in a static field on Constants so other code can read it
        // without a Context.
        Constants.PhoneMac = Utils.getLocalMacAddress(this);
        CrashHandler.getInstance().init(this);

        // Network callbacks need Lollipop or later; older devices skip network monitoring
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // Matches networks that have internet capability over Wi-Fi or cellular; several
                // transport types in one request are alternatives, so either one satisfies it.
                NetworkRequest request = new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI) // 指定对应的网络类型
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .build();
                // Most callbacks here only log; onCapabilitiesChanged is the only one that acts on
                // the app.
                ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        super.onAvailable(network);
                        LogUtil.e(TAG, "onAvailable ==>" + network.toString());
                    }

                    @Override
                    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                        super.onCapabilitiesChanged(network, networkCapabilities);
                        // getNetworkInfo can return null for a network the system no longer knows,
                        // which is why the result is checked before use.
                        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                        LogUtil.i(TAG, "NetworkInfo->" + networkInfo);
                        LogUtil.e(TAG, "onCapabilitiesChanged ==>" + networkCapabilities.toString());
                        if (networkInfo != null) {
                            // Once the network reports CONNECTED, the last activity on the stack
                            // is refreshed, but only when Utils.isNeedFresh() allows it. The cast
                            // requires that activity to extend BaseActivity, or a
                            // ClassCastException is thrown.
                            if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                                LogUtil.e("WiFiReceiver", networkInfo.toString());
                                Activity activity = ActivityStackManager.getTheLastActvity();
                                if (activity != null && Utils.isNeedFresh()) {
                                    ((BaseActivity) activity).reFreshActivity(true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                        super.onLinkPropertiesChanged(network, linkProperties);
                        LogUtil.e(TAG, "onLinkPropertiesChanged ==>" + linkProperties.toString());
                    }

                    @Override
                    public void onLosing(Network network, int maxMsToLive) {
                        super.onLosing(network, maxMsToLive);
                        // The NetworkInfo lookup here is used only for logging; a null result just
                        // logs "null".
                        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                        LogUtil.i(TAG, "NetworkInfo->" + networkInfo);
                        LogUtil.e(TAG, "onLosing ==>" + network.toString() + " max==>" + maxMsToLive);
                    }

                    @Override
                    public void onLost(Network network) {
                        super.onLost(network);
                        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                        LogUtil.i(TAG, "NetworkInfo->" + networkInfo);
                        LogUtil.e(TAG, "onLost ==>" + network.toString());
                    }

                    @Override
                    public void onUnavailable() {
                        super.onUnavailable();
                        LogUtil.e(TAG, "onUnavailable ==>");
                    }
                };

                // Registered once when the application starts; from then on the callback receives
                // changes for every matching network.
                connectivityManager.registerNetworkCallback(request, callback);
            }
        }

    }

    @Override
    public void onLowMemory() {
        // Saves before passing on the signal, so the state can be restored by loadConfig in the
        // next onCreate if the process is then killed.
        saveConfig();
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        // Only the most severe trim level triggers a save; lesser levels go straight to the
        // superclass.
        if (level == TRIM_MEMORY_COMPLETE) {
            saveConfig();
        }
        super.onTrimMemory(level);
    }

    /**
     * Overwrites any earlier time for the same number, so the one-hour window restarts from the
     * most recent send.
     */
    public void saveSendSMSTime(String mobile) {
        long nowTime = System.currentTimeMillis();
        mUserSendSMSTime.put(mobile, nowTime);
    }

    public void setAllDev(List<Family.DeviceInfo> allDev) {
        this.allDev = allDev;
    }

    /**
     * Stores only the cloud key; getAuthKey ignores it while the link type is LOCAL_LINK.
     */
    public void setAuthKey(String authKey) {
        cloudAuthKey = authKey;
    }

    /**
     * Besides choosing the main screen, this copies the serial number and product level from info.
     * A null info leaves loginSn and mProductLevel at their previous values.
     */
    public void setBasicInfo(Protocal0100Parser info) {
        NetWorkUtils.getInstence().setBaseInfo(info);
        // A null info selects MainActivity as the main screen.
        // Mesh-capable routers (mode 1501, or any non-empty mesh_id) switch the main screen to
        // MeshMainActivity.
        NetWorkUtils.getInstence().setMainActivity(info != null && (Utils.IsModleCmdAlive(info.modes, 1501) || !TextUtils.isEmpty(info.mesh_id)) ? MeshMainActivity.class : MainActivity.class);

        if (info != null) {
            loginSn = info.sn;
            this.setmProductLevel(info.productLevel);
        }
    }

    public void setCmdAppNewVerAResult(CmdAppNewVerAResult cmdAppNewVerAResult) {
        this.cmdAppNewVerAResult = cmdAppNewVerAResult;
    }

    public void setConnectionType(int type) {
        connectionType = type;
    }

    public void setDeviceInfo(Protocal1Parser deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setFamilyId(int familyID) {
        familyId = familyID;
    }

    public void setFamilyRules(List<Family.familyRule> rules) {
        familyRules = rules;
    }

    public void setFbJsonObject(JSONObject fbJsonObject) {
        this.fbJsonObject = fbJsonObject;
    }

    public void setHightModeOpen(boolean hightModeOpen) {
        this.isHighModeOpen = hightModeOpen;
    }

    public void setIdentifier(String id) {
        mIdentifier = id;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /**
     * Takes whole numbers only. Passing 0 makes the next getLimitCache call recompute the limit
     * from the pool cap.
     */
    public void setLimitCache(int limit) {
        limitCache = limit;
    }

    public void setLocalAuthKey(String authKey) {
        localAuthKey = authKey;
    }

    public void setMarksList(List<Onhosts.DevicMarks> marksList) {
        this.marksList = marksList;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPassword(String pass) {
        NetWorkUtils.getInstence().setPassWord(pass);
    }

    public void setPwdIsNone(int pwdIsNone) {
        this.pwdIsNone = pwdIsNone;
    }

    public void setRouterCloudPassword(String pass) {
        NetWorkUtils.getInstence().setmRouterCloudPsw(pass);
    }

    public void setRouterId(String id) {
        NetWorkUtils.getInstence().setmRouterId(id);
    }

    public void setSession(String session) {
        mSession = session;
    }

    public void setShared(boolean shared) {
        this.isShared = shared;
    }

    public void setShowGuide(boolean showguide) {
        this.isShowGuide = showguide;
    }

    public void setUsername(String name) {
        NetWorkUtils.getInstence().setUserName(name);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWan2Open(boolean wan2Open) {
        isWan2Open = wan2Open;
    }

    public void setmCloudSupport(String mCloudSupport) {
        this.mCloudSupport = mCloudSupport;
    }

    public void setmConnectType(int type) {
        mConnectType = type;
    }

    public void setmCurrDev(Onhosts.hostInfo mCurrDev) {
        this.mCurrDev = mCurrDev;
    }

    public void setmFeedbackSession(String s) {
        mFeedbackSession = s;
    }

    public void setmProduct(String mProduct) {
        this.mProduct = mProduct;
    }

    public void setmProductLevel(int level) {
        mProductLevel = level;
    }

    public void setmRules(List<Advance.PortFwdCfg> mRules) {
        this.mRules = mRules;
    }

    public void setmSsid(String mSsid) {
        this.mSsid = mSsid;
    }

    public void setmStatusList(List<Protocal1800Parser.WanPortStatus> mStatusList) {
        this.mStatusList = mStatusList;
    }

    public void setmSupport(String mSupport) {
        this.mSupport = mSupport;
    }

    /**
     * Registers the login, personal-centre, splash, forgot-password, mesh-routers and connect-one
     * screens, plus ConnectionService, with NetWorkUtils, together with the debug flag, push token
     * and device UUID. MainActivity is set here as the default main screen; setBasicInfo may later
     * replace it with MeshMainActivity.
     */
    private void LinkToadded() {
        NetWorkUtils.getInstence()
                .bindApplication(this)
                .addloginActivity(CloudAccountLoginActivity.class)
                .addPersonnelActivity(PersonalCenterActivity.class)
                .addSplashActivity(SplashActivity.class)
                .setForgetPasswordActivity(CloudAccountForgetPasswordActivity.class)
                .setMeshRoutersActivity(MeshRoutersActivity.class)
                .addConnectClass(ConnectionService.class)
                .setMainActivity(MainActivity.class)
                .setDerbugMode(Utils.isApkDebugable(this))
                .setPushToken(RegisterManager.getToken(this))
                .setDeviceId(new DeviceUuidFactory(this).getUUID())
                .setConnectOneActivity(ConnectedOneDeviceActivity.class);
    }


}
