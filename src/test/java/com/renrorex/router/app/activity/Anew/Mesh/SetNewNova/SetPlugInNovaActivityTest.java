/*
 * Tests the place and plug-in steps of adding a node and which screen the plug-in step leads to.
 * The router's basic info is read before either screen opens. With the support flag as held, the
 * next step is CaptureActivity with type 2. With bit 7 of module flag 17's first command word
 * cleared, the next step is LookingForNovaActivity.
 */
package com.renrorex.router.app.activity.Anew.Mesh.SetNewNova;

import android.content.Intent;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.app.activity.Anew.Mesh.QR.capture.CaptureActivity;
import com.renrorex.router.app.activity.Anew.Mesh.SetNewNova.AutoAdd.LookingForNovaActivity;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMSystem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SetPlugInNovaActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    /** The place step leads to the plug-in step; a router that adds by QR code (1707) then scans the label. */
    @Test
    public void routerAddingByQrCodeScansTheLabel() throws Exception {
        StandIns.readBasicInfo();
        SetPlaceOtherNovaActivity place = Robolectric.buildActivity(SetPlaceOtherNovaActivity.class).setup().get();
        place.findViewById(R.id.set_place_nova_next).performClick();
        // The plug-in screen is then built from this exact intent, so any extras the place step
        // sets reach it.
        Intent plugIn = shadowOf(place).getNextStartedActivity();
        assertEquals(SetPlugInNovaActivity.class.getName(), plugIn.getComponent().getClassName());

        SetPlugInNovaActivity activity = Robolectric.buildActivity(SetPlugInNovaActivity.class, plugIn).setup().get();
        activity.findViewById(R.id.plug_in_next).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), next.getComponent().getClassName());
        // Type 2 is carried on to the capture screen.
        assertEquals(2, next.getIntExtra("type", 0));
    }

    /** A router without QR adding searches for the new node by itself. */
    @Test
    public void routerWithoutQrAddingSearchesForTheNode() throws Exception {
        UcMSystem.proto_sys_common_ack ack = UcMSystem.proto_sys_common_ack.parseFrom(StandIns.router().held(0x0100).toByteString());
        UcMSystem.proto_sys_basic_info.Builder basic = ack.getBasic().toBuilder();
        // Clears bit 7 of the first command word of module flag 17 and leaves the rest; for
        // example, 0x80 becomes 0. It is held again before readBasicInfo so the app sees the
        // change.
        basic.setSuptModFlag(17, basic.getSuptModFlag(17).toBuilder().setSuptCmd(0, basic.getSuptModFlag(17).getSuptCmd(0) & ~(1 << 7)));
        StandIns.router().hold(0x0100, ack.toBuilder().setBasic(basic).build());
        StandIns.readBasicInfo();
        // Started with no intent extras; the choice rests only on the basic info.
        SetPlugInNovaActivity activity = Robolectric.buildActivity(SetPlugInNovaActivity.class).setup().get();
        activity.findViewById(R.id.plug_in_next).performClick();
        assertEquals(LookingForNovaActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
