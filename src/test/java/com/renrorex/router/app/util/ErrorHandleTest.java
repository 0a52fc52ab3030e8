/*
 * Checks what ErrorHandle.handleRespCode shows for a cloud answer code: the router-offline code
 * makes it return true and show a dialog on the given activity.
 */
package com.renrorex.router.app.util;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.network.net.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the user is shown for the cloud's answer codes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class ErrorHandleTest {

    /** An offline router ends the cloud session, and the user is told so. */
    @Test
    public void routerOfflineShowsItsDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The code is 9001 plus the enum ordinal, the same offset the cloud sign-in test uses for
        // its failure codes.
        assertTrue(ErrorHandle.handleRespCode(activity, 9001 + Constants.ResponseCode.ERR_ROUTER_IS_OFFLINE.ordinal()));
        // ShadowDialog keeps the dialog shown most recently, so this is the one handleRespCode
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
    }
}
