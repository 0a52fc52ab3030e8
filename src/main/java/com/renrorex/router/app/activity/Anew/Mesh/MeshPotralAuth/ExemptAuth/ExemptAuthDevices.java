/*
 * Lists the devices exempt from portal authentication, taken from the UserWebAuthConfig in the
 * launching intent, and passes that config to child screens for changes. Tapping a row opens
 * PortalEditUnauthActivity for that position, and the add button opens UnauthSelectDeviceActivity.
 * An OK result from either returns a new config, which replaces authConfig; refeshView then copies
 * its device list into userBeans for the adapter. On back, the current config goes back to the
 * caller as an OK result, whether or not it changed.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.ExemptAuth;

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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.ExemptAuth.AddList.UnauthSelectDeviceActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.ErrorHandle;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import java.util.ArrayList;
import java.util.List;

public class ExemptAuthDevices extends BaseActivity {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.btn_add)
    ImageButton btnAdd;
    @Bind(R.id.empty_list_ll)
    LinearLayout listEmptyLL;
    @Bind(R.id.list_not_empty_ll)
    LinearLayout listNotEmptyLL;
    @Bind(R.id.lv_unauth_devices)
    ListView lvUnauthDevices;

    /**
     * Created in initData before the first refeshView, which calls notifyDataSetChanged on it.
     */
    SlideAdapter adapter;

    /**
     * Backing list read by SlideAdapter. refeshView refills it in the same order as the config's
     * device list, so a row's position is also that device's index in the list.
     */
    private List<Advance.UnAuthDeviceInfo> userBeans = new ArrayList<Advance.UnAuthDeviceInfo>();
    /**
     * One request code serves both edit and add, so onActivityResult handles their results the
     * same way.
     */
    private final int EDIT_UNAUTH_CODE = 1005;
    Advance.UserWebAuthConfig authConfig;

    private final String DATA_KEY = "data";
    private final String EDIT_TYPE = "edit_type";
    private final String IDX = "idx";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_unauth_devices);
        ButterKnife.bind(this);
        // Both calls come after bind because they use the bound views. initData builds the adapter
        // before it calls refeshView.
        initView();
        initData();
    }

    @Override
    protected void initView2() {

    }

    private void initData() {
        authConfig = (Advance.UserWebAuthConfig) getIntent().getSerializableExtra(DATA_KEY);
        adapter = new SlideAdapter(this);
        lvUnauthDevices.setAdapter(adapter);
        lvUnauthDevices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(context, PortalEditUnauthActivity.class);
                intent.putExtra(DATA_KEY, authConfig);
                intent.putExtra(EDIT_TYPE, 1);
                // The row position is sent as IDX; it is a valid index into the config's device
                // list because userBeans mirrors that list in order.
                intent.putExtra(IDX, position);
                startActivityForResult(intent, EDIT_UNAUTH_CODE);
            }
        });
        refeshView();
    }

    private void initView() {
        headerTitle.setText(R.string.mr_portal_free_dev);
        btnAdd.setImageResource(R.mipmap.ic_menu_add);
        btnBack.setVisibility(View.VISIBLE);
        btnAdd.setVisibility(View.VISIBLE);
    }

    private void refeshView() {
        userBeans.clear();
        // Exactly one of the empty-state layout and the list layout is visible. With zero devices,
        // userBeans stays empty after the clear.
        if (authConfig.getDevicelistCount() > 0) {
            listNotEmptyLL.setVisibility(View.VISIBLE);
            listEmptyLL.setVisibility(View.GONE);
            userBeans.addAll(authConfig.getDevicelistList());
        } else {
            listEmptyLL.setVisibility(View.VISIBLE);
            listNotEmptyLL.setVisibility(View.GONE);
        }

        // Needed after each refill, or the ListView keeps drawing the old rows.
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_back, R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_add:
                Intent addIntent = new Intent();
                addIntent.setClass(context, UnauthSelectDeviceActivity.class);
                addIntent.putExtra(DATA_KEY, authConfig);
                startActivityForResult(addIntent, EDIT_UNAUTH_CODE);
                break;
        }
    }

    /**
     * Hides the save dialog first; codes that handleRespCode does not handle get a generic
     * save-failed toast.
     */
    public void ErrorHandle(int code) {
        hideSaveDialog();
        if (!ErrorHandle.handleRespCode(this, code)) {
            CustomToast.ShowCustomToast(R.string.save_failed);
        }
    }

    /**
     * Per-row cache of child views, stored as the row's tag so recycled rows skip findViewById.
     */
    public class ViewHolder {
        View itemView;
        TextView nameView, maskView;
    }

    public class SlideAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public SlideAdapter(Context ctx) {
            mInflater = LayoutInflater.from(ctx);
        }

        @Override
        public int getCount() {
            return userBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return userBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the position, since the items carry no stable id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A null convertView means there is no row to recycle, so one is inflated and its
            // holder attached; otherwise the holder is read back from the tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.ms_item_unauth, null);
                holder = new ViewHolder();
                holder.nameView = (TextView) convertView
                        .findViewById(R.id.tv_username);
                holder.maskView = (TextView) convertView.findViewById(R.id.tv_mask);
                holder.itemView = convertView;
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // A device with an empty or null name shows the unknown-product text instead; its
            // ethaddr value goes in the second text view.
            if(TextUtils.isEmpty(userBeans.get(position).getName())){
                holder.nameView.setText(R.string.unknown_product);
            }else {
                holder.nameView.setText(userBeans.get(position).getName());
            }
            holder.maskView.setText(userBeans.get(position).getEthaddr());
            return convertView;
        }
    }


    /**
     * Shows the save dialog and sends the config. On success it adopts the config as authConfig
     * and redraws the list; on failure ErrorHandle hides the dialog.
     */
    public void setWebAuthConfig(Advance.UserWebAuthConfig userWebAuthConfig) {
        showSaveDialog();
        requestService.setWebAuthConfig(userWebAuthConfig, new ICompletionListener() {
            @Override
            public void onFailure(int i) {
                ErrorHandle(i);
            }

            @Override
            public void onSuccess(BaseResult data) {
                hideSaveDialog();
                authConfig = userWebAuthConfig;
                refeshView();

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or other results leave authConfig and the list unchanged.
        if (requestCode == EDIT_UNAUTH_CODE && resultCode == Activity.RESULT_OK) {
            authConfig = (Advance.UserWebAuthConfig) data.getSerializableExtra(DATA_KEY);
            refeshView();
        }
    }

    @Override
    public void onBackPressed() {
        // Always returns RESULT_OK with the current config, so the caller gets any config that
        // came back from the child screens.
        Intent intent = new Intent();
        intent.putExtra(DATA_KEY, authConfig);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }
}
