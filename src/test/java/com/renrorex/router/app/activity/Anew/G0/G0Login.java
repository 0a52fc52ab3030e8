package com.renrorex.router.app.activity.Anew.G0;

import com.renrorex.router.app.StandIns;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.socket.RequestManager;

import static org.junit.Assert.assertTrue;

/** Test setup: the G0 router stand-in, reached locally and logged in with its admin password. */
public final class G0Login {
    private G0Login() {
    }

    public static void start() throws Exception {
        StandIns.start("g0");
        StandIns.startConnectionService();
        StandIns.connectLocal();
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        final boolean[] done = new boolean[1];
        RequestManager.getRequestManager().getRequestService().requestMeshLoginRouter("admin",
                StandIns.router().adminPassword(), new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        done[0] = true;
                    }

                    @Override
                    public void onFailure(int errorCode) {
                    }
                });
        assertTrue("g0 login", StandIns.await(() -> done[0], 15000));
    }

    /** The message the app last sent with a mesh command, past the 8-byte timestamp before it. */
    public static byte[] sent(int command) {
        byte[] body = StandIns.router().received(command);
        return java.util.Arrays.copyOfRange(body, 8, body.length);
    }
}
