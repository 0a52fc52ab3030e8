/*
 * Connects a DialogPlus dismiss callback to one MeshMainFragment, handing the fragment and the
 * dialog that was dismissed to MeshMainFragment.access$4400.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;

final class MeshMainFragment$$Lambda$6 implements OnDismissListener {
    /**
     * Set once; every dismiss reaches this same fragment.
     */
    private final MeshMainFragment arg$1;

    private MeshMainFragment$$Lambda$6(MeshMainFragment fragment) {
        this.arg$1 = fragment;
    }

    public static OnDismissListener lambdaFactory$(MeshMainFragment fragment) {
        return new MeshMainFragment$$Lambda$6(fragment);
    }

    @Override // com.orhanobut.dialogplus.OnDismissListener
    public void onDismiss(DialogPlus dialogPlus) {
        MeshMainFragment.access$4400(this.arg$1, dialogPlus);
    }
}
