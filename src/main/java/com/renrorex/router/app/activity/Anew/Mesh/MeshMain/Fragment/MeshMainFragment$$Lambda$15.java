/*
 * Provides a single shared, stateless rx Action1 that casts each received object to Throwable and
 * forwards it to the static MeshMainFragment.access$4300.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import rx.functions.Action1;

final class MeshMainFragment$$Lambda$15 implements Action1 {
    private static final MeshMainFragment$$Lambda$15 instance = new MeshMainFragment$$Lambda$15();

    private MeshMainFragment$$Lambda$15() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        MeshMainFragment.access$4300((Throwable) obj);
    }
}
