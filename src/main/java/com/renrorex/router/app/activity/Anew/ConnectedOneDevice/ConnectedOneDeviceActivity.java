/*
 * Shows one connected client device as a screen with a speed panel on top and, below it, either a
 * device-info panel or an action-list panel, chosen from the device's access type. The device is
 * identified by a mac and a router sn, read either from a JSON object held by the application or
 * from the launching intent. When that JSON object is present, the code first requires a cloud
 * login, then tries the local router, and otherwise looks the router up in the cloud list and
 * binds to it before adding the panels. Every failure path shows a toast and returns to
 * MainActivity through onBackPressed.
 */
package com.renrorex.router.app.activity.Anew.ConnectedOneDevice;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.google.gson.Gson;
import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.ConnectedOneDeviceInfo.ConnectedOneDeviceInfoFragment;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.RegisterManager;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.ActivityStackManager;
import com.renrorex.router.network.net.AuthAssignServerManager;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.cloud.CmdRouterListAResult;
import com.renrorex.router.network.net.data.CloudICompletionListener;
import com.renrorex.router.network.net.data.DevicesICompletionListener;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.gson.XgJson;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.OlHostDev;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1000Parser;
import com.renrorex.router.network.net.socket.SocketManagerAssignServer;
import com.renrorex.router.network.net.socket.SocketManagerDevicesServer;

import java.util.ArrayList;
import java.util.List;

/**
 * The base class is typed with the speed presenter. The three fragment fields are filled only by
 * initFragment and setBottomViewFragment, and they stay null until those methods add their
 * fragment.
 */
public class ConnectedOneDeviceActivity extends BaseActivity<ConnectedOneDeviceSpeedPresente> {
    ConnectedOneDeviceSpeedFragment speedFragment;
    ConnectedOneDeviceActionListFragment actionListFragment;
    ConnectedOneDeviceInfoFragment infoFragment;
    @Override
    protected void initView2() {

    }


    /**
     * Cached device mac. getMac treats null, or this initial empty value, as not yet loaded.
     */
    String mac = "";
    /**
     * Access type of the device, as setBottomViewFragment last received it.
     */
    private int accessType;
    /**
     * Router serial number. It is filled as a side effect of getMac or getSn only when the
     * application's JSON object is present, and stays empty when the mac comes from the intent.
     */
    String sn = "";

    /**
     * Loads the mac lazily. The application's JSON object, parsed with Gson into XgJson, takes
     * precedence and also supplies sn; otherwise the intent extra "mac" is used. Once set, the
     * cached value is returned without rereading either source.
     */
    protected String getMac() {
        if (mac == null || mac == "") {
            if (TenApplication.getApplication().getJsonObject() != null) {
                XgJson xgJson = new Gson().fromJson(TenApplication.getApplication().getJsonObject().toString(), XgJson.class);
                mac = xgJson.mac;
                LogUtil.v("macfrom", "json" + mac);
                sn = xgJson.sn;


            } else {
                mac = getIntent().getStringExtra("mac");
                LogUtil.v("macfrom", "intent" + mac);
                // Without any mac the screen has no device to show, so it navigates back and hands
                // callers an empty string instead of null.
                if(mac==null){
                    onBackPressed();
                    return "";
                }
            }
        }
        return mac;
    }

    /**
     * Returns the cached sn when it is set. Otherwise it rereads the intent mac and, only if the
     * JSON object exists, replaces both mac and sn from it. With no JSON object the result is
     * still empty, and mac has been overwritten with the intent value.
     */
    protected String getSn() {
        if (sn != "") {
            return sn;
        } else {
            mac = getIntent().getStringExtra("mac");
            if (TenApplication.getApplication().getJsonObject() != null) {
                XgJson xgJson = new Gson().fromJson(TenApplication.getApplication().getJsonObject().toString(), XgJson.class);
                mac = xgJson.mac;
                sn = xgJson.sn;
            }
            return sn;
        }
    }

    protected int getAccessType() {
        return accessType;
    }

    /**
     * Delegates to the speed fragment, so it is only usable after initFragment has added that
     * fragment; before then speedFragment is null.
     */
    protected int getDeviceType() {
        return speedFragment.getDeviceType();
    }


