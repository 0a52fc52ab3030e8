/*
 * Checks cloud sign-in through AuthAssignServerManager. Before each test, setUp starts StandIns
 * with "old" and the connection service. signIn sets the account and password, resets the
 * assign-server socket and runs doAuth. It then waits for one new entry in outcomes: "success" or
 * the failure code. A wrong password must fail with 9001 plus ERR_AUTH_FAILED and leave the state
 * at KEY_GENERATED. A second attempt with the cloud's password for the account must succeed and
 * reach AUTH_SUCCESS.
 */
package com.renrorex.router.network.net;

import android.app.Application;

import com.renrorex.router.app.StandIns;
import com.renrorex.router.network.net.socket.SocketManagerAssignServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthAssignServerManagerTest {

    private static final String ACCOUNT = "user@example.com";

    /**
     * Kept across both attempts of the one test, so the first outcome is at index 0 and the second
     * at index 1.
     */
    private final List<Object> outcomes = new ArrayList<>();

    /**
     * StandIns is started before each test but stopped only once, after the whole class.
     */
    @AfterClass
    public static void stopStandIns() throws Exception {
        StandIns.stop();
    }

    @Before
    public void setUp() throws Exception {
        StandIns.start("old");
        StandIns.startConnectionService();
    }

    /** The cloud sign-in refuses a wrong password (9001 + ERR_AUTH_FAILED) and takes the right one. */
    @Test
    public void cloudLoginFailsWithWrongPasswordAndSucceedsWithRightOne() throws Exception {
        // The wrong password has the same form as a real one, so it is refused for its value, not
        // its format.
        signIn("00112233445566778899aabbccddeeff");
        assertEquals(9001 + Constants.ResponseCode.ERR_AUTH_FAILED.ordinal(), outcomes.get(0));
        // A refused password leaves the manager at KEY_GENERATED, short of AUTH_SUCCESS.
        assertEquals(AuthAssignServerManager.AuthState.KEY_GENERATED, AuthAssignServerManager.getInstance().getAuthState());

        signIn(StandIns.cloud().password(ACCOUNT));
        assertEquals("success", outcomes.get(1));
        assertEquals(AuthAssignServerManager.AuthState.AUTH_SUCCESS, AuthAssignServerManager.getInstance().getAuthState());
    }

    private void signIn(String password) throws Exception {
        NetWorkUtils.getInstence().setUserName(ACCOUNT).setPassWord(password);
        // Resetting the socket before each attempt keeps the second sign-in from reusing the first
        // one's connection.
        SocketManagerAssignServer.getInstance().resetSocket();
        // Counting from the current size makes the wait below end on this attempt's outcome, not
        // an earlier one.
        final int before = outcomes.size();
        AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false, false,
                new AuthAssignServerManager.OnAuthSuccessListener() {
                    @Override
                    public void onAuthSuccess() {
                        outcomes.add("success");
                    }

                    @Override
                    public void onAuthFailed(int errorCode) {
                        outcomes.add(errorCode);
                    }
                });
        assertTrue("no answer from the cloud stand-in", StandIns.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Either callback adds an entry, so any answer ends the wait.
                return outcomes.size() > before;
            }
        }, 15000));
    }
}
