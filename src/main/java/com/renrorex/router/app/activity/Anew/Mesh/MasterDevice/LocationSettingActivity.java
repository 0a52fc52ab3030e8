/*
 * Lets the user name a mesh node's location and saves it as a NodeLocation record through the
 * request service. The node serial arrives in the intent. Each edit passes through
 * afterTextChanged, which truncates the input and toggles the save button. The click handler
 * checks for non-blank text, hides the keyboard, shows a saving popup and submits. Either network
 * callback closes the popup, and on success the activity finishes after a short delay.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MasterDevice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LocationSettingActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.et_location_set)
    EditText etLocationSet;
    @Bind(R.id.btn_location_save)
    Button btnLocationSave;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tv_location_tip)
    TextView tvLocationTip;

    private String sn = "";
    private String location = "";
    /**
     * Holds the record built by the latest submitData call; it is rebuilt on each save.
     */
    private Node.NodeLocation nodeLocation;

    @Override
    protected void initView2() {

    }

    @OnTextChanged(value = R.id.et_location_set, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Deletes from the index returned by Utils.editTextFilter (given the limit 32) to the end,
        // so the text is cut in place; a returned index equal to the length deletes nothing.
        s.delete(Utils.editTextFilter(32, s.toString()), s.length());
        // Save is enabled only while the truncated text is non-empty.
        btnLocationSave.setEnabled(!TextUtils.isEmpty(s.toString()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_location_setting);
        // Must come before initValues, which reads the bound views.
        ButterKnife.bind(this);
        initValues();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_location_save:
                location = etLocationSet.getText().toString();
                // isAllSpace is true when any non-whitespace character remains, so the toast fires
                // for empty or blank input: "  " strips to "" and fails the check.
                if (!isAllSpace(location)) {
                    CustomToast.ShowCustomToast(R.string.location_set_group_name_empty);
                } else {
                    hideSofe();
                    PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
                    // The saving popup shown just before is hidden by whichever completion
                    // callback runs.
                    submitData();
                }
                break;
            case R.id.iv_gray_back:
                finish();
                break;
            default:
                break;
        }
    }

    private boolean isAllSpace(String string) {
        String ss = string.replaceAll("\\s", "");
        return ss.length() > 0;
    }

    private void hideSofe() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initValues() {
        Intent intent = getIntent();
        // Replaces the empty default and is null if the intent carries no "SN" extra.
        sn = intent.getStringExtra("SN");
        tvTitleName.setText(R.string.location_set_title);
        tvBarMenu.setVisibility(View.INVISIBLE);
        tvLocationTip.setText(R.string.mr_node_location_text);
        // isFamily comes from BaseActivity and picks a text size of 24 or 22.
        tvLocationTip.setTextSize(isFamily ? 24 : 22);
        btnLocationSave.setOnClickListener(this);
        ivGrayBack.setOnClickListener(this);
    }

    private void submitData() {
        nodeLocation = Node.NodeLocation.newBuilder()
                .setSerialNum(sn)
                .setLocation(location)
                .setTimestamp(System.currentTimeMillis())
                .build();
        requestService.SetNodeLocation(nodeLocation, new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                PopUtil.hideSavePop();
                CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
            }

            @Override
            public void onSuccess(BaseResult result) {
                PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
                delayFinish();
            }
        });
    }

    private void delayFinish() {
        // Emits once after 1300 ms; observeOn moves the finish call onto the main thread.
        Observable.timer(1300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        finish();
                    }
                });
    }
}
