/*
 * Polls the router's online host list for one MAC and pushes that device's name, trust state,
 * rates and connection details to the view. start marks the presenter running, bumps generation
 * and fetches; each successful fetch schedules the next one ten seconds later on the main thread,
 * so polling goes on until pause clears running and cancels the pending timer. The generation
 * counter stops a reply to an older request from starting a second polling chain after start is
 * called again.
 */
package com.renrorex.router.app.activity.Anew.ConnectedOneDevice;

import android.view.View;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.cloud.CmdRouterListAResult;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.OlHostDev;
import com.renrorex.router.network.net.data.protocal.body.Protocal1000Parser;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ConnectedOneDeviceSpeedPresente extends BaseModel implements ConnectedOneDeviceConstract.ConnectedOneDevPresente {
    ConnectedOneDeviceConstract.ConnectedOneDevUpView view;
    String mac;
    boolean running;
    /**
     * Bumped by each start; a reply whose captured value no longer matches schedules no further
     * poll.
     */
    int generation;
    /**
     * The pending timer's subscriber, stored in onStart so pause can unsubscribe it.
     */
    Subscriber subscriber;

    protected ConnectedOneDeviceSpeedPresente(ConnectedOneDeviceConstract.ConnectedOneDevUpView view, String mac) {
        this.view = view;
        this.mac = mac;
        // Registers itself with the view, so the view's presenter is set as soon as this is built.
        this.view.setPresenter(this);
    }

    private void initView() {
        final int gen = generation;
        mRequestService.getOlHosts(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                final ArrayList<OlHostDev> olHostDevArray = ((Protocal1000Parser) result).olHostDevArray;
                for (OlHostDev host : olHostDevArray) {
                    if (host.getMac().equals(mac)) {
                        view.showTitle(host.getHostDeviceName());
                        // The tips switch shows when trust is 0; the add-trust control is hidden
                        // for access types 0 and 2 or an offline host.
                        view.showOnlineTipsSwitch(host.getTrust() == 0, host.getAccess_type() == 0 || host.getAccess_type() == 2 || host.getState() == CmdRouterListAResult.DevInfo.OnlineState.OFFLINE ? View.GONE : View.VISIBLE);
                        view.showSpeedRate("" + host.getCurr_up_rate(), "" + host.getCurr_down_rate(), host.getState() == CmdRouterListAResult.DevInfo.OnlineState.ONLINE ? 1 : 0);
                        // Offline hosts report type -1, which the view treats as no Wi-Fi band.
                        view.showDeviceInfo(host.getMac(), host.getIp(), host.getState() == CmdRouterListAResult.DevInfo.OnlineState.OFFLINE ? -1 : host.getAccess_type(), host.getOnline_time());
                        break;
                    } else if (olHostDevArray.indexOf(host) == olHostDevArray.size() - 1) {
                        // 列表中没有该设备时按离线处理
                        OlHostDev offlineHost = new OlHostDev(11);
                        // Reached only on the last element with no MAC match, so a device missing
                        // from a non-empty list is shown offline with zero rates and 0.0.0.0.
                        offlineHost.setMac(mac);
                        offlineHost.setState(CmdRouterListAResult.DevInfo.OnlineState.OFFLINE);
                        view.showSpeedRate("0", "0", 0);
                        view.showOnlineTipsSwitch(offlineHost.getTrust() == 0, View.GONE);
                        view.showDeviceInfo(offlineHost.getMac(), "0.0.0.0", -1, 0);
                    }
                }
                // 列表为空时同样按离线处理
                if (olHostDevArray.isEmpty()) {
                    view.showSpeedRate("0", "0", 0);
                    view.showOnlineTipsSwitch(true, View.GONE);
                    view.showDeviceInfo(mac, "0.0.0.0", -1, 0);
                }
                // A failed fetch goes to onFailure and schedules nothing, so polling then resumes
                // only on the next start.
                if (gen != generation) return;
                Observable.timer(10, TimeUnit.SECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Long>() {
                            @Override
                            public void onCompleted() {
                                // timer emits once and completes after ten seconds; the fetch
                                // repeats only if pause has not run meanwhile.
                                if (running) initView();
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(Long aLong) {
                            }

                            @Override
                            public void onStart() {
                                subscriber = this;
                                super.onStart();
                            }
                        });
            }

            @Override
            public void onFailure(int err) {
                view.ErrorHandle(err);
            }
        });


    }

    @Override
    public void start() {
        running = true;
        generation++;
        initView();
    }

    @Override
    public void pause() {
        running = false;
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
    }
}