    ///////////////////////////activity生命周期
    @Override
    public void onBackPressed() {
        // Clearing the shared JSON object makes a later visit take onCreate's direct initFragment
        // path and read its mac from the intent.
        application.setJsonObject(null);

        Intent intent = new Intent(context, MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity is reused and the activities
        // above it in the task are finished. super.onBackPressed is not called.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_connect_one_device);
        LogUtil.i("ConnectedOneDeviceActivity", "onCreate");

        // On recreation the fragment manager restores the old fragments. Removing them all lets
        // the panels be built fresh by this flow instead of being restored.
        if (savedInstanceState == null) {
            LogUtil.i("ConnectedOneDeviceActivity", "savedInstanceState= null");
        } else {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragmentTransaction.remove(fragment);
            }
            fragmentTransaction.commit();


            LogUtil.i("ConnectedOneDeviceActivity", "savedInstanceState" + savedInstanceState.get("mac"));
        }

        // Hidden later by setBottomViewFragment when it adds the info panel, or by the SSID-change
        // callback below.
        showLoadingDialog();


        // Registers a callback on the network layer's CustomDialogPlus; when its changeSsid fires,
        // the loading dialog is hidden.
        com.renrorex.router.network.net.CustomDialogPlus.setShowLoginDialogListener(new com.renrorex.router.network.net.CustomDialogPlus.ReFreshSsid() {
            @Override
            public void changeSsid(String ssid) {
                hideLoadingDialog();
            }
        });
        // A JSON object in the application means a route to the router must be established first.
        // Without one, the panels are built at once.
        if (application.getJsonObject() != null) {
            // No user name means no session, so the app is relaunched from its launcher entry with
            // CLEAR_TOP instead of continuing.
            if (NetWorkUtils.getInstence().getUserName() == null) {
                PackageManager packageManager = getPackageManager();

                Intent intent = packageManager.getLaunchIntentForPackage(getPackageName());

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(intent);
            } else {
                initPushInit();
            }
        } else {
            initFragment();

        }


    }

    /**
     * Picks how to reach the router whose sn getSn returns. If the cached basic info already has
     * that sn, the panels are built. Otherwise the local router is queried, and a matching sn sets
     * the link type to local before building. A mismatch or a failed local query goes to
     * switchPushRouter for the cloud path.
     */
    private void autoBindRoute() {
        // Without a cloud account login the flow stops here. Any push registration saved under the
        // last logged-out user name is unregistered, the user is sent to PersonalCenterActivity,
        // and the JSON object is cleared.
        if (!Utils.isLoginCloudAccount()) {
            CustomToast.ShowCustomToast(R.string.connectdevices_tip_firstlogin);

            if (!SharedPreferencesUtils.getSharedPrefrences("log_out", "username").equals("")) {
                requestService.pushUnRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH, SharedPreferencesUtils.getSharedPrefrences("log_out", "username"), RegisterManager.getToken(context), "android", Utils.getLanguageAndLocation(),
                        new ICompletionListener() {
                            @Override
                            public void onFailure(int errorCode) {
                                LogUtil.e("呵呵呵哒", "反注册失败");
                            }

                            @Override
                            public void onSuccess(BaseResult response) {
                                LogUtil.e("wuwuwu", "解绑成功");
                                // Clearing the saved name stops the same unregister from being
                                // sent again on the next visit.
                                SharedPreferencesUtils.saveSharedPrefrences("log_out", "username", "");

                            }
                        });
            }
            startActivity(new Intent(this, PersonalCenterActivity.class));
            application.setJsonObject(null);

            return;
        }


        LogUtil.v("cloudRouterList", "cloudRouterList1");

