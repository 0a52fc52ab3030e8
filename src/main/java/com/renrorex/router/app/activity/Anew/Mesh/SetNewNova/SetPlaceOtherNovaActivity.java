/*
 * Shows one step of the add-node setup that only shows a title, a tip and a next button. onCreate
 * inflates the layout, binds the views with ButterKnife, and then wires the listeners in
 * initValues. The next button opens SetPlugInNovaActivity. Leaving the screen by the back icon or
 * the system back key uses the same slide-out animation.
 */
package com.renrorex.router.app.activity.Anew.Mesh.SetNewNova;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;

/**
 * @des 放置其他Nova
 */

public class SetPlaceOtherNovaActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.set_place_nova_next)
    Button setPlaceNovaNext;
    @Bind(R.id.tv_place_tip)
    TextView tvPlaceTip;

    /**
     * Must run after ButterKnife.bind, because every field used here is null until then.
     */
    private void initValues() {

        tvTitleName.setText(R.string.mr_add_new_text);
        //右边按键
        tvBarMenu.setVisibility(View.INVISIBLE);

        ivGrayBack.setOnClickListener(this);
        setPlaceNovaNext.setOnClickListener(this);

    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_set_place_other_nova);
        // Binding comes between setContentView and initValues: before inflation there are no views
        // to find.
        ButterKnife.bind(this);
        initValues();
    }

    private void toNextActivity(Class<?> cls) {
        Intent intent = new Intent(context, cls);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Exit animation is applied after the activity finishes, so it matches the back icon path
        // in onClick.
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        switch (vId) {
            case R.id.iv_gray_back: //返回
                finish();
                overridePendingTransition(0, R.anim.slide_out_right);
                break;
            case R.id.set_place_nova_next:
                toNextActivity(SetPlugInNovaActivity.class);
                // The transition is overridden right after startActivity, so it applies to the
                // forward move.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
        }

    }
}
