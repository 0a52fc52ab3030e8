/*
 * Tests the URL-limit screen reached from a device's parental-control page. setUp makes the router
 * answer 0x0C00 with one restricted rule for MAC that lists games.example. open() builds the
 * parent page, clicks through to the URL-limit screen and returns it, and openAndType adds one URL
 * through the add dialog. Results are read from the list's adapter and from the rule received
 * under 0x0C01.
 */
package com.renrorex.router.app.activity.Anew.ParentControlUrlLimit;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.ParentControlActivity;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMParentControl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class ParentControlUrlLimitActivityTest {

    private static final String MAC = "AA:BB:CC:DD:EE:03";

    @Before
    public void setUp() throws Exception {
        StandIns.startOldLoggedIn();
        // The rule is restricted and lists one URL, games.example, so the list starts with one
        // item and typing games.example again is a duplicate.
        StandIns.router().hold(0x0C00, UcMParentControl.parent_control_common_ack.newBuilder().setErrCode(0)
                .setPcInfo(UcMParentControl.parent_control_info.newBuilder()
                        .addRule(UcMParentControl.parent_control_rule.newBuilder().setPcFlag(1).setMac(MAC)
                                .setDays("1#2#3#4#5#6#7").setDevName("Tablet").setTimeDesc("19:00-21:00")
                                .setUrls("games.example").setRestricted(1).setUrlLimitType(0)))
                .build());
    }

    /** Opens as the device's parent-control page opens it, with the rule it loaded from the router. */
    private ParentControlUrlLimitActivity open() throws Exception {
        Intent opener = new Intent(RuntimeEnvironment.getApplication(), ParentControlActivity.class).putExtra("mac", MAC).putExtra("title", "Tablet");
        ParentControlActivity parent = Robolectric.buildActivity(ParentControlActivity.class, opener).setup().get();
        Intent[] next = {null};
        // The URL-limit row is clicked on every poll until a started activity is recorded. The
        // array lets the lambda hand back the intent.
        assertTrue(StandIns.await(() -> {
            parent.findViewById(R.id.id_parent_control_url_limit_item).performClick();
            next[0] = shadowOf(parent).getNextStartedActivity();
            return next[0] != null;
        }, 5000));
        // Built from the intent the parent started, so the screen receives the rule the parent
        // loaded.
        ParentControlUrlLimitActivity activity = Robolectric.buildActivity(ParentControlUrlLimitActivity.class, next[0]).setup().get();
        StandIns.await(() -> true, 100);
        return activity;
    }

    /** Opens the screen and types a URL to add. */
    private ParentControlUrlLimitActivity openAndType(String url) throws Exception {
        ParentControlUrlLimitActivity activity = open();
        // Guards the starting state of exactly one URL, so a failure here means the rule did not
        // arrive, not that adding failed.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.id_parent_control_url_list)).getAdapter().getItemCount());
        // The row opens a dialog; its edit field and ok button are then looked up through the same
        // activity.
        activity.findViewById(R.id.id_parent_control_add_url_item).performClick();
        StandIns.await(() -> true, 100);
        ((EditText) activity.findViewById(R.id.id_parent_control_url_cleanEdit)).setText(url);
        activity.findViewById(R.id.id_dialogplus_ok).performClick();
        StandIns.await(() -> true, 100);
        return activity;
    }

    /** Shows the rule's one URL; an added URL reaches the router in the device's rule and shows in the list, also on reopening. */
    @Test
    public void addsAUrl() throws Exception {
        ParentControlUrlLimitActivity activity = openAndType("News.example");
        assertTrue(StandIns.await(() -> StandIns.router().received(0x0C01) != null, 5000));
        UcMParentControl.parent_control_rule sent = UcMParentControl.parent_control_set_param
                .parseFrom(StandIns.router().received(0x0C01)).getRule();
        // Typed as News.example, the URL is sent lowercased and appended after the existing one
        // with a comma: "games.example,news.example".
        assertEquals("games.example,news.example", sent.getUrls());
        assertEquals(MAC, sent.getMac());
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.id_parent_control_url_list);
        // The list grows to two entries, but only after the send completes, hence the wait.
        assertTrue(StandIns.await(() -> list.getAdapter().getItemCount() == 2, 5000));
        // A fresh screen reloads the rule from the router, so two items there show the added URL
        // was kept.
        assertEquals(2, ((RecyclerView) open().findViewById(R.id.id_parent_control_url_list)).getAdapter().getItemCount());
    }

    /** A URL already in the list is refused and not sent. */
    @Test
    public void refusesADuplicateUrl() throws Exception {
        // games.example matches the list's only entry, so pressing ok in the dialog must not send
        // anything.
        openAndType("games.example");
        // The never-true condition lets 500 ms pass, so a late send would still be caught.
        StandIns.await(() -> false, 500);
        assertNull(StandIns.router().received(0x0C01));
    }
}