        if (getSn().equals(application.getBasicInfo().sn)) {
            initFragment();
        } else {
            /**
             * 如果绑定路由切换了则重新获取basicInfo
             */
            requestService.getSysBaisicInfo(new LocalICompletionListener() {
                @Override
                public void onFailure(int errorCode) {

                    switchPushRouter();
                }

                @Override
                public void onSuccess(BaseResult data) {
                    Protocal0100Parser protocal0100Parser = (Protocal0100Parser) data;
                    /**
                     * 切换为本地网络
                     */
                    if (getSn().equals(protocal0100Parser.sn)) {
                        NetWorkUtils.getInstence().setmLinkType(Constants.LinkType.LOCAL_LINK);

                        initFragment();
                    } else {
                        switchPushRouter();
                    }

                }
            });

        }

    }


    @Override
    protected void onDestroy() {


        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();


    }
    ///////////////////private 方法

    private void initFragment() {
        // Fragments are only added while this activity is the top of the app's stack, so a
        // callback that arrives after navigating away adds nothing.
        if (ActivityStackManager.getTheLastActvity() instanceof ConnectedOneDeviceActivity) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            speedFragment = new ConnectedOneDeviceSpeedFragment();
            // The presenter is created for its binding to the fragment and the mac; the local
            // reference is not kept.
            ConnectedOneDeviceSpeedPresente presente = new ConnectedOneDeviceSpeedPresente(speedFragment, getMac());//绑定数据
            fragmentTransaction.add(R.id.id_connect_one_device_up_contain, speedFragment, "up").commitAllowingStateLoss();

        }


        // -100 is the sentinel for a missing "access" extra; in that case the device's access type
        // is looked up in the router's online host list.
        int access = getIntent().getIntExtra("access", -100);
        if (access == -100) {
            requestService.getOlHosts(new ICompletionListener() {


                @Override
                public void onFailure(int errorCode) {
                    setBottomViewFragment(10);//网络错误设置默认
                }

                @Override
                public void onSuccess(BaseResult data) {
                    Protocal1000Parser protocal1000Parser = (Protocal1000Parser) data;
                    // The first host whose mac matches decides the panel. Reaching the last entry
                    // without a match, an empty list, or a failed request all fall back to access
                    // type 10, which shows the action list. Example: with hosts [A, B] and the
                    // device matching neither, the check on B calls setBottomViewFragment(10).
                    for (OlHostDev olHostDev : protocal1000Parser.olHostDevArray) {
                        if (olHostDev.getMac().equals(getMac())) {
                            setBottomViewFragment(olHostDev.access_type);
                            break;
                        } else if (protocal1000Parser.olHostDevArray.indexOf(olHostDev) == protocal1000Parser.olHostDevArray.size() - 1) {
                            setBottomViewFragment(10);
                        } else {
                            continue;
                        }
                    }
                    if (protocal1000Parser.olHostDevArray.size() == 0) {
                        setBottomViewFragment(10);

                    }
                }
            });
        } else {
            setBottomViewFragment(access);

        }

    }

    /**
     * Makes sure the application's basic info carries an sn before autoBindRoute compares against
     * it. An empty sn triggers a fetch whose result is stored; a failed fetch shows a toast and
     * leaves the screen.
     */
    private void initPushInit() {
        /**
         * 判断绑定路由状态
         */


        if (application.getBasicInfo().sn != null && application.getBasicInfo().sn.equals("")) {

            requestService.getSysBaisicInfo(new ICompletionListener() {
                @Override
                public void onFailure(int errorCode) {

                    CustomToast.ShowCustomToast(R.string.network_not_available);
                    onBackPressed();
                }

                @Override
                public void onSuccess(BaseResult data) {
                    Protocal0100Parser protocal0100Parser = (Protocal0100Parser) data;
                    application.setBasicInfo(protocal0100Parser);
                    autoBindRoute();

                }
            });

        } else {
            autoBindRoute();
        }

    }

    /**
     * Cloud fallback. It resets the assign-server socket and requests the account's router list
     * with an empty argument array. If the router with this sn is online and has an address, the
     * devices-server socket is pointed at that address and the router is bound.
     */
    private void switchPushRouter() {

        SocketManagerAssignServer.getInstance().resetSocket();

        /**
         * 网络切换为远程网络
         */


        List list = new ArrayList();
        LogUtil.v("cloudRouterList", "cloudRouterList2");
        requestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, list.toArray(), new CloudICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                // When handleRespCode does not claim the code, 9005 and 9019 open the other-login
                // dialog; otherwise handleErrorCode runs. Either way, a toast chosen by comparison
                // with the ordinal of ERR_ROUTER_CONN_FAILED follows, and the screen is left.
                if (!ErrorHandle.handleRespCode((Activity) context, errorCode)) {
                    if (errorCode == 9005 || errorCode == 9019) {
                        CustomDialogPlus.showOtherLoginDialog(context);
                    }
                } else {
                    ErrorHandle.handleErrorCode(errorCode);
                }
                if (errorCode == Constants.ResponseCode.ERR_ROUTER_CONN_FAILED.ordinal()) {
                    CustomToast.ShowCustomToast(R.string.direct_auth_failed);
                } else {
                    CustomToast.ShowCustomToast(R.string.connect_by_id_failed);
                }
                onBackPressed();
            }

            @Override
            public void onSuccess(BaseResult data) {

                CmdRouterListAResult result = (CmdRouterListAResult) data;
                List<CmdRouterListAResult.DevInfo> devs = result.devs;
                // The loop runs sn_count times. An online match with an address binds and stops;
                // an offline match shows a toast and leaves. When i reaches the last index of devs
                // with no earlier match, both sockets are reset and the screen is left as not
                // bound.
                for (int i = 0; i < result.sn_count; i++) {
                    if (devs.get(i).sn.equals(getSn()) && devs.get(i).state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE && devs.get(i).addr != null) {
                        //上线状态
                        LogUtil.e("sn", devs.get(i).sn);
                        LogUtil.e("state", devs.get(i).state + "");
                        /**
                         * 重新设置ip地址
                         */
                        SocketManagerDevicesServer.getInstance().setCloudHost(devs.get(i).addr.ip);
                        SocketManagerDevicesServer.getInstance().setCloudPort(devs.get(i).addr.port);
                        /**
                         * 托管绑定路由器
                         */
                        bindDevice(getSn());
                        break;
                    /**
                     * 该路由器处于下线状态
                     */
                    } else if (devs.get(i).sn.equals(getSn()) && devs.get(i).state == CmdRouterListAResult.DevInfo.OnlineState.OFFLINE) {
                        CustomToast.ShowCustomToast(R.string.direct_auth_failed);
                        onBackPressed();
                        break;
                    } /**
                     * 列表中没有找到该路由器
                     */
                    else if (i == result.devs.size() - 1) {
                        CustomToast.ShowCustomToast(R.string.aconnect_one_push_tip_no_bind);
                        SocketManagerDevicesServer.getInstance().resetSocket();
                        SocketManagerAssignServer.getInstance().resetSocket();
                        onBackPressed();
                    }
                }
                // An empty devs list can never equal the loop's last-index check, so the not-bound
                // exit is repeated here.
                if (result.devs.size() == 0) {
                    CustomToast.ShowCustomToast(R.string.aconnect_one_push_tip_no_bind);
                    SocketManagerDevicesServer.getInstance().resetSocket();
                    SocketManagerAssignServer.getInstance().resetSocket();

                    onBackPressed();
                }


            }
        });
    }

    /**
     * Records routerId as the application's router id and resets the devices-server socket after
     * switchPushRouter changed its host and port. It then asks the cloud to bind that router.
     */
    private void bindDevice(final String routerId) {
        application.setRouterId(routerId);
        SocketManagerDevicesServer.getInstance().resetSocket();
        requestService.cloudBindRouteQ(routerId, new DevicesICompletionListener() {

            @Override
            public void onFailure(int errorCode) {
                if (!ErrorHandle.handleRespCode((Activity) context, errorCode)) {
                    if (errorCode == 9005 || errorCode == 9019) {
                        CustomDialogPlus.showOtherLoginDialog(context);
                    }
                } else {
                    ErrorHandle.handleErrorCode(errorCode);
                }
                if (errorCode == Constants.ResponseCode.ERR_ROUTER_CONN_FAILED.ordinal()) {
                    CustomToast.ShowCustomToast(R.string.direct_auth_failed);
                } else {
                    CustomToast.ShowCustomToast(R.string.connect_by_id_failed);
                }
                onBackPressed();

            }

            @Override
            public void onSuccess(BaseResult data) {

                // The callback may arrive after the screen is closing; a finishing activity gets
                // no panels.
                if (isFinishing()) return;
                initFragment();
                NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);

                // When the bound router differs from the cached basic info, the basic info is
                // refetched and stored. A failed fetch keeps the old value.
                if (!routerId.equals(application.getBasicInfo().sn)) {

                    /**
                     * 如果绑定路由切换了则重新获取basicInfo
                     */
                    requestService.getSysBaisicInfo(new ICompletionListener() {
                        @Override
                        public void onFailure(int errorCode) {

                        }

                        @Override
                        public void onSuccess(BaseResult data) {
                            Protocal0100Parser protocal0100Parser = (Protocal0100Parser) data;
                            application.setBasicInfo(protocal0100Parser);
                        }
                    });
                }


            }
        });
    }


    /*接入类型为12或13时底部显示设备信息并隐藏加载框
    * 其他情况底部显示操作列表
    * */
    public void setBottomViewFragment(int access) {
        // Stored before the top-of-stack check, so getAccessType reflects the latest value even
        // when no panel is added.
        accessType = access;
        if (ActivityStackManager.getTheLastActvity() instanceof ConnectedOneDeviceActivity) {

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Each panel is added only if no fragment with its tag exists yet, so a repeated call
            // does not add a second copy. Example: access 13 adds the info panel under "downInfo"
            // and hides the loading dialog; any other value, such as the fallback 10, adds the
            // action list under "downActionList".
            if (access == 12 || access == 13) {
                if (getSupportFragmentManager().findFragmentByTag("downInfo") == null) {
                    infoFragment = new ConnectedOneDeviceInfoFragment();

                    fragmentTransaction.add(R.id.id_connect_one_device_bottom_contain, infoFragment, "downInfo").commitAllowingStateLoss();
                    hideLoadingDialog();
                }

            } else {
                if (getSupportFragmentManager().findFragmentByTag("downActionList") == null) {
                    actionListFragment = new ConnectedOneDeviceActionListFragment();
                    ConnectedOneDeviceActionListPresente presente = new ConnectedOneDeviceActionListPresente(actionListFragment, getMac());//绑定数据

                    fragmentTransaction.add(R.id.id_connect_one_device_bottom_contain, actionListFragment, "downActionList").commitAllowingStateLoss();


                }
            }
        }
    }

}
