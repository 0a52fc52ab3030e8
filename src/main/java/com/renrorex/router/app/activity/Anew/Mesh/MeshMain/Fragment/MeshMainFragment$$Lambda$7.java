/*
 * Forwards DialogPlus dismiss events to the MeshMainFragment supplied at creation by calling
 * MeshMainFragment.access$4000 with that fragment and the dismissed dialog.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;

final class MeshMainFragment$$Lambda$7 implements OnDismissListener {
    private final MeshMainFragment arg$1;

    private MeshMainFragment$$Lambda$7(MeshMainFragment fragment) {
        this.arg$1 = fragment;
    }

    public static OnDismissListener lambdaFactory$(MeshMainFragment fragment) {
        return new MeshMainFragment$$Lambda$7(fragment);
    }

    @Override // com.orhanobut.dialogplus.OnDismissListener
    public void onDismiss(DialogPlus dialogPlus) {
        // Same shape as the other dismiss adapters; only the target, access$4000, differs.
        MeshMainFragment.access$4000(this.arg$1, dialogPlus);
    }
}
