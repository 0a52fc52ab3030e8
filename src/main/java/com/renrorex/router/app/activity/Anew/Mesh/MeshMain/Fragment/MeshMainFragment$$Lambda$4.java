/*
 * Routes a DialogPlus cancel event to the MeshMainFragment captured at creation, passing the
 * fragment and the cancelled dialog to MeshMainFragment.access$4900.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;

final class MeshMainFragment$$Lambda$4 implements OnCancelListener {
    private final MeshMainFragment arg$1;

    private MeshMainFragment$$Lambda$4(MeshMainFragment fragment) {
        this.arg$1 = fragment;
    }

    public static OnCancelListener lambdaFactory$(MeshMainFragment fragment) {
        // Every call builds a fresh listener bound to the given fragment.
        return new MeshMainFragment$$Lambda$4(fragment);
    }

    @Override // com.orhanobut.dialogplus.OnCancelListener
    public void onCancel(DialogPlus dialogPlus) {
        MeshMainFragment.access$4900(this.arg$1, dialogPlus);
    }
}
