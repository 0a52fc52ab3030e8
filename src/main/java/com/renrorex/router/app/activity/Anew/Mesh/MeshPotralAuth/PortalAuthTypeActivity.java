/*
 * Adapts PortalChoiceActivity to the config's authmode field, using the fixed MODES list.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth;

import com.renrorex.router.app.R;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * Picks how guests authenticate on the portal: with an account (1), with one tap (2) or by SMS
 * (3). The pick is written to the router and the config goes back under "data".
 */
public class PortalAuthTypeActivity extends PortalChoiceActivity {
    /**
     * Auth modes in list order.
     */
    private final int[] MODES = {1, 2, 3};

    @Override
    protected int titleId() {
        return R.string.mr_portal_auth_type;
    }

    @Override
    protected int[] values() {
        return MODES;
    }

    @Override
    protected String[] names() {
        // Kept in the same order as MODES, because row i shows this text and saves MODES[i].
        return new String[]{getString(R.string.mr_portal_type_acc), getString(R.string.mr_portal_type_one_key),
                getString(R.string.mr_portal_type_sms)};
    }

    @Override
    protected int valueOf(Advance.UserWebAuthConfig config) {
        return config.getAuthmode();
    }

    @Override
    protected Advance.UserWebAuthConfig withValue(Advance.UserWebAuthConfig config, int value) {
        // Only authmode changes. Every other field of the config is carried over by toBuilder.
        return config.toBuilder().setAuthmode(value).build();
    }
}
