/*
 * Shows the mesh-setup step where the user picks DHCP, PPPoE or static addressing, and marks the
 * type the app already has stored. onCreate sets the layout, lets ButterKnife fill the annotated
 * fields, then calls initValues, which reads the stored connection type and shows one matching
 * suggestion label. A tap on a row is dispatched by view id to the matching guide activity. That
 * activity starts with a "hand" extra set to true and a slide-in-from-right transition.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideDHCP.GuideDHCPActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuidePPPoE.GuidePPPoEActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideStatic.GuideStaticActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;

public class GuideChooseNetActivity extends BaseActivity {
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.id_dhcp_item)
    RelativeLayout mDhcpItem;
    @Bind(R.id.id_ppoe_item)
    RelativeLayout mPpoeItem;
    @Bind(R.id.id_static_item)
    RelativeLayout mStaticItem;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.static_sug)
    TextView mStaticSug;
    @Bind(R.id.pppoe_sug)
    TextView mPppoeSug;
    @Bind(R.id.dhcp_sug)
    TextView mDhcpSug;

    /**
     * These codes are compared with application.getmConnectType(). ADLS (2) selects the PPPoE
     * suggestion, not a separate row.
     */
    private final int DHCP = 0;
    private final int STATIC = 1;
    private final int ADLS = 2;

    /**
     * Any value other than 0, 1 or 2 matches no case, so the three labels keep whatever visibility
     * the layout gives them.
     */
    private int mode;

    @Override
    protected void initView2() {

    }

    private void initValues() {

        // The header's save and back controls are hidden, so this screen offers no back control of
        // its own.
        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        headerTitle.setText(R.string.mesh_guide_nav_title);

        mode = application.getmConnectType();
        switch (mode) {
            case DHCP:
                mDhcpSug.setVisibility(View.VISIBLE);
                mPppoeSug.setVisibility(View.GONE);
                mStaticSug.setVisibility(View.GONE);
                break;

            case STATIC:
                mDhcpSug.setVisibility(View.GONE);
                mPppoeSug.setVisibility(View.GONE);
                mStaticSug.setVisibility(View.VISIBLE);
                break;

            case ADLS:
                mDhcpSug.setVisibility(View.GONE);
                mPppoeSug.setVisibility(View.VISIBLE);
                mStaticSug.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.id_dhcp_item, R.id.id_ppoe_item, R.id.id_static_item})
    public void onClick(View view) {
        // Stays null only on the default branch, which returns before the Intent is built.
        Class nextActivity = null;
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
        Intent intent = new Intent(this, nextActivity);
        intent.putExtra("hand",true);
        startActivity(intent);
        //从右往左移动
        overridePendingTransition(R.anim.slide_in_right , R.anim.slide_out_left);
    }


    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mesh_activity_guide_choose_net);

        ButterKnife.bind(this);
        // initValues writes to bound fields, so it has to follow ButterKnife.bind; called earlier,
        // it would hit null references.
        initValues();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
