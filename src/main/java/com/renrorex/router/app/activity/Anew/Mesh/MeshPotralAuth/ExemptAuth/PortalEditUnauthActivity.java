/*
 * Edits the name of, or removes, one exempt device in the web auth config passed in. The config
 * and index come from the intent. The entry's name is editable, while its MAC is shown read-only.
 * Saving rebuilds that entry with the trimmed name in place, and removing drops it. Both go
 * through the inherited setWebAuthConfig, which returns the new config only after the router
 * accepts it. authConfig itself is never replaced, so a failed save leaves the screen on the
 * original data for a retry.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.ExemptAuth;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PortalSaveActivity;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * Edits (edit_type 1) or removes the exempt device at position idx of the web auth config passed
 * under "data". A successful save returns the whole updated config under "data".
 */
public class PortalEditUnauthActivity extends PortalSaveActivity {
    TextView tvTitleName;
    TextView tvBarMenu;
    EditText etName;
    TextView tvMac;
    Button btRemove;

    private final String DATA_KEY = "data";
    private final String EDIT_TYPE = "edit_type";
    private final String IDX = "idx";
    private Advance.UserWebAuthConfig authConfig;
    private int index;

    @Override
    protected void initView2() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_portal_edit_unauth);
        tvTitleName = (TextView) findViewById(R.id.tv_title_name);
        tvBarMenu = (TextView) findViewById(R.id.tv_bar_menu);
        etName = (EditText) findViewById(R.id.et_unauth_name);
        tvMac = (TextView) findViewById(R.id.tv_unauth_mac);
        btRemove = (Button) findViewById(R.id.bt_unauth_remove);
        findViewById(R.id.tv_bar_menu).setOnClickListener(this::onClick);
        findViewById(R.id.bt_unauth_remove).setOnClickListener(this::onClick);
        findViewById(R.id.iv_gray_back).setOnClickListener(this::onClick);
        tvTitleName.setText(R.string.mr_static_router_edit);
        tvBarMenu.setText(R.string.save);
        authConfig = (Advance.UserWebAuthConfig) getIntent().getSerializableExtra(DATA_KEY);
        // Must be a valid position in the device list. A missing extra reads as 0.
        index = getIntent().getIntExtra(IDX, 0);
        // Remove is offered only for edit type 1. Any other value, including a missing one, hides
        // it.
        btRemove.setVisibility(getIntent().getIntExtra(EDIT_TYPE, 0) == 1 ? View.VISIBLE : View.GONE);
        Advance.UnAuthDeviceInfo info = authConfig.getDevicelist(index);
        // The watcher is attached before setText, so it also sees the preset name.
        etName.addTextChangedListener(new Utils.EditChangedListener(32));
        etName.setText(info.getName());
        tvMac.setText(info.getEthaddr());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bar_menu:
                // The keyboard is hidden before the save dialog appears.
                Utils.hideSofe(this);
                Advance.UnAuthDeviceInfo info = authConfig.getDevicelist(index).toBuilder()
                        .setName(etName.getText().toString().trim()).build();
                // setDevicelist replaces the entry at the same index, so the list keeps its order
                // and length.
                setWebAuthConfig(authConfig.toBuilder().setDevicelist(index, info).build());
                break;
            case R.id.bt_unauth_remove:
                // removeDevicelist shifts every later entry down by one.
                setWebAuthConfig(authConfig.toBuilder().removeDevicelist(index).build());
                break;
            case R.id.iv_gray_back:
                onBackPressed();
                break;
        }
    }
}
