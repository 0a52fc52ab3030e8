/*
 * Hides the title text and bar menu; the next button opens MeshMainActivity and the gray back icon
 * acts as the back key. When Utils reports a cloud-account login, it also asks requestService for
 * the cloud router list under cloud-account auth. Both buttons share one onClick, which picks the
 * action by view id.
 */
package com.renrorex.router.app.activity.Anew.Mesh.HowToAdd;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.AuthAssignServerManager;
import com.renrorex.router.network.net.data.CloudICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;

import java.util.ArrayList;

public class DetemineByLightActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.mine_by_light_next)
    Button mNext;
    @Bind(R.id.anima_img)
    ImageView animaImg;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tv_led_title)
    TextView tvLedTitle;

    private String product = "";
    private AnimationDrawable mAnima;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_detemine_by_light);

        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        // GONE views take no layout space but stay bound, so setVisibility can show them again
        // later.
        tvTitleName.setVisibility(View.GONE);
        tvBarMenu.setVisibility(View.GONE);

        mNext.setOnClickListener(this);
        ivGrayBack.setOnClickListener(this);

        if (Utils.isLoginCloudAccount()) {
            // The argument array is empty, built from a fresh ArrayList, and the call is made only
            // for a cloud-account login.
            requestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList().toArray(), new CloudICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {

                }

                @Override
                public void onFailure(int code) {

                }
            });
        }
    }

    @Override
    protected void initView2() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                // Goes through onBackPressed, so the icon behaves exactly as the back key does,
                // including any override of it.
                onBackPressed();
                break;
            case R.id.mine_by_light_next:
                // No transition is set here, unlike the slide used by the earlier screens, so the
                // default animation applies.
                startActivity(new Intent(context, MeshMainActivity.class));
                break;
        }
    }
}
