/*
 * Routes a DialogPlus dismiss event to the MeshMainFragment fixed at creation, forwarding the
 * fragment and the dismissed dialog to MeshMainFragment.access$4700.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;

final class MeshMainFragment$$Lambda$5 implements OnDismissListener {
    private final MeshMainFragment arg$1;

    private MeshMainFragment$$Lambda$5(MeshMainFragment fragment) {
        this.arg$1 = fragment;
    }

    public static OnDismissListener lambdaFactory$(MeshMainFragment fragment) {
        // A new object per call; holding it keeps the fragment reachable.
        return new MeshMainFragment$$Lambda$5(fragment);
    }

    @Override // com.orhanobut.dialogplus.OnDismissListener
    public void onDismiss(DialogPlus dialogPlus) {
        MeshMainFragment.access$4700(this.arg$1, dialogPlus);
    }
}
