/*
 * Helpers and constants shared by the cloud account screen tests. awaitStarted polls Robolectric's
 * queue of started activities until one of the wanted class appears. signIn sets the user name and
 * the cloud's stored password, resets the assign-server socket, and runs cloud-account auth until
 * it reports success.
 */
package com.renrorex.router.app.activity.Anew;

import android.content.Intent;

import com.renrorex.router.app.StandIns;
import com.renrorex.router.network.net.AuthAssignServerManager;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.socket.SocketManagerAssignServer;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper for the cloud account screens' tests: waits for the screen the app opens, and signs
 * in to the cloud stand-in as the login screen leaves the app.
 */
public final class CloudScreens {

    /**
     * PHONE's password must start as PASSWORD, since the forget-password test checks for it; the
     * register test also expects ACCOUNT to be held already.
     */
    public static final String ACCOUNT = "user@example.com";
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "secret123";

    private CloudScreens() {
    }

    /** The next screen the app starts that is of the given class; fails after 10 s without one. */
    public static Intent awaitStarted(Class<?> screen) throws Exception {
        // One-element arrays let the lambda hand back a result, because captured locals must be
        // effectively final.
        final Intent[] found = {null};
        assertTrue("no " + screen.getSimpleName() + " started", StandIns.await(() -> {
            Intent intent;
            // Intents for other classes are taken off the queue and thrown away, so a later
            // awaitStarted cannot see them. Polls stop after 10 s.
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        }, 10000));
        // Never null here, because assertTrue fails first when no intent matched.
        return found[0];
    }

    /** Signs in to the cloud stand-in with the account's stored password. */
    public static void signIn(String account) throws Exception {
        // Passes the value the cloud stores, i.e. the form from Utils.encryptAccountPassword, not
        // the plain password.
        NetWorkUtils.getInstence().setUserName(account).setPassWord(StandIns.cloud().password(account));
        SocketManagerAssignServer.getInstance().resetSocket();
        final boolean[] done = {false};
        AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false, false,
                new AuthAssignServerManager.OnAuthSuccessListener() {
                    @Override
                    public void onAuthSuccess() {
                        done[0] = true;
                    }

                    // Failure codes are ignored, so a refused auth shows up only as the "no
                    // sign-in" timeout after 15 s.
                    @Override
                    public void onAuthFailed(int errorCode) {
                    }
                });
        assertTrue("no sign-in", StandIns.await(() -> done[0], 15000));
    }
}
