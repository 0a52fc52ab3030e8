/*
 * Single-method callback for handing a WAN configuration object to its receiver.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshInternet;

import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

public interface FragmentCallBack {
    void callBack(Wan.WanCfg wanCfg);
}
