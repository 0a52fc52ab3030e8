/*
 * Reads the basic wifi record through the inherited request service and writes an edited record
 * back, reporting each outcome to the view. A read also sets the global Constants.HAS_5G flag
 * before the view gets the result. After a successful write over the local link, it waits 12
 * seconds and then joins the phone to the network in the first saved wifi entry on a worker
 * thread, while a separate 12-second timer closes the saving dialog.
 */
package com.renrorex.router.app.activity.Anew.WifiSettings;

import android.net.wifi.WifiConfiguration;
import android.os.Handler;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.WiFiUtil;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWifi;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class WifiSettingsPresenter extends BaseModel implements WifiSettingsContract.Presenter {

    final WifiSettingsContract.View mView;

    public WifiSettingsPresenter(WifiSettingsContract.View view) {
        mView = view;
    }


    @Override
    public void pause() {

    }

    @Override
    public void requestWifiInfo() {
        mRequestService.getWifiBasic(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult obj) {
                Protocal0501Parser baseResult = (Protocal0501Parser) obj;
                // Exactly two wifiDetail entries set the flag true; any other count, including
                // one, sets it false.
                Constants.HAS_5G=baseResult.wifiDetail.length==2; //存在两个频段说明是5G
                mView.handleWifiInfo(baseResult);
            }

            @Override
            public void onFailure(int errno) {
                mView.ErrorHandle(errno);
            }
        });
    }

    @Override
    public void saveWifiSettings(final UcMWifi.proto_wifi_basic proto_wifi_basic) {
        mRequestService.setWifiBasic(proto_wifi_basic, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult obj) {
                mView.refeshWifiInfo(proto_wifi_basic);
                // Only a local link gets the delayed rejoin. For any other link type, the dialog
                // closes and the success toast shows at once.
                if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                    // new Handler() binds to the Looper of the thread running onSuccess; 12000 ms
                    // later the runnable runs there and moves the wifi work to a new thread.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    WiFiUtil wiFiUtil = new WiFiUtil(mContext);
                                    wiFiUtil.startScan();
                                    // Disconnects the current network only when getWifiInfo
                                    // returns something other than null or the string "NULL".
                                    if (wiFiUtil.getWifiInfo() != null && !wiFiUtil.getWifiInfo().equals("NULL")) {
                                        wiFiUtil.disconnectWifi(wiFiUtil.getNetworkId());
                                    }
                                    // Credentials come from the first wifiDetail entry of the
                                    // record just saved, not from a fresh read.
                                    String name = proto_wifi_basic.getWifiDetail(0).getSsid();
                                    String password = proto_wifi_basic.getWifiDetail(0).getPasswd();
                                    LogUtil.e("wifi+password", name);
                                    int level;
                                    // A non-empty password passes level 3 to createWifiInfo and an
                                    // empty one passes level 1, so an empty password gives (name,
                                    // "", 1).
                                    if (password.length() > 0)
                                        level = 3;
                                    else
                                        level = 1;

                                    WifiConfiguration wc = wiFiUtil.createWifiInfo(name, password, level);
                                    wiFiUtil.addNetWork(wc);
                                }
                            }).start();
                        }
                    }, 12000);

                    // This timer is independent of the Handler post above: both fire about 12
                    // seconds after success. An error from the timer still hides the dialog but
                    // shows no toast.
                    Observable.timer(12, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                mView.hideSaveingDialog();
                                CustomToast.ShowCustomToast(R.string.save_successfully);
                            }, throwable -> {
                                mView.hideSaveingDialog();
                            });

                } else {
                    mView.hideSaveingDialog();
                    CustomToast.ShowCustomToast(R.string.save_successfully);
                }
            }

            // refeshWifiInfo is skipped on failure; only the toast and dialog change.
            @Override
            public void onFailure(int errno) {
                CustomToast.ShowCustomToast(R.string.save_failed);
                mView.hideSaveingDialog();
            }
        });
    }

    @Override
    public void start() {

    }
}
