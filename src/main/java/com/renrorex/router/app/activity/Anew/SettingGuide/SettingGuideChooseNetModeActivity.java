/*
 * Lets the user pick a WAN connection mode from five rows, each with a check icon. onCreate binds
 * views, hides every icon and then shows the one named by the "type" extra (dhcp, pppoe or
 * static). A tap on a row hides all icons and shows that row's icon. For PPPoE, DHCP and static it
 * also opens the matching setup screen with a "hand" extra set to true, while the PPTP and L2TP
 * rows only mark their icon. stateIcons is built in onCreate and read by onClick.
 */
package com.renrorex.router.app.activity.Anew.SettingGuide;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;

public class SettingGuideChooseNetModeActivity extends BaseActivity {

    /**
     * Value of the "type" extra, or null when the caller did not pass one.
     */
    String modeType;

    /**
     * The five check icons in the order pppoe, dhcp, static, pptp, l2tp, so onCreate and onClick
     * can hide all of them in one loop.
     */
    ImageView[] stateIcons;


    @Bind(R.id.id_choose_pppoe)
    ImageView mChoosePppoeStae;
    @Bind(R.id.id_ppoe_item)
    RelativeLayout mPpoeItem;

    @Bind(R.id.id_choose_dhcp)
    ImageView mChooseDhcpState;
    @Bind(R.id.id_dhcp_item)
    RelativeLayout mDhcpItem;

    @Bind(R.id.id_choose_static)
    ImageView mChooseStaticState;
    @Bind(R.id.id_static_item)
    RelativeLayout mStaticItem;

    @Bind(R.id.id_choose_pptp)
    ImageView mChoosePptpState;
    @Bind(R.id.id_pptp_item)
    RelativeLayout mPptpItem;

    @Bind(R.id.id_choose_L2TP)
    ImageView mChooseL2TPState;
    @Bind(R.id.id_l2tp_item)
    RelativeLayout mL2tpItem;

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;

    /**
     * Sets "hand" to true; SettingGuideDhcpActivity reads this flag to allow back navigation and
     * to choose its manual tip text.
     */
    private void toNextActivity(Class activity) {
        Intent intent = new Intent(this, activity);
        intent.putExtra("hand", true);
        startActivity(intent);
    }

    @OnClick({R.id.id_dhcp_item, R.id.id_pptp_item, R.id.id_ppoe_item, R.id.id_l2tp_item,R.id.id_static_item})
    public void onClick(View view) {
        // Clearing every icon first leaves at most one visible after the switch below.
        for (ImageView stateIcon : stateIcons) {
            stateIcon.setVisibility(View.GONE);
        }
        // Only the five row ids bound to this handler reach here; each case returns right after
        // its own work.
        switch (view.getId()) {
            case R.id.id_ppoe_item:
                mChoosePppoeStae.setVisibility(View.VISIBLE);
                toNextActivity(SettingGuidePppoeActivity.class);
                return;
            case R.id.id_dhcp_item:
                mChooseDhcpState.setVisibility(View.VISIBLE);
                toNextActivity(SettingGuideDhcpActivity.class);
                return;
            case R.id.id_static_item:
                mChooseStaticState.setVisibility(View.VISIBLE);
                toNextActivity(SettingGuideStaticActivity.class);
                return;
            case R.id.id_pptp_item:
                mChoosePptpState.setVisibility(View.VISIBLE);
                return;
            case R.id.id_l2tp_item:
                mChooseL2TPState.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_choose_net_mode);
        ButterKnife.bind(this);

        tvSave.setVisibility(View.GONE);
        headerTitle.setText(R.string.settingguide_headertitle_netsetting);
        // On this screen the back button just performs the normal back action.
        btnBack.setOnClickListener(v -> onBackPressed());

        // Must come after ButterKnife.bind; built any earlier, the array would hold nulls.
        stateIcons = new ImageView[]{mChoosePppoeStae, mChooseDhcpState, mChooseStaticState, mChoosePptpState, mChooseL2TPState};
        modeType = getIntent().getStringExtra("type");
        for (ImageView stateIcon : stateIcons) {
            stateIcon.setVisibility(View.GONE);
        }
        // Example: type "dhcp" sent from SettingGuideDhcpActivity shows mChooseDhcpState. Any
        // other non-null value takes the else branch and returns with all icons hidden, and null
        // skips the block with the same result.
        if (modeType != null) {
            ImageView imageView;
            if (modeType.equals("dhcp")) {
                imageView = mChooseDhcpState;
            } else if (modeType.equals("pppoe")) {
                imageView = mChoosePppoeStae;
            } else if (modeType.equals("static")) {
                imageView = mChooseStaticState;
            } else {
                return;
            }
            imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView2() {

    }
}
