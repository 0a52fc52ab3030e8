/*
 * Shows and changes a signal strength setting through a seek bar. The presenter reads the current
 * power, and handleSignalStrength splits it into a mode (kept in mChannelCnt) and a level, which
 * becomes a band of 0, 50 or 100 for the bar. While the user drags, the position is mapped to a
 * band, the wheel is redrawn, and the modify button is enabled only if the band differs from the
 * stored one. On release the bar snaps to the band. Saving encodes the band for the mode, and a
 * success on a local link waits for the Wi-Fi restart, then reconnects.
 */
package com.renrorex.router.app.activity.Anew.SignalStrength;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.WiFiUtil;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.LoadingDialog;
import com.renrorex.router.app.view.wheelView;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0507Parser;

/********************************************************************************
 ** 处理“信号强度”界面
 ** <p/>
 ** 功能：
 ** 1.本界面能获取和设置不同的信号强度设置
 ** 2.本界面能作为三种协议版本的设置界面
 ** <p/>
 ** 信号既要设置，也要在界面中显示，
 ** 刚进入界面默认值一般是不知道的（需要界面显示然后由用户自己去修改）
 **
 ********************************************************************************/

public class SignalStrengthActivity extends BaseActivity<SignalStrengthContract.Presenter> implements SignalStrengthContract.View, View.OnClickListener {

    /**
     * Raw seek bar position from the last onProgressChanged. saveStrength and
     * handleSetStrengthSuccess read it to pick a level.
     */
    private int mProgress;
    /**
     * Band last read from or accepted by the device, on the 0/50/100 scale. The bar is reset to
     * it, and the modify button stays disabled while the chosen band equals it.
     */
    private int mLastProgress;
    /**
     * Band for the current drag position. 5 is a starting value outside the 0/50/100 bands,
     * meaning nothing has been mapped yet, and onStopTrackingTouch checks for it before snapping.
     */
    private int nowProgress = 5;  // 条件的指定:5,0,50,100
    /**
     * Mode taken from the high 16 bits of the power value. Only 0, 6 and 7 are handled: 6 has two
     * bands, 0 and 7 have three, and any other value leaves dragging and saving without effect.
     */
    private int mChannelCnt = 0;
    private int[] purpleColors = new int[]{-10408802, -8037451, -4875308, -396034};
    private int[] blueColors = new int[]{-12345903, -11360811, -7289115, -1772291};
    private int[] greenColors = new int[]{-15353493, -82068625, -215236743, -514995570};
    /**
     * Waiting dialog shown while the Wi-Fi restarts after a save on a local link.
     */
    private Dialog mWiFiRebootWaiting;
    private WiFiUtil wiFiUtil;
    /**
     * Network id captured in onCreate, used to reconnect after the restart.
     */
    private int networkId;

