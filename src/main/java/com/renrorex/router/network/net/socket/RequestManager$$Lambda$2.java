/*
 * A stateless Action1 kept as one shared instance. Each value it receives is cast to Throwable and
 * handed to the static RequestManager.access$2800, with no manager bound.
 */
package com.renrorex.router.network.net.socket;

import rx.functions.Action1;

final /* synthetic */ class RequestManager$$Lambda$2 implements Action1 {
    private static final RequestManager$$Lambda$2 instance = new RequestManager$$Lambda$2();

    private RequestManager$$Lambda$2() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object object) {
        RequestManager.access$2800((Throwable) object);
    }
}
