/*
 * Shows a setup step with a title, a tip and a next button. After the layout is inflated and
 * bound, the next button picks between two follow-up screens based on Utils.IsModleCmdAlive(1707).
 * The back icon and the system back key close the screen with the same slide-out animation.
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
import com.renrorex.router.app.activity.Anew.Mesh.QR.capture.CaptureActivity;
import com.renrorex.router.app.activity.Anew.Mesh.SetNewNova.AutoAdd.LookingForNovaActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;

public class SetPlugInNovaActivity extends BaseActivity implements View.OnClickListener {

    private String sn = "";
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.plug_in_next)
    Button plugInNext;
    @Bind(R.id.tv_plug_title)
    TextView tvPlugTitle;
    @Bind(R.id.tv_plug_tip)
    TextView tvPlugTip;

    /**
     * Needs the bound views, so it may run only after ButterKnife.bind in onCreate.
     */
    private void initValues() {
        //右边按键
        tvBarMenu.setVisibility(View.INVISIBLE);
        tvTitleName.setText(R.string.mr_add_new_text);

        ivGrayBack.setOnClickListener(this);
        plugInNext.setOnClickListener(this);
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_set_plug_in_nova);
        // Binding must come after setContentView and before initValues, or the fields are still
        // null.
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
        // Plays the slide-out exit after the default back handling finishes the activity.
        overridePendingTransition(0, R.anim.slide_out_right);
    }


    @Override
    public void onClick(View v) {
        int vId = v.getId();
        switch (vId) {
            case R.id.iv_gray_back: //返回
                // Mirrors onBackPressed: finish first, then the exit animation.
                finish();
                overridePendingTransition(0, R.anim.slide_out_right);
                break;
            case R.id.plug_in_next: //下一步
                // When the check returns true, the scanner opens via CaptureActivity.launch with
                // argument 2 and no transition override. Otherwise LookingForNovaActivity starts
                // with the slide-in animation.
                if (Utils.IsModleCmdAlive(1707)) {
                    CaptureActivity.launch(context, 2);
                } else {
                    toNextActivity(LookingForNovaActivity.class);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                break;
        }
    }
}
