/*
 * Hosts the parent-control time-limit screen: it reuses or creates the fragment, then wires a new
 * presenter to it with the device MAC and rule passed in the launching intent. The presenter's
 * constructor registers itself on the fragment, so this must happen before the fragment resumes.
 */
package com.renrorex.router.app.activity.Anew.ParentControlTimeLimit;

import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMParentControl;

/**
 * description：家长控制时间限制界面
 */
public class ParentControlTimeLimitActivity extends BaseActivity {
    ParentControlTimeLimitFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_parent_control_time_limit);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // After recreation the fragment manager has already re-added the fragment under this tag,
        // so it is looked up instead of added again, which would stack a second copy.
        fragment = (ParentControlTimeLimitFragment) getSupportFragmentManager().findFragmentByTag("TimeLimitFragment");
        boolean restored = fragment != null;
        if (!restored) {
            fragment = new ParentControlTimeLimitFragment();
        }
        // A presenter is built on every create, restored fragment or not, because the fragment
        // keeps no presenter of its own across recreation.
        new ParentControlTimeLimitPresente(fragment,getIntent().getStringExtra("mac"), (UcMParentControl.parent_control_rule) getIntent().getSerializableExtra("rule"));
        if (!restored) {
            initFragment();
        }
    }

    private void initFragment() {
        // This commit is allowed to proceed even if the activity's state has already been saved;
        // the add is then lost on a later restore.
        getSupportFragmentManager().beginTransaction().add(R.id.id_parent_control_time_limit_contain,fragment,"TimeLimitFragment").commitAllowingStateLoss();
    }

    @Override
    protected void initView2() {

    }
}
