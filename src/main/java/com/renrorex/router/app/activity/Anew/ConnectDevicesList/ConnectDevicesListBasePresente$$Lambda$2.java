/*
 * Adapts a ConnectDevicesListBasePresente to RxJava's Observable.OnSubscribe, so each subscription
 * passes its subscriber to the presenter's requestWanConnectType, starting one WAN type request
 * per subscriber.
 */
package com.renrorex.router.app.activity.Anew.ConnectDevicesList;

import rx.Observable;
import rx.Subscriber;

final class ConnectDevicesListBasePresente$$Lambda$2 implements Observable.OnSubscribe {
    private final ConnectDevicesListBasePresente arg$1;

    private ConnectDevicesListBasePresente$$Lambda$2(ConnectDevicesListBasePresente connectDevicesListBasePresente) {
        this.arg$1 = connectDevicesListBasePresente;
    }

    public static Observable.OnSubscribe lambdaFactory$(ConnectDevicesListBasePresente connectDevicesListBasePresente) {
        return new ConnectDevicesListBasePresente$$Lambda$2(connectDevicesListBasePresente);
    }

    /**
     * The raw Object is cast to Subscriber, so any other argument type throws ClassCastException.
     */
    @Override
    public void call(Object obj) {
        arg$1.requestWanConnectType((Subscriber) obj);
    }
}
