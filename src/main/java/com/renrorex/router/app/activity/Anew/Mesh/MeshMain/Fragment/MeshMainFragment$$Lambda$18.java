/*
 * Ties a Protocal0100Parser to a DialogPlus dismiss event, passing the parser captured at creation
 * and the dismissed dialog to the static MeshMainFragment.access$3400; no fragment is held.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;

final class MeshMainFragment$$Lambda$18 implements OnDismissListener {
    /**
     * Keeps the parser reachable for as long as this listener is.
     */
    private final Protocal0100Parser arg$1;

    private MeshMainFragment$$Lambda$18(Protocal0100Parser protocal0100Parser) {
        this.arg$1 = protocal0100Parser;
    }

    public static OnDismissListener lambdaFactory$(Protocal0100Parser protocal0100Parser) {
        return new MeshMainFragment$$Lambda$18(protocal0100Parser);
    }

    @Override // com.orhanobut.dialogplus.OnDismissListener
    public void onDismiss(DialogPlus dialogPlus) {
        MeshMainFragment.access$3400(this.arg$1, dialogPlus);
    }
}
