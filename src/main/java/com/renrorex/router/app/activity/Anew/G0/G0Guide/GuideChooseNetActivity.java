/*
 * Offers the three WAN setup modes as rows and opens the matching guide step, sliding in from the
 * right. The hint next to a row appears only for the mode the app detected. The header's back and
 * save controls are hidden, so this screen offers no way out other than picking a mode or the
 * system back key.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideDHCP.GuideDHCPActivity;
import com.renrorex.router.app.activity.Anew.G0.G0Guide.GuidePPPoE.GuidePPPoEActivity;
import com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideStatic.GuideStaticActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;

/**
 * First step of the G0 setup guide, also reached from the "other mode" link of each guide step:
 * the user picks DHCP, PPPoE or static IP, with a hint beside the connection type the router
 * detected (application.getmConnectType()).
 */
public class GuideChooseNetActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Values of getmConnectType().
     */
    private static final int DHCP = 0;
    /**
     * STATIC and ADSL complete the three codes. Each hint check below compares against exactly one
     * of them.
     */
    private static final int STATIC = 1;
    private static final int ADSL = 2;

    @Override
    protected void initView2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_activity_guide_choose_net);
        ((TextView) findViewById(R.id.header_title)).setText(R.string.g0_guide_choose_net_title);
        findViewById(R.id.tv_save).setVisibility(View.GONE);
        findViewById(R.id.btn_back).setVisibility(View.GONE);
        findViewById(R.id.id_dhcp_item).setOnClickListener(this);
        findViewById(R.id.id_ppoe_item).setOnClickListener(this);
        findViewById(R.id.id_static_item).setOnClickListener(this);
        // The detected mode is read once, when the screen is created. A value other than 0, 1 or 2
        // leaves all three hints hidden; a value of 2, for example, shows only the PPPoE hint.
        int mode = application.getmConnectType();
        findViewById(R.id.dhcp_sug).setVisibility(mode == DHCP ? View.VISIBLE : View.GONE);
        findViewById(R.id.static_sug).setVisibility(mode == STATIC ? View.VISIBLE : View.GONE);
        findViewById(R.id.pppoe_sug).setVisibility(mode == ADSL ? View.VISIBLE : View.GONE);
    }

    /**
     * The chosen step opens with "hand" set, so it allows going back here.
     */
    @Override
    public void onClick(View view) {
        Class nextActivity;
        switch (view.getId()) {
            case R.id.id_dhcp_item:
                nextActivity = GuideDHCPActivity.class;
                break;
            case R.id.id_ppoe_item:
                nextActivity = GuidePPPoEActivity.class;
                break;
            case R.id.id_static_item:
                nextActivity = GuideStaticActivity.class;
                break;
            default:
                return;
        }
        // The chosen step is started on top of this one, and finish() is not called, so backing
        // out of that step lands here again.
        Intent intent = new Intent(this, nextActivity);
        intent.putExtra("hand", true);
        startActivity(intent);
        // This is called right after startActivity, so the new step slides in from the right while
        // this one leaves to the left.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
