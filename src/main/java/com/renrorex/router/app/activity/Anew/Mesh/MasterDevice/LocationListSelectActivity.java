/*
 * Lets the user pick a mesh node's location from a preset list of names. The current location,
 * passed in as Select, is highlighted. Tapping the last entry opens LocationSettingActivity for
 * the same SN and closes this screen. Tapping any other entry highlights it at once and sends a
 * NodeLocation request with that name under a saving popup. A successful save closes the screen
 * after 1.3 seconds, and a failure shows a toast and keeps the screen open.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MasterDevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.Adapter.LocationListAdapter;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.network.net.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LocationListSelectActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {


    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.lv_location_list)
    ListView mLocationList;
    private LocationListAdapter mListAdapter;
    private List<String> mNameList;
    /**
     * mCheckedRoom holds the text of the last tapped row and is what submit() sends. location is
     * the current value from the Select extra.
     */
    private String mCheckedRoom = "";
    private String location = "";
    private String sn = "";
    /**
     * Index of the preset to highlight, or -1 when the current location matches no preset.
     */
    private int selecte = -1;
    private Node.NodeLocation nodeLocation;

    /**
     * Waits 1300 ms, delivered on the main thread, so the success message can show before the
     * screen closes.
     */
    private void delayFinish() {
        Observable.timer(1300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        finish();
                    }
                });
    }

    private void initValues() {
        sn = getIntent().getStringExtra("SN");
        location = getIntent().getStringExtra("Select");
        tvTitleName.setText(R.string.location_set_group_selecte_title);
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(this);
        mLocationList.setOnItemClickListener(this);
        mNameList = new ArrayList<String>();
        // The names come from the mesh_location_list string array. onItemClick treats the last
        // entry as the custom option.
        mNameList.addAll(Arrays.asList(getResources().getStringArray(R.array.mesh_location_list)));
        // Finds the first preset equal to location. For example, presets A, B, C with location "B"
        // give selecte 1. A null or unmatched location, or an empty list, leaves it at -1.
        for (String s : mNameList) {
            if (s.equals(location)) {
                selecte = mNameList.indexOf(location);
                break;
            } else {
                selecte = -1;
            }
        }
        mListAdapter = new LocationListAdapter(mNameList, context);
        mLocationList.setAdapter(mListAdapter);
        mListAdapter.setSelected(selecte);
    }

    @Override
    protected void initView2() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_location_list_select);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The name is read from the tapped row's TextView rather than from mNameList. It must be
        // set before submit(), which builds the request from it.
        mCheckedRoom = ((TextView) (view.findViewById(R.id.location_list_item_name))).getText().toString();

        //点击自定义，直接跳转
        if (position == (mNameList.size() - 1)) {
            Intent intent = new Intent(context, LocationSettingActivity.class);
            intent.putExtra("SN", sn);
            startActivity(intent);
            finish();
            return;
        }
        // The highlight moves at once, before the server answers, and the failure path does not
        // move it back.
        mListAdapter.setSelected(position);
        mListAdapter.notifyDataSetInvalidated();
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
        submit();
    }

    private void submit() {

        // Built from the SN intent extra, the tapped name and the current time in milliseconds.
        nodeLocation = Node.NodeLocation.newBuilder().setSerialNum(sn).setLocation(mCheckedRoom)
                .setTimestamp(System.currentTimeMillis()).build();
        requestService.SetNodeLocation(nodeLocation, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
                delayFinish();
            }

            @Override
            public void onFailure(int errorCode) {
                PopUtil.hideSavePop();
                CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
            }
        });
    }
}
