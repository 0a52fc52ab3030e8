/*
 * Hosts the parental-control URL-limit screen. It fills a container layout, sets up the header,
 * and adds a BlackAndWhiteListFragment. That fragment is paired with a presenter built from the
 * "rule" intent extra.
 */
package com.renrorex.router.app.activity.Anew.ParentControlUrlLimit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMParentControl;

/**
 * Description :  家长控制中URL限制
 */
public class ParentControlUrlLimitActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_fragment);
        // Binding must follow setContentView and come before initHeader, which uses the bound
        // views.
        ButterKnife.bind(this);
        initHeader();
        initFragment();
    }

    private void initFragment() {
        BlackAndWhiteListFragment blackAndWhiteListFragment = new BlackAndWhiteListFragment();
        // The presenter is not stored here; its constructor registers it with the fragment. A
        // missing extra gives a null rule, for which start() shows nothing.
        new ParentBlackAndWhiteListPresnete(blackAndWhiteListFragment, (UcMParentControl.parent_control_rule) getIntent().getSerializableExtra("rule"));
        // commitAllowingStateLoss lets the fragment be added even if the activity state was
        // already saved.
        getSupportFragmentManager().beginTransaction().add(R.id.id_base_contain,
                blackAndWhiteListFragment, "url").commitAllowingStateLoss();
    }


    private void initHeader() {
        headerTitle.setText(R.string.parenturl_headertitle_urllimit);
        btnBack.setOnClickListener(v -> onBackPressed());
        // The save button is hidden; the presenter sends each change as soon as it is made.
        tvSave.setVisibility(View.GONE);
    }

    @Override
    protected void initView2() {

    }
}
