/*
 * Holds one shared rx Action1 with no captured state; every call casts its argument to Throwable
 * and passes it to MeshMainFragment.access$3600.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import rx.functions.Action1;

final class MeshMainFragment$$Lambda$17 implements Action1 {
    private static final MeshMainFragment$$Lambda$17 instance = new MeshMainFragment$$Lambda$17();

    private MeshMainFragment$$Lambda$17() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        MeshMainFragment.access$3600((Throwable) obj);
    }
}
