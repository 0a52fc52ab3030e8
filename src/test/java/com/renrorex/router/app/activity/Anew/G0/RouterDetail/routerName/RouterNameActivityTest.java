package com.renrorex.router.app.activity.Anew.G0.RouterDetail.routerName;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.G0.G0Login;
import com.renrorex.router.app.activity.Anew.G0.RouterDetail.RouterDetailActivity;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RouterNameActivityTest {

    /**
     * The router detail opens the name screen with the router's name; a blank name leaves save
     * off; a new name reaches the router, keeping its LAN address, and shows on the next visit.
     */
    @Test
    public void renamesRouter() throws Exception {
        RouterNameActivity name = openFromRouterDetail();
        EditText field = (EditText) name.findViewById(R.id.et_router_name);
        assertEquals("G0-Router", field.getText().toString());
        field.setText(" ");
        assertFalse(name.findViewById(R.id.tv_bar_menu).isEnabled());
        field.setText("Office Router");
        name.findViewById(R.id.tv_bar_menu).performClick();
        assertTrue(StandIns.await(() -> "Office Router".equals(((G0.ROUTE_INFO) StandIns.router().held(0x1c04))
                .getDevName()), 15000));
        assertEquals("127.0.0.1", ((G0.ROUTE_INFO) StandIns.router().held(0x1c04)).getLanIp());

        RouterDetailActivity again = Robolectric.setupActivity(RouterDetailActivity.class);
        assertTrue(StandIns.await(() -> "Office Router".equals(text(again, R.id.tv_apname)), 15000));
    }

    /** Leaving the screen while the new name is being saved still closes the saving popup once the router answers. */
    @Test
    public void savingPopupClosesWhenTheScreenWasLeft() throws Exception {
        RouterNameActivity name = openFromRouterDetail();
        ((EditText) name.findViewById(R.id.et_router_name)).setText("Office Router");
        name.findViewById(R.id.tv_bar_menu).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        name.findViewById(R.id.iv_gray_back).performClick();
        assertTrue(StandIns.await(() -> !popup.isShowing(), 15000));
    }

    /** Logs in to the G0 and opens the name screen from the router detail's name row. */
    private static RouterNameActivity openFromRouterDetail() throws Exception {
        G0Login.start();
        RouterDetailActivity detail = Robolectric.setupActivity(RouterDetailActivity.class);
        assertTrue(StandIns.await(() -> "G0-Router".equals(text(detail, R.id.tv_apname)), 15000));
        detail.findViewById(R.id.rl_name_item).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        return Robolectric.buildActivity(RouterNameActivity.class, next).setup().get();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
