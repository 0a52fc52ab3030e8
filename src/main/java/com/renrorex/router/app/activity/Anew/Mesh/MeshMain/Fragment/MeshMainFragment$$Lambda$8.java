/*
 * Binds a MeshMainFragment into an rx Action1 whose call casts each emission to Long and passes it
 * with the fragment to MeshMainFragment.access$4100.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import rx.functions.Action1;

final class MeshMainFragment$$Lambda$8 implements Action1 {
    private final MeshMainFragment arg$1;

    private MeshMainFragment$$Lambda$8(MeshMainFragment fragment) {
        this.arg$1 = fragment;
    }

    public static Action1 lambdaFactory$(MeshMainFragment fragment) {
        return new MeshMainFragment$$Lambda$8(fragment);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        MeshMainFragment.access$4100(this.arg$1, (Long) obj);
    }
}
