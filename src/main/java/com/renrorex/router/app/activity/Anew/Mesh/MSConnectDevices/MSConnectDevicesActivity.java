package com.renrorex.router.app.activity.Anew.Mesh.MSConnectDevices;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.Adapter.ConnectDeviceListAdapter;
import com.renrorex.router.app.activity.Anew.Mesh.MSOneDeviceInfo.OneDeviceInfoActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2000Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2002Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices connected to the mesh network, each with its remark; a tap opens the device's
 * details. The list and the remarks are fetched again each time the screen comes back.
 */
public class MSConnectDevicesActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.ms_connect_dev_list)
    RecyclerView mList;
    @Bind(R.id.ms_connect_dev_empty)
    TextView tvEmpty;

    private ConnectDeviceListAdapter mAdapter;
    private List<Onhosts.hostInfo> mHosts = new ArrayList<>();

    @Override
    protected void initView2() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_connect_devices);
        ButterKnife.bind(this);
        btnBack.setVisibility(View.VISIBLE);
        headerTitle.setText(R.string.connect_dev_title);
        mAdapter = new ConnectDeviceListAdapter(this);
        mAdapter.setmItemClick(new ConnectDeviceListAdapter.RecyclerItemClick() {
            @Override
            public void onClick(View v, int position) {
                Intent intent = new Intent(context, OneDeviceInfoActivity.class);
                intent.putExtra("INFO", mHosts.get(position));
                startActivity(intent);
            }
        });
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getRemarks();
        getHosts();
    }

    private void getHosts() {
        requestService.GetHostList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                if (isFinishing()) return;
                mHosts = new ArrayList<>(((Protocal2000Parser) result).getHostLists().getHostsList());
                tvEmpty.setVisibility(mHosts.isEmpty() ? View.VISIBLE : View.GONE);
                mAdapter.updata(mHosts);
            }

            @Override
            public void onFailure(int errorCode) {
                if (isFinishing()) return;
                CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
            }
        });
    }

    private void getRemarks() {
        requestService.GetRemarklist(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Onhosts.DeviceMarkList list = ((Protocal2002Parser) result).getDeviceMarkList();
                List<Onhosts.DevicMarks> marks = list != null ? list.getMarksList() : new ArrayList<Onhosts.DevicMarks>();
                // Kept in the application too: the device screens read the remarks from there.
                application.setMarksList(marks);
                if (!isFinishing()) mAdapter.upMarks(marks);
            }

            @Override
            public void onFailure(int errorCode) {
            }
        });
    }

    @OnClick(R.id.btn_back)
    public void onClick(View view) {
        finish();
    }
}
