/*
 * Checks HelpFeedBackActivity's question list and its feedback form. setUp starts the "old" router
 * and the connection service. The first test reads the bundled questions, then opens
 * PersonalCenterActivity, which stores the cloud's questions in shared preferences, and checks
 * that a new help screen lists those. The second test points the "FeedBackIP" preference at
 * StandIns.http, checks that an empty description is refused, and checks that a real one is sent
 * and clears the form.
 */
package com.renrorex.router.app.activity.Anew.HelpFeedBack;

import android.content.Context;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.CommonKeyValue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class HelpFeedBackActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.start("old");
        // The connection service has to be running for PersonalCenterActivity to fetch questions,
        // and it is started in every test.
        StandIns.startConnectionService();
    }

    /**
     * Each call builds a new activity, so it lists whatever the question preference holds at that
     * moment.
     */
    private ExpandableListView questions() {
        HelpFeedBackActivity activity = Robolectric.buildActivity(HelpFeedBackActivity.class).setup().get();
        return (ExpandableListView) activity.findViewById(R.id.help_feedback_expandable_list_view);
    }

    /** The questions the personal centre fetched from the cloud are listed; without them, the bundled ones. */
    @Test
    public void listsTheCloudsCommonQuestions() throws Exception {
        ExpandableListView bundled = questions();
        // The question preference is still empty here, so the group count must match the bundled
        // renrorex_question array.
        assertEquals(bundled.getResources().getStringArray(R.array.renrorex_question).length, bundled.getExpandableListAdapter().getGroupCount());

        // Only setup() is needed: the personal centre fetches the questions as it starts.
        Robolectric.buildActivity(PersonalCenterActivity.class).setup();
        // Polls the stored JSON until it is not empty, so the second help screen reads the fetched
        // questions, not the bundled ones.
        assertTrue(StandIns.await(() -> !SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.JSON_OF_QUESTION_DIR, CommonKeyValue.QUESTION_KEY).isEmpty(), 10000));
        ExpandableListView fetched = questions();
        assertEquals(2, fetched.getExpandableListAdapter().getGroupCount());
        assertEquals("How do I add a node?", fetched.getExpandableListAdapter().getGroup(0));
    }

    /** A description is sent to the feedback server and the form empties; an empty one is refused. */
    @Test
    public void sendsFeedbackAndRefusesAnEmptyOne() throws Exception {
        // The feedback host as the presenter stores it once resolved: here the HTTP stand-in.
        RuntimeEnvironment.getApplication().getSharedPreferences("FeedBackIP", Context.MODE_PRIVATE).edit()
                .putString("ip", "http://127.0.0.1:" + StandIns.http().port() + "/data/lua").commit();
        HelpFeedBackActivity activity = Robolectric.buildActivity(HelpFeedBackActivity.class).setup().get();
        activity.findViewById(R.id.help_feedback_rb_feedback).performClick();
        EditText content = (EditText) activity.findViewById(R.id.feedback_et_content);
        activity.findViewById(R.id.feedback_btn_submit).performClick();
        // Nothing has been typed yet, so the empty-feedback toast must be the latest one.
        assertEquals(activity.getString(R.string.feedback_by_email_tip_empty_feedback), ShadowToast.getTextOfLatestToast());

        content.setText("The guest network drops");
        ((EditText) activity.findViewById(R.id.feedback_et_contact)).setText("user@example.com");
        activity.findViewById(R.id.feedback_btn_submit).performClick();
        // The form clears only after a successful send, so an empty content field shows the
        // request went through.
        assertTrue(StandIns.await(() -> content.getText().length() == 0, 10000));
        // Either form is accepted, because the body may be form-encoded, with spaces as "+", or
        // sent as plain text.
        assertTrue(StandIns.http().requests().toString().contains("The+guest+network+drops")
                || StandIns.http().requests().toString().contains("The guest network drops"));
    }
}
