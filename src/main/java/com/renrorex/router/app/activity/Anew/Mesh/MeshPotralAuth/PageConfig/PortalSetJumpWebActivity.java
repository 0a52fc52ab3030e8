/*
 * Lets the user choose where the portal goes after authentication. Mode 0 selects the first option
 * and hides the URL field; any other mode selects the custom web option and shows the field. The
 * caller passes the current mode and URL as extras. Tapping save in the title bar returns, under
 * the same keys and with RESULT_OK, the chosen mode and whatever text the URL field holds, while
 * the back icon returns no result.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PageConfig;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;

public class PortalSetJumpWebActivity extends BaseActivity {
    private final String AUTHJUMP_KEY = "authjump";
    private final String JUMPURL_KEY = "jumpurl";
    /**
     * Current mode; setAuthjump keeps it and the radio buttons in step.
     */
    private int authjump;

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.et_custom_web)
    EditText etCustomWeb;
    @Bind(R.id.rb_auth_before_web)
    RadioButton rbAuthBeforeWeb;
    @Bind(R.id.rl_auth_before_web)
    RelativeLayout rlAuthBeforeWeb;
    @Bind(R.id.rb_set_custom_web)
    RadioButton rbSetCustomWeb;
    @Bind(R.id.rl_set_custom_web)
    RelativeLayout rlSetCustomWeb;
    @Bind(R.id.rl_custom_web)
    RelativeLayout rlCustomWeb;
    private String jumpurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_portal_auth_sccess_set_web_jump);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void initView2() {
    }

    private void initView() {
        tvTitleName.setText(R.string.mr_portal_jump);
        tvBarMenu.setText(R.string.save);

        // jumpurl must be read before setAuthjump, whose non-zero branch copies it into the field.
        jumpurl = getIntent().getStringExtra(JUMPURL_KEY);
        setAuthjump(getIntent().getIntExtra(AUTHJUMP_KEY, 0));
        // The 128 limit is attached after the first setText, so that initial text does not pass
        // through this listener.
        etCustomWeb.addTextChangedListener(new Utils.EditChangedListener(128));
    }

    private void setAuthjump(int jumpMode) {
        this.authjump = jumpMode;
        // Example: an incoming authjump of 2 takes the default branch, checks the custom option
        // and fills the field; saving without a tap then returns 2, not 1.
        switch (jumpMode) {
            case 0: {
                rbAuthBeforeWeb.setChecked(true);
                rbSetCustomWeb.setChecked(false);
                // Switching to mode 0 hides the field but keeps its text, so that URL is still
                // returned on save.
                rlCustomWeb.setVisibility(View.GONE);
            }
            break;
            default: {
                rbAuthBeforeWeb.setChecked(false);
                rbSetCustomWeb.setChecked(true);
                rlCustomWeb.setVisibility(View.VISIBLE);
                etCustomWeb.setText(jumpurl);
            }
            break;
        }
    }

    @OnClick({R.id.iv_gray_back, R.id.tv_bar_menu, R.id.rl_auth_before_web, R.id.rl_set_custom_web})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                Utils.hideSofe(this);
                onBackPressed();
                break;
            case R.id.tv_bar_menu:
                Utils.hideSofe(this);
                Intent intent = new Intent();
                intent.putExtra(AUTHJUMP_KEY, authjump);
                // The URL is sent whatever the mode; if the screen opened in mode 0 and was never
                // switched, the field was never filled and an empty string is returned.
                intent.putExtra(JUMPURL_KEY, etCustomWeb.getText().toString());
                this.setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.rl_auth_before_web:
                setAuthjump(0);
                break;
            case R.id.rl_set_custom_web:
                setAuthjump(1);
                break;
            default:
                break;
        }
    }

}
