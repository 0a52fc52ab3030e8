/*
 * Runs two polling loops and the router switch, unbind and bind flows behind the G0 home screen,
 * reporting every result to the view. One loop chains router info, AP list, user list and WAN
 * speed reads, and the other reads the WAN diagnosis; each is re-armed by a one-shot two-second Rx
 * timer and gated by the running flag. start() only sets that flag, so the loops begin when
 * initWanInfo and GetWanDiag are called after it, and pause() stops both. Auto-connect tries the
 * cloud router list, then the local routers, then switchRouters, which ends in
 * FragmentListener.connectedRouter. The bind flow runs checkNewRouter, then loginAndBindNewRouter,
 * then upCloudAcount, and these share newRouterSn, routerSsid, cloudEnabled and the sendNumber
 * retry counter.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Main.Fragment;

import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.google.gson.Gson;
import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.G0Main.G0MainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.Bean.SupportTypeBean;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.nohttp.HttpListener;
import com.renrorex.router.app.nohttp.HttpResponseListener;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.AuthAssignServerManager;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.cloud.CmdAppPartyLoginAuthResult;
import com.renrorex.router.network.net.cloud.CmdRouterListAResult;
import com.renrorex.router.network.net.cloud.CmdWhereRouteAResult;
import com.renrorex.router.network.net.data.CloudICompletionListener;
import com.renrorex.router.network.net.data.DevicesICompletionListener;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.RouterData;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0318Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0806Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1804Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1808Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2400Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2802Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2804Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2808Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2812Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;
import com.renrorex.router.network.net.socket.SocketManagerAssignServer;
import com.renrorex.router.network.net.socket.SocketManagerDevicesServer;
import com.renrorex.router.network.net.socket.SocketManagerLocal;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Presenter of the G0 home fragment. While running it polls every two seconds the topology (the
 * router and its APs), the number of online users and the WAN speeds, and the WAN diagnosis for
 * the trouble banner; it also handles the cloud router list: switch, unbind, bind a new router.
 */
public class G0MainFragmentPresente extends BaseModel implements G0MainFragmentContract.ContractPrenter {
    /**
     * WAN mode value compared with the first WAN port's mode in GetWanStatus; with this mode the
     * speeds are shown as 0/0 and no traffic read is made.
     */
    private static final int BRIGE = 0x10;
    /**
     * Receives every result and error of this presenter; set once by the constructor.
     */
    G0MainFragmentContract.ContractView view;
    /**
     * May be null, so every use is checked; getAllLocalRouter also casts it to G0MainActivity when
     * several local routers are found.
     */
    FragmentListener fragmentListener;
    /**
     * The pending two-second timer of the topology loop, set in its onStart; cancelled before a
     * new one is armed so at most one tick is pending.
     */
    Subscriber wanInfoSubscriber;
    /**
     * The pending two-second timer of the WAN diagnosis loop, kept separate so the two loops do
     * not cancel each other.
     */
    private Subscriber mDiagSubscriber;
    /**
     * Checked before a timer is armed and again when it fires, so a request that answers after
     * pause() does not restart a loop.
     */
    boolean running;
    /**
     * Name shown in the bind dialogs; reset to the default string by each checkNewRouter and
     * replaced by the router's device name when that read succeeds.
     */
    String routerSsid = mApp.getString(R.string.main_tenda_route_title);
    /**
     * Serial of the router found by checkNewRouter; loginAndBindNewRouter uses it as the key under
     * which the router password is saved.
     */
    String newRouterSn = "";
    /**
     * True only when the logged-in router answered cloud_enable 1; it lets upCloudAcount skip the
     * enable request. The read is not awaited, so if upCloudAcount runs before it answers, the
     * enable request is simply sent.
     */
    boolean cloudEnabled = false;
    /**
     * True while an automatic cloud pick is pending; switchRouters and unbindRouters clear it, and
     * the cloud list callbacks then return early so a late reply cannot switch the router.
     */
    boolean autoConnecting;
    /**
     * Attempt counter shared by the unbind and account update retries, reset to 1 when each flow
     * starts. Retries happen while it is at most 3: 1, 2 and 3 each allow one more send, so at
     * most four requests are sent before the count reaches 4.
     */
    int sendNumber = 1;
    /**
     * Wait in milliseconds before each retry on error 19.
     */
    int intervalsTime = 3000;
    /**
     * Consecutive failed router-info reads in getTopology, starting at 1; any successful read puts
     * it back to 1.
     */
    int initRetryCount = 1;

