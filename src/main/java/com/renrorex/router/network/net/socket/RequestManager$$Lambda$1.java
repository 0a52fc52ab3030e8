/*
 * Adapts one RequestManager into an RxJava Action1. Each value it receives is cast to Long and
 * passed, with that manager, to RequestManager.access$2700.
 */
package com.renrorex.router.network.net.socket;

import rx.functions.Action1;

final /* synthetic */ class RequestManager$$Lambda$1 implements Action1 {
    private final RequestManager arg$1;

    private RequestManager$$Lambda$1(RequestManager requestManager) {
        this.arg$1 = requestManager;
    }

    public static Action1 lambdaFactory$(RequestManager requestManager) {
        return new RequestManager$$Lambda$1(requestManager);
    }

    @Override
    public void call(Object object) {
        RequestManager.access$2700(this.arg$1, (Long) object);
    }
}
