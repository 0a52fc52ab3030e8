/*
 * Shares one stateless rx Action1 that casts each received object to Throwable and passes it to
 * the static MeshMainFragment.access$4600.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import rx.functions.Action1;

final class MeshMainFragment$$Lambda$11 implements Action1 {
    private static final MeshMainFragment$$Lambda$11 instance = new MeshMainFragment$$Lambda$11();

    private MeshMainFragment$$Lambda$11() {
    }

    public static Action1 lambdaFactory$() {
        // Returns the same instance on every call.
        return instance;
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        MeshMainFragment.access$4600((Throwable) obj);
    }
}
