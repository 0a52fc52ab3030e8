/*
 * Turns a MeshMainFragment into a CustomDialogPlus.ReFreshSsid callback, so a dialog can report a
 * changed SSID string back to the fragment it was built for.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import com.renrorex.router.network.net.CustomDialogPlus;

final class MeshMainFragment$$Lambda$1 implements CustomDialogPlus.ReFreshSsid {
    private final MeshMainFragment arg$1;

    private MeshMainFragment$$Lambda$1(MeshMainFragment fragment) {
        this.arg$1 = fragment;
    }

    public static CustomDialogPlus.ReFreshSsid lambdaFactory$(MeshMainFragment fragment) {
        return new MeshMainFragment$$Lambda$1(fragment);
    }

    @Override // com.renrorex.router.network.net.CustomDialogPlus.ReFreshSsid
    public void changeSsid(String str) {
        // Passes the string through unchanged, null included.
        MeshMainFragment.access$4200(this.arg$1, str);
    }
}