    /**
     * Told when a router has been picked or reached, so the main screen connects to it again.
     */
    public interface FragmentListener {
        /**
         * Called after a local switch, after a cloud bind succeeds, after the current router is
         * unbound with showLoadToast, after a login without binding unless reGetSsid, and after
         * the third failed topology read in a row.
         */
        void connectedRouter();
    }

    /**
     * Registers this presenter with the view; no request is made until start() and the loop
     * methods run.
     */
    public G0MainFragmentPresente(G0MainFragmentContract.ContractView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void setFragmentListener(FragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    @Override
    public void start() {
        // Only the flag is set here; no request is sent.
        running = true;
    }

    @Override
    public void pause() {
        // Clearing the flag first means requests still in flight call back but do not arm a new
        // timer.
        running = false;
        if (wanInfoSubscriber != null && !wanInfoSubscriber.isUnsubscribed()) {
            wanInfoSubscriber.unsubscribe();
        }
        if (mDiagSubscriber != null && !mDiagSubscriber.isUnsubscribed()) {
            mDiagSubscriber.unsubscribe();
        }
    }

    /**
     * The title is the router's device name; it is stored as the last managed name when this is
     * the managed router.
     */
    @Override
    public void getSsid() {
        // A single read; getSsid is not part of the polling loop.
        mRequestService.getRouterInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                G0.ROUTE_INFO routeInfo = ((Protocal2804Parser) result).getWanCfg();
                // A missing or empty device name leaves the title and the stored name as they
                // were.
                if (routeInfo == null || TextUtils.isEmpty(routeInfo.getDevName())) {
                    return;
                }
                String ssid = routeInfo.getDevName();
                mApp.setmSsid(ssid);
                view.showSsid(ssid);
                // The stored last-managed serial is compared with the current router's serial, so
                // the name is remembered only for the router that was managed last.
                String snNo = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
                if (snNo.equals(mApp.getBasicInfo().sn)) {
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSsid, ssid);
                }
            }

            @Override
            public void onFailure(int errCode) {
                view.ErrorHandle(errCode);
            }
        });
    }

    @Override
    public void initWanInfo() {
        // Cancels a pending tick so a direct call does not leave a second chain of timers running.
        if (wanInfoSubscriber != null && !wanInfoSubscriber.isUnsubscribed()) {
            wanInfoSubscriber.unsubscribe();
        }
        // When the view does not want fresh data, no request is sent but the loop keeps ticking
        // every two seconds.
        if (!view.isShouldRefeshData()) {
            delayTime();
            return;
        }
        // All three requests start at once, but only getTopology's callbacks call delayTime, so
        // the topology reads set the pace; the user and speed reads never re-arm the loop.
        getTopology();
        getHostList();
        GetWanStatus();
    }

    /**
     * The topology is the router information with the APs of the AP management. Three failed
     * reads in a row make the main screen connect again.
     */
    private void getTopology() {
        mRequestService.getRouterInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Reset on any successful read, even when the parsed info turns out to be null.
                initRetryCount = 1;
                final G0.ROUTE_INFO routeInfo = ((Protocal2804Parser) result).getWanCfg();
                // No router info means no topology update, but the next round is still scheduled.
                if (routeInfo == null) {
                    delayTime();
                    return;
                }
                // The AP read is nested so both parts come from the same round; if it fails the
                // view keeps its old topology and the loop goes on.
                mRequestService.getApInfo(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        G0.AP_MANAGE apManage = ((Protocal2808Parser) result).getAp_manage();
                        // The router info from the outer call is combined here with the AP list
                        // into a new TOPOLOGY_INFO, which is then wrapped in the
                        // Protocal2802Parser type that setTopologyInfo takes.
                        G0.TOPOLOGY_INFO.Builder topologyInfo = G0.TOPOLOGY_INFO.newBuilder().setRoute(routeInfo);
                        // Without AP data the topology holds the router alone.
                        if (apManage != null) {
                            topologyInfo.addAllAp(apManage.getApListList());
                        }
                        Protocal2802Parser topology = new Protocal2802Parser();
                        topology.setTopologyInfo(topologyInfo.build());
                        view.setTopologyInfo(topology);
                        delayTime();
                    }

                    @Override
                    public void onFailure(int errCode) {
                        delayTime();
                    }
                });
            }

            @Override
            public void onFailure(int errCode) {
                // Trace: the first failure raises the count from 1 to 2 and retries, and the
                // second raises it from 2 to 3 and retries. On the third, 3 > 2, so the main
                // screen is told to connect again and no new tick is armed here.
                if (initRetryCount <= 2) {
                    initRetryCount += 1;
                    delayTime();
                } else if (fragmentListener != null) {
                    fragmentListener.connectedRouter();
                }
                // Runs on every failure, including those that are retried.
                view.ErrorHandle(errCode);
            }
        });
    }

    /**
     * Counts the users that are online (access type not 0).
     */
    private void getHostList() {
        mRequestService.getAllUser(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                G0.USR_LIST_INFO usrListInfo = ((Protocal2812Parser) result).getUsr_list_info();
                // Starts at 0, so a null list is reported as zero users.
                int devNums = 0;
                if (usrListInfo != null) {
                    for (G0.USR_INFO usr : usrListInfo.getUsrListList()) {
                        // Example: three users with access types 0, 1 and 2 give a count of 2.
                        if (usr.getAccessType() != 0) {
                            devNums++;
                        }
                    }
                }
                view.setDevNum(devNums);
            }

            @Override
            public void onFailure(int errCode) {

            }
        });
    }

    /**
     * The speeds shown are the sums over all WAN ports; in bridge mode none are read.
     */
    private void GetWanStatus() {
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Wan.WanCfg wanCfg = ((Protocal1802Parser) result).getWanCfg();
                // Without a configuration or with no ports the speeds are still read, with mode -1
                // passed to the view.
                if (wanCfg == null || wanCfg.getWanCount() == 0) {
                    GetTrafficInfo(-1);
                    return;
                }
                // Only the first port's mode decides the case; it is also stored in mApp for other
                // screens.
                int mode = wanCfg.getWan(0).getMode();
                mApp.setMode(mode);
                // Bridge mode shows 0/0 without a traffic request.
                if (mode == BRIGE) {
                    view.setWanSpeed(mode, 0, 0);
                } else {
                    GetTrafficInfo(mode);
                }
            }

            @Override
            public void onFailure(int errCode) {
                GetTrafficInfo(-1);
            }
        });
    }

    private void GetTrafficInfo(final int mode) {
        mRequestService.GetTrafficInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1808Parser parser = (Protocal1808Parser) result;
                // A reply without rates leaves the view's last speeds on screen.
                if (parser.getWanRate() == null) {
                    return;
                }
                int uprate = 0;
                int downrate = 0;
                // Example: ports reporting up 100 and 50 and down 300 and 200 show 150 up and 500
                // down.
                for (Wan.WanPortRate wanPortRate : parser.getWanRate().getWanList()) {
                    uprate += wanPortRate.getUprate();
                    downrate += wanPortRate.getDownrate();
                }
                view.setWanSpeed(mode, uprate, downrate);
            }

            @Override
            public void onFailure(int errCode) {

            }
        });
    }

    private void delayTime() {
        // Cancelling first keeps a single pending tick even when delayTime is reached from more
        // than one callback.
        if (wanInfoSubscriber != null && !wanInfoSubscriber.isUnsubscribed()) {
            wanInfoSubscriber.unsubscribe();
        }
        // After pause() nothing is scheduled, which ends the loop.
        if (running) {
            // The timer emits once after two seconds and completes, so each round must arm the
            // next one itself.
            Observable.timer(2, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onStart() {
                    super.onStart();
                    // onStart runs when subscribing, before the tick, so pause() and initWanInfo
                    // can cancel this timer while it waits.
                    wanInfoSubscriber = this;
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onNext(Long aLong) {
                    // Checked again because the flag may have been cleared while the timer waited.
                    if (running) {
                        initWanInfo();
                    }
                }
            });
        }
    }

    /**
     * The first port that is not connected decides the banner; when all are connected the banner
     * is cleared.
     */
    @Override
    public void GetWanDiag() {
        // This loop is independent of the topology loop: every reply or failure arms its own
        // two-second timer.
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Wan.nWanDiag wanDiags = ((Protocal1804Parser) result).getnWanDiag();
                // A null diagnosis leaves the banner as it is, but polling continues.
                if (wanDiags != null) {
                    int count = wanDiags.getDiagsCount();
                    Wan.WanDiag trouble = null;
                    for (int i = 0; i < count; i++) {
                        Wan.WanDiag diag = wanDiags.getDiags(i);
                        // A port counts as fine only when its error code is SUCCESS and its status
                        // is CONNECTED; the first port that fails either test decides the banner
                        // and later ports are not looked at.
                        if (!(diag.getErrcode() == Wan.MESH_CONN_ERR.SUCCESS && diag.getStatus() == Wan.MESH_CONN_STA.CONNECTED)) {
                            trouble = diag;
                            break;
                        }
                    }
                    if (trouble == null) {
                        // All ports fine: NO_ERROR with error 0, the CONNECTED ordinal as status
                        // and index -1.
                        view.wanErrHandle(G0MainFragment.TROUBLETYPE.NO_ERROR, 0, Wan.MESH_CONN_STA.CONNECTED.ordinal(), -1);
                    } else {
                        checkWanDiag(trouble, count);
                    }
                }
                // Scheduled whether or not the diagnosis could be read.
                delayCheckWanDiag();
            }

            @Override
            public void onFailure(int errCode) {
                delayCheckWanDiag();
            }
        });
    }

    private void delayCheckWanDiag() {
        // Only runs while the flag is set; after pause() the diagnosis loop stops here.
        if (running) {
            Observable.timer(2000, TimeUnit.MILLISECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onStart() {
                    super.onStart();
                    // Unlike delayTime, the old timer is cancelled here in onStart, which still
                    // leaves one pending tick at most.
                    if (mDiagSubscriber != null && !mDiagSubscriber.isUnsubscribed()) {
                        mDiagSubscriber.unsubscribe();
                    }
                    mDiagSubscriber = this;
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onNext(Long aLong) {
                    // Checked again because pause() may have run during the wait.
                    if (running) {
                        GetWanDiag();
                    }
                }
            });
        }
    }

    /**
     * With one WAN port the index is -1, so the banner shows no "WANn" prefix.
     */
    private void checkWanDiag(Wan.WanDiag diag, int count) {
        // count is the number of diagnosis entries; example: with two entries the failing entry's
        // own idx is passed, and with one entry -1 is passed.
        int index = count > 1 ? diag.getIdx() : -1;
        // Enum ordinals are handed to the view as plain ints.
        int errcode = diag.getErrcode().ordinal();
        int status = diag.getStatus().ordinal();
        // With error SUCCESS the status picks the banner; statuses not listed here change nothing.
        if (diag.getErrcode() == Wan.MESH_CONN_ERR.SUCCESS) {
            switch (diag.getStatus()) {
                case UNPLUGED:
                    view.wanErrHandle(G0MainFragment.TROUBLETYPE.NO_WAN, errcode, status, index);
                    break;
                // As coded, a CONNECTING status gives the NO_REMOTE_RESPONSE banner, while DIALING
                // and DISCONNECT give the CONNECTING banner.
                case CONNECTING:
                    view.wanErrHandle(G0MainFragment.TROUBLETYPE.NO_REMOTE_RESPONSE, errcode, status, index);
                    break;
                case DIALING:
                case DISCONNECT:
                    view.wanErrHandle(G0MainFragment.TROUBLETYPE.CONNECTING, errcode, status, index);
                    break;
                default:
                    break;
            }
        } else if (diag.getErrcode() == Wan.MESH_CONN_ERR.AUTH_ERROR) {
            view.wanErrHandle(G0MainFragment.TROUBLETYPE.VALIDATION_FAILS, errcode, status, index);
        } else if (diag.getErrcode() == Wan.MESH_CONN_ERR.SERVER_ERROR || diag.getErrcode() == Wan.MESH_CONN_ERR.NORESP) {
            view.wanErrHandle(G0MainFragment.TROUBLETYPE.NO_REMOTE_RESPONSE, errcode, status, index);
        } else if (diag.getErrcode() == Wan.MESH_CONN_ERR.CLOUD_OFFLINE) {
            view.wanErrHandle(G0MainFragment.TROUBLETYPE.CLOUD_OFFLINE, errcode, status, index);
        }
    }

    /**
     * With a cloud account the last managed router is looked up in the cloud list first; without
     * one, or when it is not there, the local routers are tried.
     */
    @Override
    public void autoConnnectRouter() {
        if (Utils.isLoginCloudAccount()) {
            // Only the topology timer is cancelled; the running flag stays set.
            if (wanInfoSubscriber != null && !wanInfoSubscriber.isUnsubscribed()) {
                wanInfoSubscriber.unsubscribe();
            }
            // Set before the request so its reply is acted on, and cleared by switchRouters or
            // unbindRouters to drop it.
            autoConnecting = true;
            selectCloudRouter();
        } else {
            getAllLocalRouter();
        }
    }

    private void selectCloudRouter() {
        // Asks for the cloud account's router list with an empty argument array.
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList<>().toArray(), new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The reply is ignored when another switch or unbind has already cleared the flag.
                if (!autoConnecting) {
                    return;
                }
                CmdRouterListAResult routerList = (CmdRouterListAResult) result;
                String snNo = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
                String meshNo = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
                for (CmdRouterListAResult.DevInfo devInfo : routerList.devs) {
                    // A router is a candidate when it is online, or when it belongs to a mesh even
                    // if it is not online.
                    if (devInfo.state.equals(CmdRouterListAResult.DevInfo.OnlineState.ONLINE) || !TextUtils.isEmpty(devInfo.mesh)) {
                        // With no stored last serial the first candidate is taken; otherwise it
                        // must match the stored serial or the stored mesh id. Example: a fresh
                        // install with nothing stored connects to the first online router in the
                        // list.
                        if (TextUtils.isEmpty(snNo) || snNo.equals(devInfo.sn) || (!TextUtils.isEmpty(meshNo) && meshNo.equals(devInfo.mesh))) {
                            RouterData routerData = new RouterData();
                            routerData.setLocal(false).setSn(devInfo.sn).setShared(devInfo.isShared).setMesh(devInfo.mesh).setAddr(devInfo.addr);
                            // isCloud is true, so a failed bind shows the no-device page.
                            switchRouters(routerData, true);
                            return;
                        }
                    }
                }
                // No candidate matched, so the local network is tried.
                getAllLocalRouter();
            }

            @Override
            public void onFailure(int errcode) {
                if (!autoConnecting) {
                    return;
                }
                // The error is shown and the local routers are still tried.
                view.ErrorHandle(errcode);
                getAllLocalRouter();
            }
        });
    }

    /**
     * One local router, or the one managed last, is connected to; several unknown ones open the
     * picker; none shows the no-device page.
     */
    private void getAllLocalRouter() {
        // The local router list arrives in onNext; errors and completion are ignored.
        MainPresenterUtils.getInstence().getAllLocalRouter(new Subscriber<ArrayList<RouterData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ArrayList<RouterData> routerDatas) {
                // The list is kept in NetWorkUtils before a router is chosen from it.
                NetWorkUtils.getInstence().setLocalRouters(routerDatas);
                String snNo = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
                String meshNo = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
                RouterData localRouter = null;
                for (RouterData routerData : routerDatas) {
                    // The first router that matches the last managed serial, or the last mesh id
                    // when one is stored, is chosen.
                    if (snNo.equals(routerData.getSn()) || (!TextUtils.isEmpty(meshNo) && meshNo.equals(routerData.getMesh()))) {
                        localRouter = routerData;
                        break;
                    }
                }
                if (localRouter == null) {
                    // With no local router, the no-device page is shown unless the no-connection
                    // page is already up.
                    if (routerDatas.isEmpty()) {
                        if (!view.isNoconnectShown()) {
                            view.showNodevice();
                        }
                        return;
                    }
                    // Several routers and none known: the activity shows the picker and nothing is
                    // connected here.
                    if (routerDatas.size() > 1) {
                        if (fragmentListener != null) {
                            ((G0MainActivity) fragmentListener).showLocalRouters();
                        }
                        return;
                    }
                    // A single router is used even if it was never managed before.
                    localRouter = routerDatas.get(0);
                }
                // setLocal(true) returns the same RouterData, which sends switchRouters down its
                // local socket path.
                switchRouters(localRouter.setLocal(true), false);
            }
        });
    }

    /**
     * A local router is reached over the local socket; a cloud router is bound through the
     * device server first. isCloud marks the automatic pick from the cloud list, whose failure
     * shows the no-device page.
     */
    @Override
    public void switchRouters(final RouterData routerData, final boolean isCloud) {
        // A local router needs no reply: the link type is set, the socket is pointed at its IP
        // when known, and the main screen is told right away.
        if (routerData.isLocal()) {
            NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
            if (routerData.getAddr() != null) {
                SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);
            }
            if (fragmentListener != null) {
                fragmentListener.connectedRouter();
            }
            return;
        }
        CmdWhereRouteAResult addr = routerData.getAddr();
        // A cloud router without an address returns without any message to the view.
        if (addr == null || TextUtils.isEmpty(addr.ip)) {
            return;
        }
        // The device server socket is pointed at the router's address and the assign server socket
        // is reset before the bind request.
        SocketManagerDevicesServer.getInstance().resetSocket(addr.ip, addr.port);
        SocketManagerAssignServer.getInstance().resetSocket();
        // Cleared so a cloud list reply still pending cannot start another switch.
        autoConnecting = false;
        DevicesICompletionListener listener = new DevicesICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The link type becomes CLOUD_DIRECT_LINK only after a successful bind.
                NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                if (fragmentListener != null) {
                    fragmentListener.connectedRouter();
                }
            }

            @Override
            public void onFailure(int errCode) {
                // Error 4097 also shows the timeout toast before the normal error handling.
                if (errCode == 4097) {
                    CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
                }
                if (isCloud) {
                    view.showNodevice();
                }
                view.ErrorHandle(errCode);
                // The assign server socket is reset again after a failed bind.
                SocketManagerAssignServer.getInstance().resetSocket();
            }
        };
        // Routers without a mesh id are bound by serial; mesh routers are bound by mesh id plus
        // serial.
        if (TextUtils.isEmpty(routerData.getMesh())) {
            mRequestService.cloudBindRouteQ(routerData.getSn(), listener);
        } else {
            mRequestService.cloudBindMeshRouteQ(routerData.getMesh(), routerData.getSn(), listener);
        }
    }

    /**
     * Removes the routers from the cloud account; when the current router was among them the
     * screen goes back to the local router, or picks another one.
     */
    @Override
    public void unbindRouters(ArrayList<RouterData> datas, final boolean showLoadToast) {
        // An empty list sends nothing and leaves the view as it is.
        if (datas.size() == 0) {
            return;
        }
        // Host reads on the view are stopped before the unbind, and the retry count starts again
        // at 1.
        view.stopGetHosts();
        sendNumber = 1;
        SocketManagerAssignServer.getInstance().resetSocket();
        autoConnecting = false;
        ArrayList<String> sns = new ArrayList<>();
        ArrayList<String> meshes = new ArrayList<>();
        boolean isCurrent = false;
        // Each router goes into exactly one list, serials when it has no mesh id and mesh ids
        // otherwise; it counts as current when its serial matches the connected router's serial.
        for (RouterData routerData : datas) {
            if (TextUtils.isEmpty(routerData.getMesh())) {
                sns.add(routerData.getSn());
            } else {
                meshes.add(routerData.getMesh());
            }
            if (routerData.getSn().equals(mApp.getBasicInfo().sn)) {
                isCurrent = true;
            }
        }
        // Kept final so the retry timer can send the same lists again.
        final String[] snList = sns.toArray(new String[0]);
        final String[] meshList = meshes.toArray(new String[0]);
        final boolean deletedCurrent = isCurrent;
        mRequestService.cloudSnListDelQ(meshList, snList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.dismissAllRouterDialog();
                CustomToast.ShowCustomToast(R.string.connectdevices_tip_unbindsucess);
                // Only removing the current router changes the connection: the device server
                // socket is reset, then with showLoadToast the screen goes back to the local link,
                // and otherwise autoConnnectRouter picks another router.
                if (deletedCurrent) {
                    SocketManagerDevicesServer.getInstance().resetSocket();
                    if (showLoadToast) {
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        if (fragmentListener != null) {
                            fragmentListener.connectedRouter();
                        }
                    } else {
                        autoConnnectRouter();
                    }
                }
            }

            @Override
            public void onFailure(int errCode) {
                // Error 19 is retried after intervalsTime; the retry path returns before the toast
                // and the error handling. Trace: sends 1, 2 and 3 each allow a retry, and a
                // failure with the count at 4 falls through.
                if (errCode == 19 && sendNumber <= 3) {
                    // The same listener is reused so the retries share the counter and the success
                    // handling.
                    final ICompletionListener completionListener = this;
                    Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            sendNumber++;
                            mRequestService.cloudSnListDelQ(meshList, snList, completionListener);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
                    return;
                }
                // Example: after three retries the count is 4 and the timeout toast is shown; any
                // other error shows the unbind-failed toast.
                CustomToast.ShowCustomToast(sendNumber > 3 ? R.string.connectdevices_tip_timeout
                        : R.string.connectdevices_tip_unbindfailed);
                view.ErrorHandle(errCode);
            }
        });
    }

    /**
     * Looks for a router on the local network that may be bound to the cloud account.
     */
    @Override
    public void checkNewRouter() {
        // Cleared so a value read from an earlier router is not reused.
        cloudEnabled = false;
        // Without a cloud login only a toast is shown and no request is sent.
        if (!Utils.isLoginCloudAccount()) {
            CustomToast.ShowCustomToast(R.string.connectdevices_tip_logincloud);
            return;
        }
        view.showBindToast();
        routerSsid = mApp.getString(R.string.main_tenda_route_title);
        // Basic info comes from the router on the local link; if it cannot be read the router is
        // reported as not supported.
        mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.dismissBindToast();
                final Protocal0100Parser basicInfo = (Protocal0100Parser) result;
                // Saved for loginAndBindNewRouter, which stores the password under this serial.
                newRouterSn = basicInfo.sn;
                // The device name is optional: the password state is checked whether or not it
                // could be read, with the default name on failure.
                mRequestService.getRouterInfo(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        G0.ROUTE_INFO routeInfo = ((Protocal2804Parser) result).getWanCfg();
                        if (routeInfo != null && !TextUtils.isEmpty(routeInfo.getDevName())) {
                            routerSsid = routeInfo.getDevName();
                        }
                        requestPwdSta(basicInfo);
                    }

                    @Override
                    public void onFailure(int errCode) {
                        requestPwdSta(basicInfo);
                    }
                });
            }

            @Override
            public void onFailure(int errCode) {
                view.dismissBindToast();
                view.showNotSupportDialog();
                view.ErrorHandle(errCode);
            }
        });
    }

    /**
     * Only a router with an empty (0) or own (3) password can be offered for binding.
     */
    private void requestPwdSta(final Protocal0100Parser basicInfo) {
        mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // Any other state, or a failed read, shows the not-supported dialog.
                switch (((Protocal2400Parser) baseResult).sta) {
                    case 0:
                    case 3:
                        view.showFoundNewNova(basicInfo, routerSsid);
                        break;
                    default:
                        view.showNotSupportDialog();
                        break;
                }
            }

            @Override
            public void onFailure(int errCode) {
                view.showNotSupportDialog();
            }
        });
    }

    /**
     * Logs in to the new router, then (bindAfterLogin) asks for the account it is bound to: an
     * unbound router is offered for binding. reGetSsid leaves the main screen as it is.
     */
    @Override
    public void loginAndBindNewRouter(final String userName, final String password, final boolean reGetSsid, final boolean bindAfterLogin) {
        // Without a cloud login nothing happens and nothing is shown.
        if (!Utils.isLoginCloudAccount()) {
            return;
        }
        sendNumber = 1;
        mRequestService.requestMeshLoginRouter(userName, password, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Not awaited; cloudEnabled is updated whenever the router answers, and a failed
                // read leaves it false.
                mRequestService.getCloudEnable(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        cloudEnabled = ((Protocal0806Parser) result).cloud_enable == 1;
                    }

                    @Override
                    public void onFailure(int errCode) {
                    }
                });
                // The password is saved under newRouterSn, so checkNewRouter must have run first
                // for the key to be this router's serial.
                SharedPreferencesUtils.saveSharedPrefrences("login", newRouterSn, password);
                // Without binding, the main screen reconnects unless reGetSsid, and then the
                // add-router dialog is shown.
                if (!bindAfterLogin) {
                    if (!reGetSsid && fragmentListener != null) {
                        fragmentListener.connectedRouter();
                    }
                    view.dismissBindToast();
                    view.addNewRouteDialog(routerSsid);
                    view.dismissLoginDialog();
                    return;
                }
                mRequestService.requestCloudAccount(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        view.dismissBindToast();
                        // An empty account means the router is unbound and is offered for binding;
                        // a bound router only has the bind toast dismissed.
                        if (((Protocal0318Parser) result).account.equals("")) {
                            view.addNewRouteDialog(routerSsid);
                            view.dismissLoginDialog();
                        }
                    }

                    @Override
                    public void onFailure(int errCode) {
                        // Error 15 is handled like an unbound router and the add dialog is
                        // offered.
                        if (errCode == 15) {
                            view.addNewRouteDialog(routerSsid);
                            view.dismissLoginDialog();
                            return;
                        }
                        view.ErrorHandle(errCode);
                    }
                });
            }

            @Override
            public void onFailure(int errCode) {
                // A failed login shows the error, dismisses the bind toast and shows a
                // login-failed toast.
                view.ErrorHandle(errCode);
                view.dismissBindToast();
                CustomToast.ShowCustomToast(R.string.connectone_text_loginfail);
            }
        });
    }

    /**
     * Binds the logged-in router to the cloud account, turning its cloud service on first.
     */
    @Override
    public void upCloudAcount() {
        // Uses the value read after login in loginAndBindNewRouter.
        if (cloudEnabled) {
            upAccount();
            return;
        }
        mRequestService.setCloudEnable(1, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                upAccount();
            }

            @Override
            public void onFailure(int errCode) {
                // The error is shown, but the account update is still attempted.
                view.ErrorHandle(errCode);
                upAccount();
            }
        });
    }

    private void upAccount() {
        // Reset so this flow gets its own three retries.
        sendNumber = 1;
        // The router is bound to the account name held in mApp.
        mRequestService.requestUpdateCloudAccount(mApp.getUsername(), new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CustomToast.ShowCustomToast(R.string.connectdevices_tip_bindsuccess);
            }

            @Override
            public void onFailure(int errCode) {
                // Error 21 shows the limit toast and returns before the error handling, with no
                // retry.
                if (errCode == 21) {
                    CustomToast.ShowCustomToast(R.string.server_bind_reached_to_limit);
                    return;
                }
                // Error 19 is retried after intervalsTime up to three times, with the same
                // counting as in unbindRouters.
                if (errCode == 19 && sendNumber <= 3) {
                    final LocalICompletionListener listener = this;
                    Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            sendNumber++;
                            mRequestService.requestUpdateCloudAccount(mApp.getUsername(), listener);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
                } else {
                    // Timeout toast when the retries are used up or the error is 4097, and the
                    // update-failed toast otherwise.
                    CustomToast.ShowCustomToast(sendNumber > 3 || errCode == 4097 ? R.string.connectdevices_tip_timeout
                            : R.string.connectdevice_tip_updateaccountfail);
                }
                // Unlike the unbind flow, this runs on every failure other than error 21, retried
                // ones included.
                view.ErrorHandle(errCode);
            }
        });
    }

    /**
     * Reads the cloud's list of routers it can manage; the home page offers the cloud account
     * tip when the router's model is in it.
     */
    @Override
    public void getSupportType() {
        // The model is read before the request and captured by the listener.
        String firm = mApp.getBasicInfo().model;
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://api.cloud.example/app/display_document/supported_cloud_manage_router/v1", RequestMethod.GET);
        // Connect and read timeouts are both 20 seconds.
        request.setConnectTimeout(20 * 1000);
        request.setReadTimeout(20 * 1000);
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<JSONObject>(new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                try {
                    // The model is matched as a case-insensitive substring of the en field;
                    // example: en "AB1, AB2" with model "ab2" shows the tip.
                    if (new Gson().fromJson(response.get().toString(), SupportTypeBean.class).getEn().toLowerCase().contains(firm.toLowerCase())) {
                        view.showCloudTip();
                    }
                } catch (Exception e) {
                    // Any parse or null error is only logged, and no tip is shown.
                    LogUtil.e("getSupportType", e.toString());
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {

            }
        }));
    }

    /**
     * Signs in to the cloud through a third-party platform (share is its name, party the
     * account type the cloud knows it by), then stores the account and authenticates.
     */
    @Override
    public void mThirdLogin(String share, final String party) {
        // The platform is found by name, and the listener must be set before authorize(), which
        // starts the sign-in.
        Platform platform = ShareSDK.getPlatform(share);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {
                JSONObject object = null;
                try {
                    // The platform's stored sign-in data is exported as JSON and sent to the cloud
                    // with the party type; a parse error leaves it null.
                    object = new JSONObject(platform.getDb().exportData());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The loading dialog is shown only after the platform sign-in completes, and every
                // outcome below dismisses it.
                view.showLoadingDialog();
                mRequestService.cloudPartyLogin(party, object, new CloudICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        String accountName = "";
                        try {
                            // The account name is read from the name field of the reply JSON, and
                            // stays empty if that field is missing.
                            accountName = new JSONObject(((CmdAppPartyLoginAuthResult) result).getJson()).getString("name");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        NetWorkUtils.getInstence().setUserName(accountName);
                        // A fixed password "1" is kept for third-party accounts, both in
                        // NetWorkUtils and in the stored cloud info.
                        NetWorkUtils.getInstence().setPassWord("1");
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount, accountName);
                        // The platform's nickname and icon are stored with the account for
                        // display.
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.ThridNiceName, platform.getDb().getUserName());
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoPass, "1");
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoIcon, platform.getDb().getUserIcon());
                        // The assign server socket is reset before authenticating in cloud account
                        // mode with the new account.
                        SocketManagerAssignServer.getInstance().resetSocket();
                        AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                            @Override
                            public void onAuthSuccess() {
                                view.dismissLoadingDialog();
                            }

                            @Override
                            public void onAuthFailed(int code) {
                                view.dismissLoadingDialog();
                                view.ErrorHandle(code);
                            }
                        });
                    }

                    @Override
                    public void onFailure(int errcode) {
                        view.dismissLoadingDialog();
                        view.ErrorHandle(errcode);
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        // Starts the platform sign-in, whose result arrives through the listener set above.
        platform.authorize();
    }
}
