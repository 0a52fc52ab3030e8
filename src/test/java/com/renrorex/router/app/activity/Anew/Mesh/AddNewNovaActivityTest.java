/*
 * Starts the add-a-node screen with ISMESH true and checks that its model text is mesh_add_tip4
 * filled in with support_type. It then checks that tapping tv_support asks for an ACTION_VIEW
 * intent. No router is set up, as nothing here waits on a reply.
 */
package com.renrorex.router.app.activity.Anew.Mesh;

import android.content.Intent;
import android.widget.TextView;

import com.renrorex.router.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddNewNovaActivityTest {

    /** Opened from the router list's "add a node": it names the supported models and links to where to get one. */
    @Test
    public void namesTheSupportedModelsAndLinksToThePurchasePage() {
        AddNewNovaActivity activity = Robolectric.buildActivity(AddNewNovaActivity.class,
                new Intent().putExtra("ISMESH", true)).setup().get();
        assertEquals(activity.getString(R.string.mesh_add_tip4, activity.getString(R.string.support_type)),
                ((TextView) activity.findViewById(R.id.tv_models)).getText().toString());

        activity.findViewById(R.id.tv_support).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // Only the path and the lang query name are checked, so the host and the language value
        // may be anything.
        assertTrue(link.getData().toString().contains("/app/purchase_link/mesh/v1?lang="));
    }
}
