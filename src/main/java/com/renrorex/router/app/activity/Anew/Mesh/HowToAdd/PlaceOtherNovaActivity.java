/*
 * Second screen in the chain after AddOtherNovaActivity. It hides the title text and menu; next
 * opens PlugInOtherNovaActivity with a slide, and the back icon closes this screen. Both clicks
 * arrive through the @OnClick binding made in onCreate.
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

public class PlaceOtherNovaActivity extends BaseActivity {


    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.add_other_title)
    TextView addOtherTitle;
    @Bind(R.id.tv_place_tip)
    TextView tvPlaceTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_place_other_nova_layout);

        ButterKnife.bind(this);

        // Must come after ButterKnife.bind, since both fields are null until then.
        tvTitleName.setVisibility(View.GONE);
        tvBarMenu.setVisibility(View.GONE);
    }

    @Override
    protected void initView2() {

    }

    @OnClick({R.id.btn_place_nova_next, R.id.iv_gray_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_place_nova_next:
                toNextActivity();
                break;
            case R.id.iv_gray_back:
                // finish closes this screen directly and does not pass through onBackPressed.
                finish();
                break;
        }
    }

    private void toNextActivity() {
        // Calling overridePendingTransition right after startActivity makes the new screen slide
        // in from the right while this one slides out to the left.
        startActivity(new Intent(context, PlugInOtherNovaActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

}
