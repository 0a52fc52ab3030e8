/*
 * Screen that shows whether the energy mode is in the working or the sleeping state and lets the
 * user switch it to working. Each time the screen starts, it shows a loading dialog and asks
 * requestService for the energy mode. The shared listener then hides the dialog and shows one of
 * two layouts based on the returned status. Tapping the awake button sends energy mode 1 and, on
 * success, shows the working layout without querying again.
 */
package com.renrorex.router.app.activity.Anew;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.network.net.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0704Parser;

public class FarAwakeActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.far_awake_layout_work)
    RelativeLayout workLayout;
    @Bind(R.id.far_awake_btn_awake)
    Button awakeBtn;
    @Bind(R.id.far_awake_layout_sleep)
    RelativeLayout sleepLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_far_awake);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        backBtn.setOnClickListener(this);
        tvSave.setVisibility(View.GONE);
        headerTitle.setText(R.string.farawake_headertitle_farawake);
        awakeBtn.setOnClickListener(this);
    }
    @Override
    protected void initView2() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Running this in onStart rather than onCreate refreshes the state each time the screen
        // becomes visible again, for example after returning from another screen.
        requestFarAwakeState();
    }

    private void requestFarAwakeState() {
        showLoadingDialog();
        requestService.getEnergyMode(listener);
    }
    /**
     * Every energy-mode query uses this listener. ErrorHandle gets the first chance at a failure
     * code, and only codes it leaves unhandled reach the 9005/9019 check that opens the
     * other-login dialog.
     */
    ICompletionListener listener =new ICompletionListener() {
        @Override
        public void onFailure(int errorCode) {
            hideLoadingDialog();
            if (!ErrorHandle.handleRespCode(FarAwakeActivity.this, errorCode))
            {
                if(errorCode == 9005||errorCode == 9019)
                {
                    CustomDialogPlus.showOtherLoginDialog(context);
                }

            }
        }

        @Override
        public void onSuccess(BaseResult parser) {
            hideLoadingDialog();
            Protocal0704Parser parser0704=(Protocal0704Parser)parser;
            // The reply can arrive after the views have been unbound, so a null workLayout means
            // there is nothing left to update.
            if (workLayout!=null)
            {
                // Status 1 shows only the working layout. Any other value, such as 0 or 2, shows
                // only the sleeping layout.
                workLayout.setVisibility(parser0704.status==1?View.VISIBLE:View.GONE);
                sleepLayout.setVisibility(parser0704.status==1?View.GONE:View.VISIBLE);

            }
        }
    };
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.far_awake_btn_awake:
                setFarAwakeEnergyMode();
                break;
                default:
                    break;
        }

    }

    private void setFarAwakeEnergyMode() {
        showSaveDialog();
        // Sends 1, the same value the query reports as status 1, so success can show the working
        // layout directly instead of querying again.
        requestService.setEnergyMode(1, new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                LogUtil.v("verbose","远程唤醒失败");
                hideSaveDialog();
                CustomToast.ShowCustomToast(R.string.save_failed);
            }

            @Override
            public void onSuccess(BaseResult parser) {
                hideSaveDialog();
                workLayout.setVisibility(View.VISIBLE);
                sleepLayout.setVisibility(View.GONE);
                CustomToast.ShowCustomToast(R.string.save_successfully);
            }
        });
    }
}
