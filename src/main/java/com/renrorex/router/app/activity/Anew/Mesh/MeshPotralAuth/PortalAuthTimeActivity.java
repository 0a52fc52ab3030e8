/*
 * Adapts PortalChoiceActivity to the config's authduration field. The field is stored as a number
 * of hours, taken from the fixed HOURS list.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth;

import com.renrorex.router.app.R;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * Picks how many hours one portal authentication stays valid (0: no limit). The pick is written
 * to the router and the config goes back under "data".
 */
public class PortalAuthTimeActivity extends PortalChoiceActivity {
    /**
     * Validity in hours, in list order.
     */
    private final int[] HOURS = {0, 1, 2, 4, 8, 12, 24};

    @Override
    protected int titleId() {
        return R.string.mr_portal_auth_time;
    }

    @Override
    protected int[] values() {
        return HOURS;
    }

    @Override
    protected String[] names() {
        String[] names = new String[HOURS.length];
        for (int i = 0; i < HOURS.length; i++) {
            // The 0 entry gets the unlimited text, and every other entry uses the hour format. For
            // example, 8 is shown with mesh_guest_hour formatted with 8.
            names[i] = HOURS[i] == 0 ? getString(R.string.mr_portal_custom_unlimit) : getString(R.string.mesh_guest_hour, HOURS[i]);
        }
        return names;
    }

    @Override
    protected int valueOf(Advance.UserWebAuthConfig config) {
        // If the stored duration is not in HOURS, no row starts checked.
        return config.getAuthduration();
    }

    @Override
    protected Advance.UserWebAuthConfig withValue(Advance.UserWebAuthConfig config, int value) {
        return config.toBuilder().setAuthduration(value).build();
    }
}
