/*
 * Exposes one shared rx Action1, created when the class loads, that casts every argument to
 * Throwable and forwards it to the static MeshMainFragment.access$4800.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import rx.functions.Action1;

final class MeshMainFragment$$Lambda$9 implements Action1 {
    private static final MeshMainFragment$$Lambda$9 instance = new MeshMainFragment$$Lambda$9();

    private MeshMainFragment$$Lambda$9() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        MeshMainFragment.access$4800((Throwable) obj);
    }
}
