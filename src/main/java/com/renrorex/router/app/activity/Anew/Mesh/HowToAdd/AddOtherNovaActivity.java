/*
 * First of a chain of screens: it binds its views and reads the "handle" extra, and the next
 * button opens PlaceOtherNovaActivity with a right-to-left slide. Back navigation is allowed only
 * when the launching intent set handle to true.
 */
package com.renrorex.router.app.activity.Anew.Mesh.HowToAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;

public class AddOtherNovaActivity extends BaseActivity {


    @Bind(R.id.tv_suit_title)
    TextView tvSuitTitle;
    @Bind(R.id.tv_suit_tip)
    TextView tvSuitTip;
    /**
     * Whether the back key may close this screen. It is false unless the launching intent says
     * otherwise.
     */
    private boolean handle = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_add_other_nova_layout);

        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        handle = getIntent().getBooleanExtra("handle", false);
    }

    @Override
    protected void initView2() {

    }

    @OnClick(R.id.btn_add_nova_next)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_nova_next:
                toNextActivity();
                break;
        }
    }

    private void toNextActivity() {
        // context is the field inherited from BaseActivity. The slide animation must be set right
        // after startActivity to apply to this transition.
        startActivity(new Intent(context, PlaceOtherNovaActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onBackPressed() {
        // Example: an intent started without the extra gives handle false, so pressing back shows
        // the toast and the screen stays open.
        if (handle) {
            super.onBackPressed();
        } else {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }
    }
}
