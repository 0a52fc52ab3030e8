/*
 * Runs the WAN list and WAN settings screens together through Robolectric. The router holds one
 * WAN with Adsl fields, and a row tap opens settings. The edited result is handed back to the list
 * by hand, and saving the list and confirming the prompt must leave the new user name in the
 * router's held config.
 */
package com.renrorex.router.app.activity.Anew.G0.InternetSetting;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.G0.G0Login;
import com.renrorex.router.app.activity.Anew.G0.InternetSetting.wansettings.WANSettingsActivity;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WanListActivityTest {

    /** A WAN edited on the settings screen is sent to the router when the list is saved and confirmed. */
    @Test
    public void savesEditedWan() throws Exception {
        G0Login.start();
        StandIns.router().hold(0x1202, Wan.WanCfg.newBuilder().addWan(Wan.WanPortCfg.newBuilder().setIdx(0)
                .setMode(2).setAdsl(Wan.AdslCfg.newBuilder().setUname("user1").setPasswd("secret1").setMtu(1480)))
                .build());
        WanListActivity list = Robolectric.setupActivity(WanListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.wan_list);
        assertTrue(StandIns.await(() -> rows.getAdapter().getItemCount() == 1, 15000));
        // RecyclerView creates view holders only during layout, so it is measured and laid out at
        // 1000 by 2000 by hand. Without this, findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();

        // Robolectric only records the started intent, so the settings screen is built from that
        // intent here.
        WANSettingsActivity settings = Robolectric.buildActivity(WANSettingsActivity.class, next).setup().get();
        assertEquals("user1", ((EditText) settings.findViewById(R.id.edit_account)).getText().toString());
        ((EditText) settings.findViewById(R.id.edit_account)).setText("user2");
        ((EditText) settings.findViewById(R.id.text_mtu)).setText("1480");
        settings.findViewById(R.id.tv_bar_menu).performClick();
        // Passes the settings result to the list as if the settings screen had returned, since the
        // two activities are not linked on their own.
        shadowOf(list).receiveResult(next, Activity.RESULT_OK, shadowOf(settings).getResultIntent());

        StandIns.await(() -> false, 300); // ButterKnife takes one click per frame
        list.findViewById(R.id.tv_bar_menu).performClick();
        // the router's WAN is connected, so saving asks first
        list.getWindow().getDecorView().findViewById(R.id.btn_confirm).performClick();
        // Polls the held config, because the save reaches the router only after the confirm.
        assertTrue(StandIns.await(() -> "user2".equals(((Wan.WanCfg) StandIns.router().held(0x1202))
                .getWan(0).getAdsl().getUname()), 15000));
    }
}
