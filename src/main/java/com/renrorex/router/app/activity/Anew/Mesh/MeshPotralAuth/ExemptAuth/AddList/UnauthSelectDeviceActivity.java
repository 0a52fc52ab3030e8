package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.ExemptAuth.AddList;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.ErrorHandle;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the connected devices that are not yet exempt from web auth; the checked ones are added
 * to the config passed under "data", which goes back under "data" once the router took it.
 */
public class UnauthSelectDeviceActivity extends BaseActivity<UnauthSelecteDevContract.selecetDevPresenter>
        implements UnauthSelecteDevContract.selectDevView {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.lv_unauth_select)
    ListView mListView;
    @Bind(R.id.tv_unauth_select_empty)
    TextView tvEmpty;

    private final String DATA_KEY = "data";
    private Advance.UserWebAuthConfig authConfig;
    private List<Onhosts.hostInfo> mHosts = new ArrayList<>();
    private List<Onhosts.hostInfo> mChecked = new ArrayList<>();
    private SelectAdapter mAdapter;

    @Override
    protected void initView2() {
        presenter = new UnauthSelecteDvePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_unauth_select_device);
        ButterKnife.bind(this);
        btnBack.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.VISIBLE);
        headerTitle.setText(R.string.mr_portal_free_dev);
        authConfig = (Advance.UserWebAuthConfig) getIntent().getSerializableExtra(DATA_KEY);
        mAdapter = new SelectAdapter(this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Onhosts.hostInfo info = mHosts.get(position);
                if (!mChecked.remove(info)) mChecked.add(info);
                mAdapter.notifyDataSetChanged();
                isSaveEnable();
            }
        });
        isSaveEnable();
        showLoadingDialog();
        presenter.getMainDev();
    }

    private void isSaveEnable() {
        boolean enable = !mChecked.isEmpty();
        tvSave.setEnabled(enable);
        tvSave.setTextColor(getResources().getColor(enable ? R.color.mesh_btn_save_color : R.color.mesh_btn_save_disabled_color));
    }

    @OnClick({R.id.btn_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_save:
                Advance.UserWebAuthConfig.Builder builder = authConfig.toBuilder();
                for (Onhosts.hostInfo info : mChecked) {
                    builder.addDevicelist(Advance.UnAuthDeviceInfo.newBuilder()
                            .setName(info.getName()).setEthaddr(info.getEthaddr()));
                }
                showSaveDialog();
                presenter.setWebAuthConfig(builder.build());
                break;
        }
    }

    private boolean isExempt(String mac) {
        for (Advance.UnAuthDeviceInfo info : authConfig.getDevicelistList()) {
            if (info.getEthaddr().equalsIgnoreCase(mac)) return true;
        }
        return false;
    }

    @Override
    public void showHostList(List<Onhosts.hostInfo> hosts) {
        if (isFinishing()) return;
        hideLoadingDialog();
        mHosts.clear();
        for (Onhosts.hostInfo info : hosts) {
            if (!isExempt(info.getEthaddr())) mHosts.add(info);
        }
        tvEmpty.setVisibility(mHosts.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHostError(int code) {
        if (isFinishing()) return;
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    @Override
    public void showSetSuccess(Advance.UserWebAuthConfig config) {
        hideSaveDialog();
        Intent intent = new Intent();
        intent.putExtra(DATA_KEY, config);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void ErrorHandle(int errorCode) {
        hideSaveDialog();
        if (!ErrorHandle.handleRespCode(this, errorCode)) {
            CustomToast.ShowCustomToast(R.string.save_failed);
        }
    }

    @Override
    public void setPresenter(UnauthSelecteDevContract.selecetDevPresenter presenter) {
    }

    @Override
    public void toNextActivity(Class nextActivity) {
    }

    class SelectAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        SelectAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mHosts.size();
        }

        @Override
        public Object getItem(int position) {
            return mHosts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = mInflater.inflate(R.layout.ms_item_unauth_select, parent, false);
            }
            Onhosts.hostInfo info = mHosts.get(position);
            ((TextView) view.findViewById(R.id.tv_username)).setText(TextUtils.isEmpty(info.getName()) ? getString(R.string.unknown_product) : info.getName());
            ((TextView) view.findViewById(R.id.tv_mask)).setText(info.getEthaddr());
            ((CheckBox) view.findViewById(R.id.cb_unauth_select)).setChecked(mChecked.contains(info));
            return view;
        }
    }
}
