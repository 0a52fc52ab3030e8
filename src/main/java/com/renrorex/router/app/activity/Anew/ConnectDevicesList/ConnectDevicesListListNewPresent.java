/*
 * Periodically loads the list of hosts connected to the router and pushes it to the view with an
 * online count and WAN speeds. initInfo combines four requests: WAN speed, online hosts, blacklist
 * and MAC control mode. It drops blacklisted hosts, then hands the list to the view. Each success
 * schedules the next load 18 seconds later through delayInitInfo. Each failure either retries
 * after 3 seconds or reports the router as offline. The inherited subscription field holds the
 * single pending timer, which stopGetHosts cancels.
 */
package com.renrorex.router.app.activity.Anew.ConnectDevicesList;

import com.renrorex.router.app.R;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.cloud.CmdRouterListAResult;
import com.renrorex.router.network.net.data.protocal.body.BaseProtoBufParser;
import com.renrorex.router.network.net.data.protocal.body.OlHostDev;
import com.renrorex.router.network.net.data.protocal.body.Protocal0602Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0905Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0907Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1000Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1001Parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func4;

public class ConnectDevicesListListNewPresent
        extends ConnectDevicesListBasePresente implements ConnectDevicesListContract.ContractPrenter {


    /**
     * Recomputed on every result as the number of hosts whose state is OFFLINE. It is used to
     * derive the online count shown to the user.
     */
    int offlineCount;
    /**
     * Counts consecutive failed loads starting from 1. It is reset to 1 after a successful result
     * and after offline has been reported.
     */
    int retryCount = 1;


    public ConnectDevicesListListNewPresent(ConnectDevicesListContract.ContractView view) {
        super(view);
        this.view.setPresenter(this);
    }

    /**
     * Schedules one initInfo call after the given number of seconds. started and isVisible are
     * checked again when the timer fires, because the presenter may have stopped or the view may
     * have been hidden in the meantime.
     */
    private void delayInitInfo(int time) {

        if (started) {


            rx.Observable.timer(time, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {

                    if (started) {
                        if (isVisible())
                            initInfo();

                    }

                }

                @Override
                public void onStart() {
                    super.onStart();

                    // Cancelling the previous timer before storing this one keeps at most one
                    // refresh pending, even when several callbacks ask for a delay.
                    if (subscription != null && !subscription.isUnsubscribed()) {
                        subscription.unsubscribe();
                    }
                    subscription = this;
                }
            });
        }


    }


    @Override
    public void initInfo() {
        // combineLatest emits only after all four sources have each emitted once. The Func4 casts
        // its arguments by position, so the order of sources must match the casts below.
        Observable
                .combineLatest(getWanSpeedObservable(), mergeRequestService.getOnlineHost(), mergeRequestService.getBlackList(), mergeRequestService.getGlobleMacControl(), new Func4<Object, Object, Object, Object, ArrayList<OlHostDev>>() {
                    @Override
                    public ArrayList<OlHostDev> call(Object o, Object o2, Object o3, Object o4) {

                        Protocal0602Parser wanInfo = (Protocal0602Parser) o;
                        BaseProtoBufParser olHosts = (BaseProtoBufParser) o2;
                        Protocal0905Parser blackListHost = (Protocal0905Parser) o3;
                        Protocal0907Parser BlackListMode = (Protocal0907Parser) o4;


                        // Kept in a field so that onNext can show the WAN up and down rates after
                        // the list is refreshed.
                        wanSpeedInfo = wanInfo;

                        ArrayList<OlHostDev> hosts;
                        // The online-host source may deliver either parser type, and the host list
                        // is read from whichever one arrived.
                        if (olHosts instanceof Protocal1000Parser) {
                            hosts = ((Protocal1000Parser) olHosts).olHostDevArray;
                        } else {
                            hosts = ((Protocal1001Parser) olHosts).allBaseInfoHosts;
                        }


                        // Blacklisted hosts are only dropped when no MAC mode is known or the mode is 1
                        if (BlackListMode != null) {
                            if (BlackListMode.getMacMode() != 1) {
                                return hosts;
                            }

                        }

                        // Each blacklist key is compared case-insensitively with the host MACs.
                        // Only the first matching host is removed per key, and the break leaves
                        // the for-each right after the removal.
                        Map<String, OlHostDev> blackListHosts = blackListHost.blackListHash;

                        Iterator iter = blackListHosts.entrySet().iterator();
                        while (iter.hasNext()) {
                            Map.Entry entry = (Map.Entry) iter.next();
                            String key = (String) entry.getKey();

                            for (OlHostDev host : hosts
                                    ) {
                                if (host.mac.equalsIgnoreCase(key)) {
                                    hosts.remove(host);
                                    break;
                                }

                            }
                        }

                        return hosts;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ArrayList<OlHostDev>>() {
            @Override
            public void onCompleted() {
                // A normal completion schedules the next poll 18 seconds later.
                delayInitInfo(18);
            }

            @Override
            public void onError(Throwable e) {

                try {
                    // The error message is parsed as an integer code. The router-offline code or
                    // 4097 goes straight to the offline handling with no retry. A null or
                    // non-numeric message throws, is caught, and falls through to the retry logic.
                    if (Integer.valueOf(e.getMessage().toString()) == Constants.ResponseCode.ERR_ROUTER_IS_OFFLINE.ordinal()
                            ||
                            Integer.valueOf(e.getMessage().toString()) == 4097
                            ) {
                        if (NetWorkUtils.getInstence().getmLinkType() == Constants.LinkType.LOCAL_LINK) {
                            view.retryConnectOtherRouter();
                        } else {
                            view.showRouterOffline();
                        }
                        return;
                    }
                }catch (Exception e1){
                    e1.printStackTrace();
                }


                // Trace: the first failure (1) schedules a retry and moves to 2. The second
                // failure schedules a retry, moves to 3, is reset to 1 and reports offline.
                if (retryCount <= 3) {
                    delayInitInfo(3);
                }

                retryCount++;
                if (retryCount >= 3) {

                    retryCount = 1;

                    if (NetWorkUtils.getInstence().getmLinkType() == Constants.LinkType.LOCAL_LINK) {
                        view.retryConnectOtherRouter();
                    } else {
                        view.showRouterOffline();
                    }

                }

            }

            @Override
            public void onNext(ArrayList<OlHostDev> olHostDevs) {

                // Sorted by OlHostDev's natural ordering before display.
                Collections.sort(olHostDevs);

                offlineCount = 0;
                for (OlHostDev host : olHostDevs
                        ) {
                    if (host.getState() == CmdRouterListAResult.DevInfo.OnlineState.OFFLINE) {
                        offlineCount++;
                    }

                }
                view.refreshRecycleListView(olHostDevs);

                // With 5 hosts of which 2 are offline, the string receives 3 and 5.
                String countStr = mApp.getResources().getString(R.string.connected_devices_count,  olHostDevs.size() - offlineCount, olHostDevs.size());
                view.setDeviceCount(countStr);

                if (wanSpeedInfo != null) {
                    view.setWanSpeed(wanSpeedInfo.getAllUpRate(), wanSpeedInfo.getAllDownRate());
                }

                // Calling onCompleted here queues the 18-second poll after every successful
                // result. The retry counter is then cleared.
                onCompleted();
                retryCount = 1;

            }
        });
    }


    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void refreshDatas() {
        reFreshDatas();
    }


    @Override
    public void start() {
        // The base start runs before the first load is requested.
        super.start();
        initInfo();
    }

    @Override
    public void stopGetHosts() {

        // Cancels only the pending delay timer kept in subscription. The subscriber created in
        // initInfo is not stored in this field.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

}
