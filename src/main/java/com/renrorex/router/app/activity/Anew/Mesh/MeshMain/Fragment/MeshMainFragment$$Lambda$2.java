/*
 * Lets a CustomDialogPlus report a changed SSID string to one MeshMainFragment, captured at
 * creation, by forwarding both to MeshMainFragment.access$3100.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import com.renrorex.router.network.net.CustomDialogPlus;

final class MeshMainFragment$$Lambda$2 implements CustomDialogPlus.ReFreshSsid {
    private final MeshMainFragment arg$1;

    private MeshMainFragment$$Lambda$2(MeshMainFragment fragment) {
        this.arg$1 = fragment;
    }

    public static CustomDialogPlus.ReFreshSsid lambdaFactory$(MeshMainFragment fragment) {
        return new MeshMainFragment$$Lambda$2(fragment);
    }

    @Override // com.renrorex.router.network.net.CustomDialogPlus.ReFreshSsid
    public void changeSsid(String str) {
        // The string arrives unchanged; this adapter differs from MeshMainFragment$$Lambda$1 only
        // in calling access$3100 rather than access$4200.
        MeshMainFragment.access$3100(this.arg$1, str);
    }
}
