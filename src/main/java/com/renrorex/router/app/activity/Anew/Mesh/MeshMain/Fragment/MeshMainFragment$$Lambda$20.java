/*
 * Wraps a MeshMainFragment as an rx Action1 that casts each received object to Throwable and
 * passes it with the fragment to MeshMainFragment.access$3300.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import rx.functions.Action1;

final class MeshMainFragment$$Lambda$20 implements Action1 {
    private final MeshMainFragment arg$1;

    private MeshMainFragment$$Lambda$20(MeshMainFragment fragment) {
        this.arg$1 = fragment;
    }

    public static Action1 lambdaFactory$(MeshMainFragment fragment) {
        return new MeshMainFragment$$Lambda$20(fragment);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // A non-Throwable argument fails with ClassCastException.
        MeshMainFragment.access$3300(this.arg$1, (Throwable) obj);
    }
}
