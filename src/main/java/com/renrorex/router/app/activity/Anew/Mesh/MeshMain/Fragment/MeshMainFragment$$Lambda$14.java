/*
 * Wraps a MeshMainFragment as an rx Action1 whose call casts each emitted value to Long and hands
 * it, with the fragment, to MeshMainFragment.access$3000.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import rx.functions.Action1;

final class MeshMainFragment$$Lambda$14 implements Action1 {
    private final MeshMainFragment arg$1;

    private MeshMainFragment$$Lambda$14(MeshMainFragment fragment) {
        this.arg$1 = fragment;
    }

    public static Action1 lambdaFactory$(MeshMainFragment fragment) {
        return new MeshMainFragment$$Lambda$14(fragment);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        MeshMainFragment.access$3000(this.arg$1, (Long) obj);
    }
}
