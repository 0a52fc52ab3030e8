/*
 * Binds a DialogPlus, not the fragment, into an rx Action1; each emitted Long is delivered
 * together with that dialog to the static MeshMainFragment.access$3500.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import com.orhanobut.dialogplus.DialogPlus;

import rx.functions.Action1;

final class MeshMainFragment$$Lambda$16 implements Action1 {
    private final DialogPlus arg$1;

    private MeshMainFragment$$Lambda$16(DialogPlus dialogPlus) {
        this.arg$1 = dialogPlus;
    }

    public static Action1 lambdaFactory$(DialogPlus dialogPlus) {
        return new MeshMainFragment$$Lambda$16(dialogPlus);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        MeshMainFragment.access$3500(this.arg$1, (Long) obj);
    }
}
