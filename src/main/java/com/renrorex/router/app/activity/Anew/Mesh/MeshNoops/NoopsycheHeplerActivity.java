package com.renrorex.router.app.activity.Anew.Mesh.MeshNoops;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2310Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * The router's device assistant (settings row shown when the router has module 2310): reads the
 * assistant config from the router and writes it back when the user applies it.
 */
public class NoopsycheHeplerActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.tv_assistant_state)
    TextView tvState;

    private Advance.DeviceAssistant mAssistant;

    @Override
    protected void initView2() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_noops_helper);
        ButterKnife.bind(this);
        btnBack.setVisibility(View.VISIBLE);
        headerTitle.setText(R.string.ms_assistant_title);
        tvSave.setEnabled(false);
        showLoadingDialog();
        requestService.GetDevAssistantCfg(Advance.DeviceAssistant.getDefaultInstance(), new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mAssistant = ((Protocal2310Parser) result).getDeviceAssistant();
                if (isFinishing()) return;
                hideLoadingDialog();
                tvState.setText(mAssistant != null ? R.string.ms_assistant_ready : R.string.mesh_toast_info_error);
                tvSave.setEnabled(mAssistant != null);
            }

            @Override
            public void onFailure(int errorCode) {
                if (isFinishing()) return;
                hideLoadingDialog();
                tvState.setText(R.string.mesh_toast_info_error);
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_save:
                showSaveDialog();
                requestService.SetDevAssistantCfg(mAssistant, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        hideSaveDialog();
                        CustomToast.ShowCustomToast(R.string.normal_pop_save_success);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        hideSaveDialog();
                        CustomToast.ShowCustomToast(R.string.save_failed);
                    }
                });
                break;
        }
    }
}
