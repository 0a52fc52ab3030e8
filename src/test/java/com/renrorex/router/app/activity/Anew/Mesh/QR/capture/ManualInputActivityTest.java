/*
 * Checks that the manual serial-entry screen passes a trimmed serial and its incoming type on to
 * ManualAddNovaActivity and then closes. It runs with a plain Application, so no router or login
 * is set up.
 */
package com.renrorex.router.app.activity.Anew.Mesh.QR.capture;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.SetNewNova.ManualAdd.ManualAddNovaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManualInputActivityTest {

    private ManualInputActivity open() {
        // The "type" of 2 given here is expected to come back on the next screen as "snType".
        Intent intent = new Intent().putExtra("type", 2);
        return Robolectric.buildActivity(ManualInputActivity.class, intent).setup().get();
    }

    @Test
    public void typedSerialNumberStartsAddingTheNode() {
        ManualInputActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_manual_input)).setText(" MESH000000003 ");
        activity.findViewById(R.id.btn_manual_input_ok).performClick();

        // No waiting is needed: the click starts the next screen synchronously, and the start is
        // already recorded.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ManualAddNovaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("MESH000000003", next.getStringExtra("sn"));
        assertEquals(2, next.getIntExtra("snType", 0));
        assertTrue(activity.isFinishing());
    }
}
