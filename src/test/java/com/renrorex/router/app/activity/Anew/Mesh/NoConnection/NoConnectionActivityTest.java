/*
 * Starts NoConnectionActivity after MeshLogin.start() and checks that it moves on to
 * MeshMainActivity by itself and finishes.
 */
package com.renrorex.router.app.activity.Anew.Mesh.NoConnection;

import android.content.Intent;

import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoConnectionActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    /**
     * With a network and no cloud account, it reads the router reached and opens its main screen
     * (mesh here), leaving itself. Started directly: no screen of the given code opens it.
     */
    @Test
    public void reachedMeshRouterOpensTheMeshMain() throws Exception {
        NoConnectionActivity activity = Robolectric.buildActivity(NoConnectionActivity.class).setup().get();
        final Intent[] next = new Intent[1];
        // Polls for up to 10 seconds. The one-slot array lets the lambda hand back the intent it
        // found, because a lambda can only capture effectively final locals.
        assertTrue(StandIns.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 10000));

        assertEquals(MeshMainActivity.class.getName(), next[0].getComponent().getClassName());
        // Finishing shows the screen leaves itself instead of staying under the main screen.
        assertTrue(activity.isFinishing());
    }
}
