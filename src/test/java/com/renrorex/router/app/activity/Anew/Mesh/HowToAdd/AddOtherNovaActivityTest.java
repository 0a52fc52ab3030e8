/*
 * Tests the guide for adding another node. Each step's next button must start the following step,
 * ending on the mesh home screen. The first step, started without extras, must ignore back. The
 * next() helper clicks a button, checks which activity was started, and builds that activity from
 * the same Intent.
 */
package com.renrorex.router.app.activity.Anew.Mesh.HowToAdd;

import android.app.Activity;
import android.content.Intent;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddOtherNovaActivityTest {

    /** Clicks a step's next button and starts the screen it opens. */
    private static Activity next(Activity step, int button, Class<? extends Activity> expected) {
        step.findViewById(button).performClick();
        Intent intent = shadowOf(step).getNextStartedActivity();
        // The class is checked before building, so a wrong target fails here with both names
        // shown.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the captured Intent gives the next step the extras the previous one set.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The suite's how-to steps lead one to the next and end on the mesh home screen. */
    @Test
    public void stepsLeadToTheMeshHome() {
        Activity add = Robolectric.buildActivity(AddOtherNovaActivity.class).setup().get();
        Activity place = next(add, R.id.btn_add_nova_next, PlaceOtherNovaActivity.class);
        Activity plug = next(place, R.id.btn_place_nova_next, PlugInOtherNovaActivity.class);
        Activity light = next(plug, R.id.btn_plug_nova_next, DetemineByLightActivity.class);
        // The last step only has its target class checked; the mesh home screen is not built.
        light.findViewById(R.id.mine_by_light_next).performClick();
        assertEquals(MeshMainActivity.class.getName(),
                shadowOf(light).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opened by the guide without the "handle" extra, back does not leave the first step. */
    @Test
    public void backIsRefusedWithoutHandle() {
        Activity add = Robolectric.buildActivity(AddOtherNovaActivity.class).setup().get();
        add.onBackPressed();
        // isFinishing stays false only if the screen handled back without calling finish.
        assertFalse(add.isFinishing());
    }
}
