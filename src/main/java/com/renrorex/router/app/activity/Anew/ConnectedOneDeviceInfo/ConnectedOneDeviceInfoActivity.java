/*
 * Hosts the detail screen for one connected device. It sets up the header, places a detail
 * fragment in the container, and attaches a presenter built from the "mac" intent extra. The
 * presenter's constructor hands itself to the fragment, and the fragment calls start on resume to
 * load and show the device data.
 */
package com.renrorex.router.app.activity.Anew.ConnectedOneDeviceInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;

public class ConnectedOneDeviceInfoActivity extends BaseActivity<ConnectedOneDeviceInfoConstract.OneDeviceInfoPresente> {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the header views in it.
        // Binding must come before initHeader, which uses those views.
        setContentView(R.layout.new_activity_connected_one_device_info);
        ButterKnife.bind(this);
        initHeader();
        initFragment();
    }
    @Override
    protected void initView2() {

    }

    private void initFragment() {

        // After the activity is recreated, the fragment manager may already hold the fragment
        // under the "infoFragment" tag, so it is looked up before a new one is made.
        ConnectedOneDeviceInfoFragment fragment = (ConnectedOneDeviceInfoFragment)
                getSupportFragmentManager().findFragmentByTag("infoFragment");
        boolean restored = fragment != null;
        if (!restored) {
            fragment = new ConnectedOneDeviceInfoFragment();
        }

        // The presenter is not stored here; its constructor registers it with the fragment through
        // setPresenter.
        new ConnectedOneDeviceInfoPresente(fragment,getIntent().getStringExtra("mac"));

        // commitAllowingStateLoss lets the add go through even if state was already saved; a
        // restored fragment is reused and only gets a new presenter.
        if (!restored) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.id_connect_one_device_contain, fragment, "infoFragment")
                    .commitAllowingStateLoss();
        }

    }

    private void initHeader(){
        headerTitle.setText(R.string.connectone_headertitle_info);
        btnBack.setOnClickListener(v -> onBackPressed());
        tvSave.setVisibility(View.GONE);
    }
}
