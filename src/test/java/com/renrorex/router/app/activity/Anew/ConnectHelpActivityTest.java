/*
 * One Robolectric test of ConnectHelpActivity with no router involved. The intent's "help" extra
 * is the ordinal of HELPTYPE.VALIDATION_FAILS; the test checks the header title and that the list
 * holds one row for each entry of the auth-failed causes array, the first row showing the first
 * cause.
 */
package com.renrorex.router.app.activity.Anew;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.cons.TestTenApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class ConnectHelpActivityTest {

    /** The "help" extra picks the fault: its title and its causes with their solutions. */
    @Test
    public void listsTheCausesOfTheFaultItIsOpenedFor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConnectHelpActivity.class)
                .putExtra("help", ConnectHelpActivity.HELPTYPE.VALIDATION_FAILS.ordinal());
        ConnectHelpActivity activity = Robolectric.buildActivity(ConnectHelpActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.guideerr_headertitle_auth_failed), ((TextView) activity.findViewById(R.id.header_title)).getText().toString());
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.id_connect_help_list);
        // A RecyclerView binds its rows only after measure and layout; the 1000 by 2000 layout
        // leaves room for at least the first row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        String[] causes = activity.getResources().getStringArray(R.array.connect_help_auth_failed_causes);
        assertEquals(causes.length, list.getAdapter().getItemCount());
        // Child 0 is the first row laid out, which must show causes[0].
        TextView firstCause = (TextView) list.getChildAt(0).findViewById(R.id.connect_help_tv_cause);
        assertEquals(causes[0], firstCause.getText().toString());
    }
}
