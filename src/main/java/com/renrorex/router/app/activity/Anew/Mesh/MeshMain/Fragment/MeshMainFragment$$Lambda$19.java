/*
 * Adapts a MeshMainFragment into an rx Action1: each emitted value is cast to Long and passed,
 * with the captured fragment, to MeshMainFragment.access$4500.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import rx.functions.Action1;

final class MeshMainFragment$$Lambda$19 implements Action1 {
    private final MeshMainFragment arg$1;

    private MeshMainFragment$$Lambda$19(MeshMainFragment fragment) {
        this.arg$1 = fragment;
    }

    public static Action1 lambdaFactory$(MeshMainFragment fragment) {
        return new MeshMainFragment$$Lambda$19(fragment);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        MeshMainFragment.access$4500(this.arg$1, (Long) obj);
    }
}
