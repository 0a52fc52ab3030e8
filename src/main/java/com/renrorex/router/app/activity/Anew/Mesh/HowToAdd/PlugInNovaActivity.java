/*
 * Picks a step illustration by the plugin language code and sends the user to MeshMainActivity on
 * next. When a cloud account is logged in, it also requests the cloud router list from
 * requestService with cloud-account auth. initValues runs after binding and sets up the listener,
 * the image and the request in that order.
 */
package com.renrorex.router.app.activity.Anew.Mesh.HowToAdd;

import android.content.Intent;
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

public class PlugInNovaActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.plug_in_next)
    Button plugInNext;
    @Bind(R.id.single_nova)
    ImageView mSingleNova;
    @Bind(R.id.tv_add_tip)
    TextView tvAddTip;
    @Bind(R.id.add_single_title)
    TextView addSingleTitle;
    /**
     * Language code from Utils. It starts empty and is replaced in initValues before the
     * comparisons.
     */
    private String mLan = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_plug_in_nova);

        ButterKnife.bind(this);

        initValues();
    }

    private void initValues() {

        mLan = Utils.getLanguageForPlugin();
        plugInNext.setOnClickListener(this);

        // Example: "zh" picks ic_mr_step_ch, "tw" picks ic_mr_step_tw, and any other code, such as
        // "en", falls to ic_mr_step. Matching is exact and case-sensitive, so "ZH" also falls to
        // the default.
        if (mLan.equals("zh")) {
            mSingleNova.setImageResource(R.mipmap.ic_mr_step_ch);
        } else if (mLan.equals("tw")) {
            mSingleNova.setImageResource(R.mipmap.ic_mr_step_tw);
        } else {
            mSingleNova.setImageResource(R.mipmap.ic_mr_step);
        }

        if (Utils.isLoginCloudAccount()) {
            // The argument array is empty, and the call is made only when Utils reports a
            // cloud-account login.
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.plug_in_next:
                toNextActivity(MeshMainActivity.class);
                break;
        }
    }

    private void toNextActivity(Class cls) {
        // Starts the given class with no extras and no custom transition.
        Intent intent = new Intent(context, cls);
        startActivity(intent);
    }
}
