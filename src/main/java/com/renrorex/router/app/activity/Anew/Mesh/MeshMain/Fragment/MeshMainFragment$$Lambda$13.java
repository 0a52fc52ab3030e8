/*
 * Relays a DialogPlus item click to the MeshMainFragment captured at creation, forwarding the
 * dialog, clicked item object, its view and position unchanged to MeshMainFragment.access$2900.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;

final class MeshMainFragment$$Lambda$13 implements OnItemClickListener {
    private final MeshMainFragment arg$1;

    private MeshMainFragment$$Lambda$13(MeshMainFragment fragment) {
        this.arg$1 = fragment;
    }

    public static OnItemClickListener lambdaFactory$(MeshMainFragment fragment) {
        return new MeshMainFragment$$Lambda$13(fragment);
    }

    @Override // com.orhanobut.dialogplus.OnItemClickListener
    public void onItemClick(DialogPlus dialogPlus, Object obj, View view, int i) {
        // No bounds check is done on the position here.
        MeshMainFragment.access$2900(this.arg$1, dialogPlus, obj, view, i);
    }
}