    @Bind(R.id.signal_tv_low)
    TextView lowTv;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.signal_tv_medium)
    TextView mediumTv;
    @Bind(R.id.tips)
    TextView tips;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.header)
    RelativeLayout header;
    @Bind(R.id.wheel_view_layout)
    RelativeLayout wheelViewLayout;
    @Bind(R.id.signal_strength_seekBar)
    SeekBar mSeekBar;
    @Bind(R.id.signal_strength_tv_mode)
    TextView modeTv;
    @Bind(R.id.signal_strength_wheelview)
    wheelView mWheelview;
    @Bind(R.id.power_wrap)
    LinearLayout powerWrap;
    @Bind(R.id.signal_strength_btn_modify)
    Button modifyBtn;  // 修改按钮
    @Bind(R.id.signal_strength_tv_mode_tip)
    TextView modeTipTv;
    @Bind(R.id.signal_tv_high)
    TextView highTv;
    @Bind(R.id.signal_strength_tv_auto_link)
    TextView autoLinkTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signal_strength);
        ButterKnife.bind(this);


        initView();

        // The network id is read here, before any save, so the later reconnect targets the network
        // the phone was on when the screen opened.
        wiFiUtil = new WiFiUtil(context);
        wiFiUtil.startScan();
        networkId = wiFiUtil.getNetworkId();
    }

    /**
     * Wires the click handlers, starts the first read and installs the drag listener. It calls
     * presenter.getSignalStrength, so the presenter must already be set, as initView2 does.
     */
    private void initView() {

        //设置头部的返回按钮和标题
        btnBack.setOnClickListener(this);
        headerTitle.setText(R.string.signalstreng_headertitle_signalstrength);

        modifyBtn.setOnClickListener(this);
        autoLinkTv.setOnClickListener(this);

        // The loading dialog opened here is closed by handleSignalStrength when the read returns.
        showLoadingDialog();
        presenter.getSignalStrength();


        mWiFiRebootWaiting = LoadingDialog.CreateLoadingDialog(this, getString(R.string
                .wifi_rebooting_wait));

        // 监听seekBar进度的改变
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each mode splits the bar into bands. Modes 0 and 7 use below 25, 25 to 74, and
                // 75 up for low, medium and high; mode 6 uses below 50 and 50 up for medium and
                // high. For example, in mode 7 a position of 60 sets nowProgress to 50 and shows
                // the blue medium wheel.
                switch (mChannelCnt) {
                    case 0:
                        if (progress < 25) {
                            mProgress = progress;
                            nowProgress = 0;
                            showWheelView(greenColors, getString(R.string.signalstrength_title_low), getString(R.string.signalstrength_content_low), R.drawable.signal_green_bg);
                        } else if (progress >= 25 && progress < 75) {
                            mProgress = progress;
                            nowProgress = 50;
                            showWheelView(blueColors, getString(R.string.signalstrength_title_medium), getString(R.string.signalstrength_content_medium), R.drawable.signal_blue_bg);
                        } else if (progress >= 75) {
                            mProgress = progress;
                            nowProgress = 100;
                            showWheelView(purpleColors, getString(R.string.signalstrength_title_high), getString(R.string.signalstrength_content_high), R.drawable.signal_purple_bg);
                        }
                        break;
                    case 6:
                        if (progress < 50) {
                            mProgress = progress;
                            nowProgress = 0;
                            showWheelView(blueColors, getString(R.string.signalstrength_title_medium), getString(R.string.signalstrength_content_medium), R.drawable.signal_blue_bg);
                        } else {
                            mProgress = progress;
                            nowProgress = 100;
                            showWheelView(purpleColors, getString(R.string.signalstrength_title_high), getString(R.string.signalstrength_content_high), R.drawable.signal_purple_bg);
                        }
                        break;
                    case 7:
                        if (progress < 25) {
                            mProgress = progress;
                            nowProgress = 0;
                            showWheelView(greenColors, getString(R.string.signalstrength_title_low), getString(R.string.signalstrength_content_low), R.drawable.signal_green_bg);
                        } else if (progress >= 25 && progress < 75) {
                            mProgress = progress;
                            nowProgress = 50;
                            showWheelView(blueColors, getString(R.string.signalstrength_title_medium), getString(R.string.signalstrength_content_medium), R.drawable.signal_blue_bg);
                        } else if (progress >= 75) {
                            mProgress = progress;
                            nowProgress = 100;
                            showWheelView(purpleColors, getString(R.string.signalstrength_title_high), getString(R.string.signalstrength_content_high), R.drawable.signal_purple_bg);
                        }
                        break;
                    // Unknown modes map nothing, so nowProgress keeps its last value.
                    default:
                        break;
                }

                //true：修改按钮可以使用，false：不可使用
                if (nowProgress != mLastProgress) {
                    modifyBtn.setEnabled(true);
                } else {
                    modifyBtn.setEnabled(false);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 当松开的时候，在手滑动到不需要的档位，所以必须要“回调”回来
                if (nowProgress != 5) {  //首次加载，不需要执行下面的语句
                    // Moves the thumb to the band's anchor; for example, a release at 60 in mode 0
                    // moves it to 50. This fires onProgressChanged again with the anchor, which
                    // maps back to the same band.
                    seekBar.setProgress(nowProgress);
                }
            }
        });


    }



    /**
     *  保存用户更改之后的信号强度值
     */
    private void saveStrength() {
        //注意：需要根据不同的模式(mChannelCnt)设定不同的值
        // 0的值设定如下：
        //    低：3
        //    标准：2
        //    强劲：1
        // 6或7：高16位为模式，低16位为档位
        switch (mChannelCnt) {
            // Mode 0 sends the plain level, where a smaller number means stronger: position 80
            // sends 1, position 10 sends 3.
            case 0:
                if (mProgress < 25) {
                    presenter.setSignalStrength(3);
                } else if (mProgress >= 25 && mProgress < 75) {
                    presenter.setSignalStrength(2);
                } else if (mProgress >= 75) {
                    presenter.setSignalStrength(1);
                }
                break;
            // Mode 6 puts 6 in the high 16 bits and one set bit in the low 16. 393218 is 6*65536+2
            // for medium and 393220 is 6*65536+4 for high; handleSignalStrength reads them back as
            // 0 and 100.
            case 6:
                if (mProgress < 50) {
                    presenter.setSignalStrength(393218);
                } else {
                    presenter.setSignalStrength(393220);
                }
                break;
            // Mode 7 uses the same layout, 7*65536 = 458752 plus 1, 2 or 4 for low, medium and
            // high, which are read back as 0, 50 and 100.
            case 7:
                if (mProgress < 25) {
                    presenter.setSignalStrength(458753);
                } else if (mProgress >= 25 && mProgress < 75) {
                    presenter.setSignalStrength(458754);
                } else if (mProgress >= 75) {
                    presenter.setSignalStrength(458756);
                }
                break;
            default:
                break;
        }
    }

    /**
     *  求i的二进制最高位所在的位置（以2为底的对数取整）
     */
    private int intTwo(int i) { // 求二进制的位数 2---1---0  最低位为第0位，然后逐渐累加1
        // Counts how often i can still be halved after a first halving, which is the floor of its
        // base-2 logarithm. For 4: 4/2=2 (foot 1), 2/2=1 (foot 2), 1/2=0, giving 2. Both 0 and 1
        // give 0.
        int foot = 0;
        i = i / 2;
        while (i != 0) {
            foot++;
            i = i / 2;
        }
        return foot;
    }

    @Override
    protected void initView2() {
        // Creates the presenter with this activity as its view, and the presenter reports results
        // back through the View methods here.
        presenter = new SignalStrengthPresenter(this);
    }

    @Override
    public void showWheelView(int[] colors, String type, String content, int resourceId) {
        // Does nothing while the wheel view field is unset, for example after unbinding.
        if (mWheelview != null) {
            mWheelview.setColors(colors);
            mWheelview.start();
            modeTv.setText(type);
            modeTipTv.setText(content);
            wheelViewLayout.setBackgroundResource(resourceId);
        }
    }

    @Override
    public void handleSetStrengthFailur(int err) {
        // Codes 84, 85 and 86 are handled as a successful save.
        if (err == 84 || err == 86 || err == 85) {  // 这些错误码认为设置成功
            handleSetStrengthSuccess();
            return;
        }
        hideSaveDialog();
        try {
            // Re-enables the button and moves the bar back to the stored band, so the screen again
            // shows the device's value. Resetting the bar re-runs onProgressChanged. Exceptions
            // from these calls are printed and swallowed.
            modifyBtn.setEnabled(true);
            mSeekBar.setProgress(mLastProgress);
            ErrorHandle.handleRespCode((Activity) context, err);
            CustomToast.ShowCustomToast(R.string.save_failed);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void handleSetStrengthSuccess() {
        hideSaveDialog();
        // Stores the saved band with the three-band thresholds, so later drags compare against it;
        // for example, mProgress 80 becomes 100.
        if (mProgress < 25) {
            mLastProgress = 0;
        } else if (mProgress >= 25 && mProgress < 75) {
            mLastProgress = 50;
        } else if (mProgress >= 75) {
            mLastProgress = 100;
        }

        // 本地连接时等待WiFi重启，然后重新连接
        if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
            if (mWiFiRebootWaiting != null && !mWiFiRebootWaiting.isShowing() && !isFinishing()) {
                mWiFiRebootWaiting.show();
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (SignalStrengthActivity.this != null && !SignalStrengthActivity.this.isFinishing() && mWiFiRebootWaiting != null && mWiFiRebootWaiting.isShowing()) {
                        mWiFiRebootWaiting.dismiss();
                        // The reconnect runs on a new thread, off the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                wiFiUtil.connectConfiguration(networkId);
                            }
                        }).start();
                    }
                }
            }, 12000);
        } else {
            // Over other link types no restart wait is done, and success is shown only as a toast.
            CustomToast.ShowCustomToast(R.string.save_successfully);
        }
    }

    @Override
    public void handleSignalStrength(Protocal0507Parser responseSignalStrength) {
        hideLoadingDialog();
        // Masking the high 16 bits and shifting by 16 yields the mode; for example, 458754
        // (7*65536+2) gives mode 7.
        mChannelCnt = (responseSignalStrength.chan_2g_power & 0xFFFF0000) >> 16;
        switch (mChannelCnt) {
            case 0:
                // Mode 0 carries the level directly, from 1 strongest to 3 weakest, so (3 - level)
                // * 50 maps 1 to 100, 2 to 50 and 3 to 0.
                mLastProgress = (3 - responseSignalStrength.chan_2g_power) * 50;
                break;
            case 6:
                // The low bits hold a single set bit, 2 or 4. intTwo gives 1 or 2, and times 100
                // minus 100 maps them to 0 and 100.
                mLastProgress = intTwo(responseSignalStrength.chan_2g_power & 0xFFFF) * 100 - 100;
                break;
            case 7:
                // Low bits 1, 2 and 4 give intTwo 0, 1 and 2, and times 50 gives bands 0, 50 and
                // 100.
                mLastProgress = intTwo(responseSignalStrength.chan_2g_power & 0xFFFF) * 50;
                break;
            default:
                break;
        }
        // Applies the mode's labels and moves the bar to the stored band, which disables the
        // modify button through onProgressChanged.
        this.initStrengthView();
    }

    @Override
    public void handleWifiInfo(Protocal0501Parser protocal0501Response) {
        // Returns early once the views are unbound.
        if (mSeekBar == null) {
            return;
        }
        // Only the first Wi-Fi entry's switch is checked. When it is on, the strength is read
        // again; when it is off, the bar and power labels are hidden and the tips text is shown.
        if (protocal0501Response.wifiDetail[0].enable != 0) { // WIFI开关，开着的时候
            presenter.getSignalStrength();
        } else { // 关着的时候

            mSeekBar.setVisibility(View.GONE);
            powerWrap.setVisibility(View.GONE);
            tips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void ErrorHandle(int err) {
        // After a failed read or write the bar is reset to a default band: 0 in mode 6 and 50 in
        // the other modes.
        mLastProgress = mChannelCnt == 6 ? 0 : 50;
        initStrengthView();
        ErrorHandle.handleRespCode((Activity) context, err);
        // Code 82 hides the bar and power labels and shows the tips text, the same layout as Wi-Fi
        // switched off. initStrengthView ran above, so this hiding wins.
        if (err == 82) {
            mSeekBar.setVisibility(View.GONE);
            tips.setVisibility(View.VISIBLE);
            powerWrap.setVisibility(View.GONE);
        }

        // When the response-code handler returns false, codes 9005 and 9019 open the other-login
        // dialog.
        if (!ErrorHandle.handleRespCode(this, err)) {
            if (err == 9005 ||
                    err == 9019) {
                CustomDialogPlus.showOtherLoginDialog(context);
            }
        }
    }

    @Override
    public void initStrengthView() {
        if (mSeekBar == null) {
            return;
        }

        // Mode 6 has only two bands, so the low label is replaced, the medium label hidden and
        // another track drawable used. Other modes keep the three-band layout from the layout
        // file.
        switch (mChannelCnt) {
            case 0:
            default:
                break;
            case 6:
                lowTv.setText(R.string.signal_strengthen_norm_power);
                mediumTv.setVisibility(View.GONE);
                mSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_indicator));
                break;
        }
        // Shows the controls again in case an earlier error or Wi-Fi-off reply hid them.
        mSeekBar.setVisibility(View.VISIBLE);
        powerWrap.setVisibility(View.VISIBLE);
        if (mSeekBar != null) {
            mSeekBar.setProgress(mLastProgress);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                SignalStrengthActivity.this.onBackPressed();
                break;
            case R.id.signal_strength_btn_modify:
                // The save dialog is closed by the success or failure handler. The button is
                // disabled to block a second save while the request runs.
                showSaveDialog();
                saveStrength();
                modifyBtn.setEnabled(false);
                break;
            case R.id.signal_strength_tv_auto_link:
                // Opens a web page through a VIEW intent, and the toast covers devices with no app
                // to handle it.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("http://api.cloud.vendor.example/app/purchase_link/wireless_signal_amplifier/v1"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the reboot dialog if it is still showing when the activity ends. The delayed
        // reconnect checks the dialog and isFinishing, so it skips its work once the dialog is
        // closed.
        if (mWiFiRebootWaiting != null) {
            if (mWiFiRebootWaiting.isShowing()) {
                mWiFiRebootWaiting.dismiss();
            }
        }
    }

    /**
     * Empty because the presenter is assigned in initView2.
     */
    @Override
    public void setPresenter(SignalStrengthContract.Presenter presenter) {

    }

    @Override
    public void toNextActivity(Class activityClass) {

    }
}
