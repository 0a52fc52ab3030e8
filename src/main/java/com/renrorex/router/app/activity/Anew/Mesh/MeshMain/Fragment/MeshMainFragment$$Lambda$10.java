/*
 * Builds an rx Action1 bound to one fragment and one string, both fixed at creation; each emitted
 * value is cast to Long and delivered with both to MeshMainFragment.access$3200.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import rx.functions.Action1;

final class MeshMainFragment$$Lambda$10 implements Action1 {
    private final MeshMainFragment arg$1;
    private final String arg$2;

    private MeshMainFragment$$Lambda$10(MeshMainFragment fragment, String str) {
        this.arg$1 = fragment;
        this.arg$2 = str;
    }

    public static Action1 lambdaFactory$(MeshMainFragment fragment, String str) {
        return new MeshMainFragment$$Lambda$10(fragment, str);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // A non-Long emission fails here with ClassCastException.
        MeshMainFragment.access$3200(this.arg$1, this.arg$2, (Long) obj);
    }
}
