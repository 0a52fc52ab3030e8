/*
 * Lets the user set the 2.4 GHz and 5 GHz transmit power of one access point. onCreate inflates
 * the layout and binds the views, then initView reads the AP_INFO passed in the "apInfo" extra and
 * seeds both sliders and their labels from it. The slider listeners keep power2G, power5G and the
 * labels in step with the progress. Tapping save opens a confirm dialog; confirming builds a new
 * AP_INFO with the chosen powers and a fresh timestamp, hands it to the presenter and shows a
 * saving popup, which setSuccess or setFail later closes.
 */
package com.renrorex.router.app.activity.Anew.G0.APPower;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.Utils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

public class APPowerActivity extends BaseActivity<APPowerContract.apPowerPrsenter> implements View.OnClickListener
        , APPowerContract.apPowerView {


    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;

    @Bind(R.id.seek_24)
    SeekBar seek24;
    @Bind(R.id.seek_5)
    SeekBar seek5;
    @Bind(R.id.tv_channel24)
    TextView tv24;
    @Bind(R.id.tv_channel5)
    TextView tv5;

    /**
     * Built on the first save tap and reused for later taps.
     */
    private DialogPlus mRebootDialog;

    /**
     * The AP record being edited; on confirm it is replaced by the rebuilt record, so a second
     * save starts from the values just sent.
     */
    private G0.AP_INFO ap_info;
    /**
     * The powers sent on confirm; they follow the slider progress.
     */
    private int power2G = 0;
    private int power5G = 0;

    private void initView() {
        // The extra must hold an AP_INFO, since the lines below call its getters without a null
        // check.
        ap_info = (G0.AP_INFO) getIntent().getSerializableExtra("apInfo");
        tvTitleName.setText(R.string.g0_aplist_power);
        tvBarMenu.setText(R.string.save);
        tvBarMenu.setOnClickListener(this);
        ivGrayBack.setOnClickListener(this);
        // Start from the current values so an untouched slider keeps its power
        power5G = ap_info.getPower5G();
        power2G = ap_info.getPower2G();
        // The slider listeners are attached only after this, so setting the progress here does not
        // run them; that is why power5G and power2G are set directly above.
        seek5.setProgress(ap_info.getPower5G());
        tv5.setText("" + ap_info.getPower5G());
        seek24.setProgress(ap_info.getPower2G());
        tv24.setText("" + ap_info.getPower2G());
        seek24.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The raw progress is stored and shown as is, e.g. moving the slider to 15 sends
                // power 15 and the label reads "15".
                power2G = i;
                tv24.setText("" + i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seek5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                power5G = i;
                tv5.setText("" + i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void showRebootDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.g0_default_dialog_layout, null);
        ((TextView) view.findViewById(R.id.text_dialog_content)).setText(R.string.g0_ap_power_warning_tip);
        // The dialog is created only once; later save taps reuse the existing instance.
        if (mRebootDialog == null) {
            mRebootDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(view))
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.g0_4radius)
                    .setMargin(Utils.dip2px(context, 33), 0, Utils.dip2px(context, 33), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialogPlus, View view) {
                            switch (view.getId()) {
                                case R.id.btn_confirm:
                                    dialogPlus.dismiss();
                                    // toBuilder keeps every other AP field and replaces only the
                                    // two powers and the timestamp.
                                    ap_info = ap_info.toBuilder()
                                            .setPower5G(power5G)
                                            .setPower2G(power2G)
                                            .setTimestamp(System.currentTimeMillis())
                                            .build();
                                    mPresenter.setApPower(ap_info);
                                    // The saving popup stays up until the presenter calls
                                    // setSuccess or setFail.
                                    PopUtil.showSavePop(context,getWindow().getDecorView(), R.string.normal_pop_saving);
                                    break;
                                case R.id.btn_cancel:
                                    dialogPlus.dismiss();
                                    break;
                            }
                        }
                    }).create();
        }
        // Keeps a second tap from showing the same dialog twice.
        if (!mRebootDialog.isShowing()) {
            mRebootDialog.show();
        }
    }

    @Override
    public void ErrorHandle(int errorId) {

    }

    @Override
    protected void createPresenter() {
        // The presenter keeps this activity as its view so that it can report the result back.
        mPresenter = new APPowerPresenter(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bar_menu:
                 showRebootDialog();
                break;
            case R.id.iv_gray_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void setPresenter(APPowerContract.apPowerPrsenter p) {

    }

    @Override
    public void setSuccess() {
        // On success the popup closes with a success message and the screen finishes.
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
        finish();
    }

    @Override
    public void setFail() {
        // On failure the screen stays open with the chosen values, so the user can save again.
        CustomToast.ShowCustomToast(R.string.save_failed);
        PopUtil.hideSavePop();
    }

    @Override
    public void toNextActivity(Class activity) {
        // Opens the target screen with a slide-in animation and finishes this one.
        startActivity(new Intent(this, activity));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_appower);
        // Binding must run before initView, because initView uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }
}
