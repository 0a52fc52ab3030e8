/*
 * Loads the main and guest Wi-Fi settings together, then shows either the guest settings or a
 * notice that forbids guest networking. Later it validates the edited guest settings and sends
 * them to the router. start keeps both results in mainWifi and guestInfo. saveGUestSetting reads
 * and changes those fields in place, so its checks and its payload depend on start having
 * completed. After a successful save, or on error codes 84, 85 or 86, a local link shows a reboot
 * dialog for 12 seconds before closing; any other link shows a toast and closes.
 */
package com.renrorex.router.app.activity.Anew.GuestNet;

import android.os.Handler;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0503Parser;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class GuestNetPresente extends BaseModel implements GuestNetContract.GuestNetPresente {

    GuestNetContract.GuestNetView view;
    Protocal0503Parser guestInfo;
    Protocal0501Parser mainWifi;
    /**
     * The limit values are captured at load time so a save can tell whether they changed. They are
     * set only when rate options exist.
     */
    int oldLimitRate;
    int oldLimitTime;

    public GuestNetPresente(GuestNetContract.GuestNetView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        getWifiAllInfo();
    }

    private void getWifiAllInfo() {

        // The combiner, including its view calls, runs before observeOn. It therefore runs on
        // whatever thread the requests emit on, not necessarily the main thread.
        Observable.combineLatest(mergeRequestService.getMainWifiInfo(), mergeRequestService.getGuestInfo(),
                (wifiResult, guestResult) -> {
                    mainWifi = wifiResult;
                    guestInfo = guestResult;

                    // Without guest info nothing is shown. The empty string is only an emission
                    // that the subscriber ignores.
                    if (guestInfo == null) {
                        return "";
                    }
                    if (guestInfo.getRatetToptions().size() > 0) {
                        oldLimitRate = guestInfo.getLimitRate();
                        oldLimitTime = guestInfo.getLimitTime();
                    }
                    if (mainWifi == null) {
                        return "";
                    } else {
                        // the main network counts as closed only when every band is off
                        boolean isMainWifiClosed = false;
                        // A band counts as closed unless its enable value is -100 or 1. For
                        // example, bands with enable 0 and 1 give true && false, which is false,
                        // so the guest settings are shown.
                        isMainWifiClosed = mainWifi.wifiDetail[0].enable != -100 && mainWifi.wifiDetail[0].enable != 1;
                        if (mainWifi.wifiDetail.length == 2) {
                            isMainWifiClosed = isMainWifiClosed && (mainWifi.wifiDetail[1].enable != -100 && mainWifi.wifiDetail[1].enable != 1);
                        }
                        if (isMainWifiClosed) {
                            view.showForbidGuestNet();
                        } else {
                            view.initGuestNetInfo(guestInfo);
                        }
                    }
                    return "";
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                }, throwable -> view.ErrorHandle(0));

    }

    @Override
    public void pause() {

    }

    @Override
    public void saveGUestSetting(int mode, String ssid_24, String ssid_5, String username) {

        // Mode 0 sets enable to 0 on the 2.4 GHz (true) and 5 GHz (false) entries and skips all
        // SSID checks.
        if (mode == 0 && guestInfo != null) {
            guestInfo.setEnable(true, 0).setEnable(false, 0);
        } else {
            //判断SSID的合法性
            int[] verfyWifiSSID = new int[]{R.string.guest_wifi_name_24g, R.string.guest_wifi_name_5g};
            String[] ssidStrings = new String[]{ssid_24, ssid_5};
            //判断SSID的空
            boolean isSSIDNullField = DetectedDataValidation.VerifyEmptyField(mContext, verfyWifiSSID, ssidStrings);
            // A false result from the empty-field check stops the save.
            if (!isSSIDNullField) {
                return;
            }
            // Each check returns early on failure, so the 5 GHz name is only checked once the 2.4
            // GHz name has passed.
            boolean iswifi24Fail = !Utils.verifyWifi(mContext, ssid_24, 32, username);
            if (iswifi24Fail) {
                return;
            }
            boolean iswifi5Fail = !Utils.verifyWifi(mContext, ssid_5, 32, username);
            if (iswifi5Fail) {
                return;
            }
            // Reads wifiDetail[1] only when the main network has two bands.
            if (mainWifi != null) {
                // The main-versus-guest comparison is skipped when the main info did not load. A
                // single-band main network contributes an empty 5 GHz name.
                String mainSsid5 = mainWifi.wifiDetail.length > 1 ? mainWifi.wifiDetail[1].ssid : "";
                boolean mainssidGuestSSid = Utils.verifyWifiSSIDAndGuestSSID(mContext, mainWifi.wifiDetail[0].ssid, ssid_24, mainSsid5, ssid_5);
                if (!mainssidGuestSSid) {
                    return;
                }
            }
            if (guestInfo != null) {
                // If none of the editable values differ from the loaded settings, the save counts
                // as done and no request is sent.
                if (mode == guestInfo.getEnable(true) && mode == guestInfo.getEnable(false)
                        && ssid_24.equals(guestInfo.getSsid(true)) && ssid_5.equals(guestInfo.getSsid(false))
                        && username.equals(guestInfo.getPasswd(true)) && username.equals(guestInfo.getPasswd(false))) {
                    if (guestInfo.getRatetToptions().size() == 0) {
                        CustomToast.ShowCustomToast(R.string.save_successfully);
                        view.finishActivity();
                        return;
                    } else {
                        // The limits are compared against the load-time values because the same
                        // object returned by getGUestInfo can have its limits changed elsewhere.
                        if (guestInfo.getLimitRate() == oldLimitRate
                                && guestInfo.getLimitTime() == oldLimitTime) {
                            CustomToast.ShowCustomToast(R.string.save_successfully);
                            view.finishActivity();
                            return;
                        }
                    }
                }
            }
            if (guestInfo != null) {
                guestInfo.setEnable(true, mode).setEnable(false, mode)
                        .setSsid(true, ssid_24).setSsid(false, ssid_5)
                        .setPasswd(true, username).setPasswd(false, username);
            }
        }
        // This check is reached on both the disable path and the edit path. Without loaded guest
        // info there is no payload to send.
        if (guestInfo == null) {
            CustomToast.ShowCustomToast(R.string.save_failed);
            return;
        }
        view.showSaveingDialog();
        LogUtil.e("protocal0503", guestInfo.guest_info.toString());
        // Sends the whole guest_info structure that the setters above changed in place.
        mRequestService.setWifiGuestNet(guestInfo.guest_info, new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                // This runs only when command 1103 is alive and rate options exist.
                // setSpeedControlGlobal is called with 1, and only its failure is reported.
                if (Utils.IsModleCmdAlive(1103) && guestInfo != null) {
                    if (guestInfo.getRatetToptions().size() > 0) {
                        mRequestService.setSpeedControlGlobal(1, new ICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                            }

                            @Override
                            public void onFailure(int errorCode) {
                                view.ErrorHandle(errorCode);
                            }
                        });
                    }
                }

                // The dialog is hidden without waiting for the speed-control call.
                view.hideSaveingDialog();
                // The no-argument Handler binds to the current thread's Looper, so this callback
                // must run on a thread that has one.
                if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                    view.showWifiRebootDialog();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            view.hideWifiRebootDialog();
                            view.finishActivity();
                        }

                    }, 12000);
                } else {
                    CustomToast.ShowCustomToast(R.string.save_successfully);
                    view.finishActivity();
                }
            }

            @Override
            public void onFailure(int errorCode) {

                view.hideSaveingDialog();

                // Codes 84, 85 and 86 are handled like success, except that no speed-control call
                // is made. Code 82 gets its own toast and leaves the screen open.
                if (errorCode == 84 || errorCode == 86 || errorCode == 85) {
                    if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                        view.showWifiRebootDialog();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                view.hideWifiRebootDialog();
                                view.finishActivity();
                            }

                        }, 12000);
                    } else {

                        CustomToast.ShowCustomToast(R.string.save_successfully);
                        view.finishActivity();
                    }
                } else if (errorCode == 82) {
                    CustomToast.ShowCustomToast(R.string.guestnet_tip_mainnet_isclose);
                } else {
                    CustomToast.ShowCustomToast(R.string.save_failed);
                    view.ErrorHandle(errorCode);
                }
            }
        });
    }

    @Override
    public Protocal0503Parser getGUestInfo() {
        return guestInfo;
    }

    @Override
    public void setGUestInfo(Protocal0503Parser guestInfo) {
        // Replaces the instance that later saves change and send.
        this.guestInfo = guestInfo;
    }


}
