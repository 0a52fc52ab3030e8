/*
 * Connects a DialogPlus cancel event to a MeshMainFragment: the fragment captured at creation and
 * the cancelled dialog are both passed on to MeshMainFragment.access$2800.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;

final class MeshMainFragment$$Lambda$12 implements OnCancelListener {
    private final MeshMainFragment arg$1;

    private MeshMainFragment$$Lambda$12(MeshMainFragment fragment) {
        this.arg$1 = fragment;
    }

    public static OnCancelListener lambdaFactory$(MeshMainFragment fragment) {
        // Makes a new listener per call; none are cached.
        return new MeshMainFragment$$Lambda$12(fragment);
    }

    @Override // com.orhanobut.dialogplus.OnCancelListener
    public void onCancel(DialogPlus dialogPlus) {
        MeshMainFragment.access$2800(this.arg$1, dialogPlus);
    }
}
