/*
 * Lets the user pick devices to add to a family group, or to remove from it, and returns the
 * chosen devices to the caller as an activity result. The TYPE extra chooses the mode. In add mode
 * the presenter is asked for candidate devices, and the list is filled when showDevices is called
 * back. In remove mode the group's own devices, passed in DEV, are shown at once. The adapter
 * reports the selection count, which enables the menu button; in add mode the group may hold at
 * most twenty devices in total. Pressing the button puts the selection under ADD_DEV or DELETE_DEV
 * and finishes.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.Adapter.AORDevAdapter;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.io.Serializable;
import java.util.List;

public class AddOrRemoveActivity extends BaseActivity<AORContract.aorPresenter> implements View.OnClickListener, AORContract.aorView{

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.dev_list)
    RecyclerView devList;
    @Bind(R.id.device_layout)
    LinearLayout deviceLayout;
    @Bind(R.id.empty_layout)
    LinearLayout emptyLayout;
    @Bind(R.id.tv_dev_tips)
    TextView devTips;

    private String mac;
    private AORDevAdapter mAdapter;
    private List<Family.DeviceInfo> deviceInfos; // 没有添加到家长组的设备列表
    private List<Family.DeviceInfo> mDevices;	//	本身家长组拥有的设备
    private List<Onhosts.DevicMarks> marksList;	//	设备备注
    private int type = -1;	//	0 添加设备 1 删除设备
    /**
     * Mode values compared with the TYPE extra in initValues and onClick.
     */
    private final int ADD = 0x0;
    private final int DELETE = 0x01;
    private int num; // 当前设备数量

    @Override
    protected void initView2() {
        // Creates the presenter that initValues calls in add mode, so it must be set before
        // initValues runs.
        presenter = new AORPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_add_or_remove);
        // Must follow setContentView so the views exist, and precede initValues, which uses them.
        ButterKnife.bind(this);

        mac = Utils.getMAc();
        initValues();
    }

    private void initValues(){
        type = getIntent().getIntExtra("TYPE", -1);
        // When DEV is absent num stays 0, so in add mode up to twenty devices can be selected.
        mDevices = (List<Family.DeviceInfo>) getIntent().getSerializableExtra("DEV");
        marksList = application.getMarksList();
        if (mDevices == null) {
            num = 0;
        } else {
            num = mDevices.size();
        }

        if(type == ADD){
            devTips.setText(R.string.select_device_tips);
            tvBarMenu.setText(R.string.control_dev_add);
            // deviceInfos is still null here; the real list arrives later through showDevices, and
            // the loading dialog stays until then.
            mAdapter = new AORDevAdapter(context, deviceInfos);
            presenter.getMainDevice();
            showLoadingDialog();
        } else if(type == DELETE){
            devTips.setText(R.string.remove_device_tips);
            tvBarMenu.setText(R.string.control_dev_remove);
            // Removal works on the group's own devices, so no request is made and the empty or
            // list layout is chosen right away.
            mAdapter = new AORDevAdapter(context, mDevices);
            if (marksList != null) {
                mAdapter.upMarks(marksList);
            }
            if(mDevices.size() > 0){
                emptyLayout.setVisibility(View.GONE);
                deviceLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                deviceLayout.setVisibility(View.GONE);
            }
        }

        ivGrayBack.setOnClickListener(this);
        tvBarMenu.setOnClickListener(this);
        // The button starts disabled and is enabled only once the selection listener reports at
        // least one selected device.
        tvBarMenu.setEnabled(false);
        tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));

        devList.setLayoutManager(new LinearLayoutManager(context));
        devList.setAdapter(mAdapter);

        mAdapter.setOnSelecteListener(new AORDevAdapter.RecyclerItemSelecte() {
            @Override
            public void selecteListener(int size) {
                if (size > 0) {
                    tvBarMenu.setEnabled(true);
                    tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));

                    LogUtil.i("-------家长组设备数量", "当前数量：" + num
                            + "添加数量：" + size);
                    if(type == ADD){
                        // Example: with 18 devices already in the group, selecting 3 gives 21 >
                        // 20, so the button is disabled again and a toast is shown. Selecting 2
                        // gives exactly 20, which is allowed. Remove mode has no cap.
                        if(size + num > 20){
                            tvBarMenu.setEnabled(false);
                            tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
                            CustomToast.ShowCustomToast(R.string.select_max_dev);
                            return;
                        }
                    }
                } else {
                    tvBarMenu.setEnabled(false);
                    tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
                }
            }
        });

        mAdapter.setItemClick(new AORDevAdapter.RecyclerItemClick() {
            @Override
            public void onRecyclerItemClickListener(int position) {
                // A row click only changes that row's check state in the adapter; nothing is
                // returned until the menu button is pressed.
                mAdapter.setItemChecked(position);
            }
        });
    }

    /**
     * Returns the adapter's selected devices with RESULT_OK under ADD_DEV. Because the list is
     * cast to Serializable, the adapter's list type must be serializable.
     */
    private void add(){
        List<Family.DeviceInfo> devices = mAdapter.getSelectedItem();
        Intent intent = new Intent();
        intent.putExtra("ADD_DEV", (Serializable) devices);
        setResult(RESULT_OK, intent);
    }

    /**
     * Same as add, but under the DELETE_DEV key, so the caller can tell removals from additions.
     */
    private void remove(){
        List<Family.DeviceInfo> devices = mAdapter.getSelectedItem();
        Intent intent = new Intent();
        intent.putExtra("DELETE_DEV", (Serializable) devices);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.tv_bar_menu:
                showSaveDialog();
                // Disabling the button blocks a second tap while the result is set and the
                // activity finishes.
                tvBarMenu.setEnabled(false);
                // If type is neither ADD nor DELETE, no result is set and the caller gets the
                // default cancelled result.
                switch (type){
                    case ADD:
                        add();
                        break;
                    case DELETE:
                        remove();
                        break;
                }
                hideSaveDialog();
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showDevices(List<Family.DeviceInfo> devicesList, List<Boolean> status) {
        deviceInfos = devicesList;
        LogUtil.i("-------", "显示可添加的设备");

        // The list is stored first, but the views are left untouched if the activity is already
        // finishing, since the response can arrive after the user has left.
        if(isFinishing()) return;

        hideLoadingDialog();

        // A null or empty list shows the empty layout instead of the device list.
        if(deviceInfos == null || deviceInfos.size() <= 0){
            emptyLayout.setVisibility(View.VISIBLE);
            deviceLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            deviceLayout.setVisibility(View.VISIBLE);
        }

        mAdapter.updateDataSet(deviceInfos);
        mAdapter.showAllDevStatus(status);
        // Remarks are applied after each data set update, as in remove mode.
        if (marksList != null) {
            mAdapter.upMarks(marksList);
        }
    }

    @Override
    public void ErrorHandle(int errorcode) {
    }

    @Override
    public void toNextActivity(Class target) {
    }

    /**
     * The presenter is assigned directly in initView2, so this callback does nothing.
     */
    @Override
    public void setPresenter(AORContract.aorPresenter presenter) {

    }

    /**
     * stringId is ignored; the same generic error toast is shown for every error.
     */
    @Override
    public void showError(int stringId) {
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

}
