/*
 * Third screen in the chain. It hides the title text and menu; next opens DetemineByLightActivity
 * with a slide, and the back icon closes this screen. Both clicks arrive through the @OnClick
 * binding made in onCreate.
 */
package com.renrorex.router.app.activity.Anew.Mesh.HowToAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;

public class PlugInOtherNovaActivity extends BaseActivity {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tv_plug_title)
    TextView tvPlugTitle;
    @Bind(R.id.tv_plug_tip)
    TextView tvPlugTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_plus_in_nova_layout);

        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, because these fields are null before it.
        tvBarMenu.setVisibility(View.GONE);
        tvTitleName.setVisibility(View.GONE);
    }

    @Override
    protected void initView2() {

    }

    @OnClick({R.id.btn_plug_nova_next, R.id.iv_gray_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_plug_nova_next:
                toNextActivity();
                break;
            case R.id.iv_gray_back:
                // finish closes the screen without going through onBackPressed.
                finish();
                break;
        }
    }

    private void toNextActivity() {
        // The transition call must follow startActivity directly to apply to this launch, so the
        // next screen slides in from the right.
        startActivity(new Intent(context, DetemineByLightActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
