/*
 * Screen that shows and changes the router's UPnP on/off setting. onCreate asks the presenter for
 * the current config and shows a loading dialog, and the reply arrives in showGetSuccess, which
 * sets the switch. Flipping the switch goes to onCheckedChanged, which stores the new state, shows
 * a saving popup and sends a timestamped UPnPCfg. After a successful save the presenter reads the
 * config again, so showGetSuccess runs once more. mChecked is shared by the switch listener and
 * showGetSuccess so that setting the switch from code does not start another save.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshUPnP;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.body.Protocal2302Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

public class UPnPActivity extends BaseActivity<UPnPContract.upnpPresenter> implements View.OnClickListener,CompoundButton.OnCheckedChangeListener,UPnPContract.upnpView {


    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.mesh_upnp_switch)
    ToggleButton upnpSwtich;

    /**
     * Last known UPnP state, written either by the user's toggle or by the router's reply, and
     * compared against each switch change.
     */
    private boolean mChecked;
    private boolean status;
    private boolean isFirst = true;
    private Advance.UPnPCfg uPnPCfg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_upnpsetting);
        ButterKnife.bind(this);
        presenter.getUpnp();
        showLoadingDialog();
        initView();

    }

    private void initView(){
        headerTitle.setText(R.string.mesh_upnp);
        btnBack.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.GONE);
        btnBack.setOnClickListener(this);
        // With the listener attached, every setChecked call from code also reaches
        // onCheckedChanged.
        upnpSwtich.setOnCheckedChangeListener(this);

    }

    private void upLoadData(){
        // The request holds only the wanted status and the current time in milliseconds.
        uPnPCfg= Advance.UPnPCfg.newBuilder()
                .setStatus(mChecked)
                .setTimestamp(System.currentTimeMillis()).build();
        presenter.setUpnp(uPnPCfg);

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    protected void initView2() {
        presenter=new UPnPPresenter(this);
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Ignore changes that only reflect the state already known (e.g. set from the router's response)
        if (mChecked==checked){
            return;
        }
        // While the activity is closing, the toggle is dropped and mChecked keeps its old value.
        if (!isFinishing()){
            mChecked=checked;
            PopUtil.showSavePop(context,getWindow().getDecorView(),R.string.normal_pop_saving);
            upLoadData();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
        }

    }


    @Override
    public void showSetSuccess() {
        if (!isFinishing()){
            PopUtil.hideSavePop(true,R.string.normal_pop_save_success);
        }



    }

    @Override
    public void showSetFailed(int errorCode) {
        if (!isFinishing()) {
            // On failure the popup closes without the success text, and the switch and mChecked
            // stay at the value the user picked.
            PopUtil.hideSavePop();
            CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
        }

    }

    @Override
    public void showGetSuccess(Protocal2302Parser protocal2302Parser) {
        if (isFinishing()){
            return ;
        }
        status=protocal2302Parser.getuPnPCfg().getStatus();
        // mChecked is set before the switch is, so the listener sees no change: the router reports
        // true, mChecked becomes true, setChecked(true) calls onCheckedChanged(true), the values
        // match, and it returns without uploading.
        this.mChecked=status;
        upnpSwtich.setChecked(mChecked);
        // The loading dialog opened in onCreate is closed here, once the first reply has set the
        // switch.
        hideLoadingDialog();

    }

    @Override
    public void showFailed(int errorCode) {

    }


    @Override
    public void setPresenter(UPnPContract.upnpPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class mclass) {

    }
}
