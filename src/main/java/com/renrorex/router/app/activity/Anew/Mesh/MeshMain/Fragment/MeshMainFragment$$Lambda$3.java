/*
 * Adapts a MeshMainFragment to MeshRecyclerRoutersAdapter.OnClickItemListener, so a click on an
 * item of that adapter reaches the fragment captured at creation through
 * MeshMainFragment.access$2600.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import android.view.View;

import com.renrorex.router.app.activity.Anew.Mesh.Adapter.MeshRecyclerRoutersAdapter;

final class MeshMainFragment$$Lambda$3 implements MeshRecyclerRoutersAdapter.OnClickItemListener {
    private final MeshMainFragment arg$1;

    private MeshMainFragment$$Lambda$3(MeshMainFragment fragment) {
        this.arg$1 = fragment;
    }

    public static MeshRecyclerRoutersAdapter.OnClickItemListener lambdaFactory$(MeshMainFragment fragment) {
        return new MeshMainFragment$$Lambda$3(fragment);
    }

    @Override // com.renrorex.router.app.activity.Anew.Mesh.Adapter.MeshRecyclerRoutersAdapter.OnClickItemListener
    public void onClickItem(View view, int i) {
        // The view and int arrive as the adapter supplies them, unchecked.
        MeshMainFragment.access$2600(this.arg$1, view, i);
    }
}
