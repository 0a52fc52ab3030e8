package com.renrorex.router.app.activity.Anew.Mesh;

import com.renrorex.router.app.StandIns;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.socket.RequestManager;

import static org.junit.Assert.assertTrue;

/** Test setup: the mesh router stand-in, reached locally and logged in with its mesh password. */
public final class MeshLogin {
    private MeshLogin() {
    }

    public static void start() throws Exception {
        StandIns.start("mesh");
        StandIns.startConnectionService();
        StandIns.connectLocal();
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        final boolean[] done = new boolean[1];
        RequestManager.getRequestManager().getRequestService().requestMeshLoginRouter("",
                StandIns.router().adminPassword(), new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        done[0] = true;
                    }

                    @Override
                    public void onFailure(int errorCode) {
                    }
                });
        assertTrue("mesh login", StandIns.await(() -> done[0], 5000));
    }
}
