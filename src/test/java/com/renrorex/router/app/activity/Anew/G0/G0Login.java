/*
 * Shared setup for the G0 screen tests. start sets the local link type and then logs in through
 * StandIns. sent strips the 8-byte prefix from the router's last received body so the rest parses
 * as a message.
 */
package com.renrorex.router.app.activity.Anew.G0;

import com.renrorex.router.app.StandIns;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;

/** Test setup: the G0 router stand-in, reached locally and logged in with its admin password. */
public final class G0Login {
    private G0Login() {
    }

    public static void start() throws Exception {
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        StandIns.startG0LoggedIn();
    }

    /** The message the app last sent with a mesh command, past the 8-byte timestamp before it. */
    public static byte[] sent(int command) {
        byte[] body = StandIns.router().received(command);
        // Needs a body of at least 8 bytes; when nothing was received, body is null and this
        // throws.
        return java.util.Arrays.copyOfRange(body, 8, body.length);
    }
}
