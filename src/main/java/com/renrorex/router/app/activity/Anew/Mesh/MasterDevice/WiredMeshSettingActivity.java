/*
 * Lets the user switch wired mesh on or off for one node. initValues reads the node's MxpInfo from
 * the intent, keeps its serial number and current wired-mesh flag in sn and status, and sets the
 * toggle to match. A toggle change that differs from status updates status, shows a saving popup
 * and sends a Node.WiredMesh message through requestService. On failure the popup is hidden and a
 * toast is shown. On success a saved popup appears and the screen goes back after 1200 ms.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MasterDevice;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WiredMeshSettingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tlb_wired_mesh_set)
    ToggleButton tlbWiredMeshSet;
    private Node.MxpInfo mInfo;
    private String sn = "";
    /**
     * Holds the last value read or sent; onCheckedChanged compares against it to decide whether a
     * change needs sending.
     */
    private boolean status = false;
    private Node.WiredMesh wiredMesh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_wiredmesh_setting);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(this);
        tvTitleName.setText(R.string.mesh_wired_title);
        mInfo = (Node.MxpInfo) getIntent().getSerializableExtra("MxpInfo");
        // The "MxpInfo" extra is required here, because its fields are read without a null check.
        status = mInfo.getWiredMesh();
        sn = mInfo.getSerialNum();
        // The listener is attached before setChecked. Because status already equals the checked
        // value, the guard in onCheckedChanged sends nothing for this initial set.
        tlbWiredMeshSet.setOnCheckedChangeListener(this);
        tlbWiredMeshSet.setChecked(status);
    }

    private void submitData() {
        // The message carries the current status and the sending time in milliseconds, so it must
        // be built after onCheckedChanged has updated status.
        wiredMesh = Node.WiredMesh.newBuilder()
                .setSerialNum(sn)
                .setWiredMesh(status)
                .setTimestamp(System.currentTimeMillis())
                .build();
        requestService.SetWiredMesh(wiredMesh, new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                // The saving popup is hidden in both callbacks, so each request started after
                // showSavePop ends with one hide.
                PopUtil.hideSavePop();
                CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
                // The 1200 ms delay leaves the success popup on screen before the screen closes.
                // The RxJava timer fires off the main thread by default, so observeOn moves
                // onBackPressed back to it.
                Observable.timer(1200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                onBackPressed();
                            }
                        });
            }
        });

    }

    @Override
    protected void initView2() {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Example: with status false, switching the toggle on gives isChecked true, so status
        // becomes true and one request is sent. A setChecked to the same value sends nothing.
        if (isChecked != status) {
            status = isChecked;
            PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
            submitData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;

        }
    }
}
