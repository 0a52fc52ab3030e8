/*
 * Shows the live upload and download rate, name, logo and Wi-Fi band of one connected device, as
 * the view half of a presenter pair. onActivityCreated fills the static parts from the application
 * JSON, intent extras and the device MAC; onResume starts the presenter and onPause pauses it, and
 * in between the presenter calls showTitle, showSpeedRate, showDeviceInfo and
 * showOnlineTipsSwitch. setRateAndUnite scales each rate into a unit by powers of 1024 and pads it
 * with tinted leading zeros. Device info and trust tips go on to sibling fragments found through
 * the host activity's fragment manager.
 */
package com.renrorex.router.app.activity.Anew.ConnectedOneDevice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.ConnectedOneDeviceInfo.ConnectedOneDeviceInfoFragment;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.app.view.ZeroLineView;

import org.json.JSONException;

public class ConnectedOneDeviceSpeedFragment extends BaseFragment implements ConnectedOneDeviceConstract.ConnectedOneDevUpView {
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.id_connect_one_device_image)
    ImageView deviceLogo;
    @Bind(R.id.id_connect_one_device_other_name)
    TextView otherName;
    @Bind(R.id.id_connect_one_device_up_rate)
    TextView deviceUpRate;
    @Bind(R.id.id_connect_one_device_down_rate)
    TextView deviceDownRate;
    @Bind(R.id.id_device_one_up_view)
    LinearLayout upView;
    @Bind(R.id.id_device_one_wifi_type)
    TextView wifiType;
    ConnectedOneDeviceConstract.ConnectedOneDevPresente presenter;
    // 速率为零时显示的线
    ZeroLineView upZeroLine;
    ZeroLineView downZeroLine;
    @Bind(R.id.id_connect_one_upunit)
    TextView mUpunit;
    @Bind(R.id.id_connect_one_downunit)
    TextView mDownunit;

    /**
     * Starts empty and is replaced in onActivityCreated; setTitle keeps this and the header in
     * step, while showTitle changes only the header.
     */
    private String title = "";

    public void setTitle(String title) {
        this.title = title;
        headerTitle.setText(title);
    }

    public String getTitle() {
        return title;
    }

    /**
     * Connection type last passed to showDeviceInfo: 10 or 11 for the Wi-Fi bands, -1 from the
     * presenter when offline, and 0 before any update.
     */
    private int type;

    /**
     * Works only while hosted by ConnectedOneDeviceActivity, since the inherited activity
     * reference is cast to it.
     */
    private String getMac() {
        return ((ConnectedOneDeviceActivity) activity).getMac();
    }

    protected int getDeviceType() {
        return type;
    }


    public int getImageid() {
        return Utils.getDeviceLogId(getMac());
    }


    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void showTitle(String title) {
        if (headerTitle != null) {
            headerTitle.setText(title);
        }

    }

    @Override
    public void setPresenter(ConnectedOneDeviceConstract.ConnectedOneDevPresente presenter) {
        this.presenter = presenter;
    }


    @Override
    public int getLayoutID() {
        return R.layout.fragment_activity_connect_one_device_up;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        upZeroLine = (ZeroLineView) getView().findViewById(R.id.id_connect_one_device_zero_up_rate);
        downZeroLine = (ZeroLineView) getView().findViewById(R.id.id_connect_one_device_zero_down_rate);
        // The name in the application's JSON object wins over the intentTitle extra; a
        // JSONException leaves title at its previous value, and a missing extra gives null, which
        // the header shows as an empty string.
        try {
            if (application.getJsonObject() != null) {
                title = application.getJsonObject().getString("name");
            } else {
                title = getActivity().getIntent().getStringExtra("intentTitle");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        headerTitle.setText(title == null ? "" : title);
        String imageKey = getActivity().getIntent().getStringExtra("imageKey");
        if (imageKey == null) {
            imageKey = Utils.getDevTypeNmae(getMac());
        }
        // getIdentifier returns 0 when no mipmap named device_logo_ plus the key exists; that zero
        // selects the generic logo and background and shows Utils.getSixFormatName of the key as
        // text instead. With a match, the background comes from the bgId extra, else from
        // Utils.getDeviceBg of the MAC.
        int viewId = getResources().getIdentifier("device_logo_" + imageKey, "mipmap", getActivity().getPackageName());
        deviceLogo.setImageResource(viewId == 0 ? R.mipmap.device_logo_other : viewId);
        if (viewId == 0) {
            otherName.setText(Utils.getSixFormatName(imageKey));
        }
        otherName.setVisibility(viewId == 0 ? View.VISIBLE : View.GONE);
        upView.setBackgroundResource(viewId == 0 ? R.mipmap.device_bg_other : getActivity().getIntent().getIntExtra("bgId", Utils.getDeviceBg(getMac())));
        btnBack.setOnClickListener(view -> {
            getActivity().onBackPressed();
        });

    }

    /**
     * Pausing makes the presenter stop polling; onResume starts a fresh round.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no presenter set, start throws NullPointerException, which is caught and logged so
        // resuming still completes.
        try {
            presenter.start();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * onLine of 0 hides both rate texts and shows the zero lines; any other value does the
     * reverse. A null deviceDownRate means the views are unbound, and then nothing is updated.
     */
    @Override
    public void showSpeedRate(String upRate, String downRate, int onLine) {
        if (deviceDownRate != null) {
            setRateAndUnite(deviceUpRate, upRate);
            setRateAndUnite(deviceDownRate, downRate);
            deviceUpRate.setVisibility(onLine == 0 ? View.GONE : View.VISIBLE);
            deviceDownRate.setVisibility(onLine == 0 ? View.GONE : View.VISIBLE);
            downZeroLine.setVisibility(onLine == 0 ? View.VISIBLE : View.GONE);
            upZeroLine.setVisibility(onLine != 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showDeviceInfo(String mac, String ip, int type, int onLineTime) {
        if (getActivity() == null) return;
        if (wifiType == null) return;
        // Forwards the type, online time, IP and MAC to the info fragment tagged downInfo, if it
        // is attached.
        ConnectedOneDeviceInfoFragment reconnect = (ConnectedOneDeviceInfoFragment) getActivity().getSupportFragmentManager().findFragmentByTag("downInfo");
        if (reconnect != null) {
            reconnect.setConnectType(type);
            reconnect.setOnlineTime(onLineTime);
            reconnect.setIPAndMac(mac, ip);
        }
        // Only types 10 and 11 show the band badge, as 2.4G and 5G; anything else, including the
        // -1 the presenter sends for offline hosts, hides it.
        if (type == 10 || type == 11) {
            wifiType.setVisibility(View.VISIBLE);
            wifiType.setText(type == 10 ? "2.4G" : "5G");
        } else {
            wifiType.setVisibility(View.GONE);
        }
        this.type = type;
    }

    @Override
    public void showOnlineTipsSwitch(boolean show, int onLine) {
        if (getActivity() == null) return;
        // onLine arrives as a View visibility constant from the presenter and is passed on
        // unchanged; nothing happens unless the bottom container holds the action list fragment.
        BaseFragment fragment = (BaseFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.id_connect_one_device_bottom_contain);
        if (fragment instanceof ConnectedOneDeviceActionListFragment) {
            ((ConnectedOneDeviceActionListFragment) fragment).showOnlineTipsSwitch(show);
            ((ConnectedOneDeviceActionListFragment) fragment).invisibleAddTrusrt(onLine);
        }
    }

    @Override
    public void ErrorHandle(int ErrorCode) {
        // When ErrorHandle.handleRespCode reports it did not handle the code, 9005 and 9019 open
        // the other-login dialog and any other code is ignored.
        if (!ErrorHandle.handleRespCode(getActivity(), ErrorCode))
            if (ErrorCode == 9005 || ErrorCode == 9019) {
                CustomDialogPlus.showOtherLoginDialog(activity);
            }
    }


    // 根据速率大小选择单位，并用颜色补齐前导零
    private void setRateAndUnite(TextView view, String rate) {
        String realyRate = "";
        String unit = "";
        //速率小于1024
        float rateFloat = Float.valueOf(rate);
        // Below 1024 the value keeps the base unit; from 1024 up to 1024*1024 it is divided by
        // 1024, and above that by 1024*1024, each with the up or down unit chosen by comparing
        // view with deviceUpRate. E.g. 2048 becomes 2048/1024 = 2 with the _m unit string.
        if (rateFloat < 1024) {
            unit = view.equals(deviceUpRate) ? getResources().getString(R.string.connect_one_device_tv_up) : getResources().getString(R.string.connect_one_device_tv_down);
            (view.equals(deviceUpRate) ? mUpunit : mDownunit).setText(unit);
            realyRate += Utils.getValidFloatOneDecimal(rateFloat);
        } else if (1024 <= rateFloat && rateFloat < 1024 * 1024) {
            unit = view.equals(deviceUpRate) ? getResources().getString(R.string.connect_one_device_tv_up_m) : getResources().getString(R.string.connect_one_device_tv_down_m);
            (view.equals(deviceUpRate) ? mUpunit : mDownunit).setText(unit);
            realyRate += Utils.getValidFloatOneDecimal(rateFloat / 1024f);
        } else {
            unit = view.equals(deviceUpRate) ? getResources().getString(R.string.connect_one_device_tv_up_g) : getResources().getString(R.string.connect_one_device_tv_down_g);
            (view.equals(deviceUpRate) ? mUpunit : mDownunit).setText(unit);
            realyRate += Utils.getValidFloatOneDecimal(rateFloat / 1024f / 1024f);
        }
        realyRate = realyRate + "";
        // length counts characters without the decimal point when one follows at least one digit,
        // e.g. 5.2 counts 2 and 12.5 counts 3.
        int index = realyRate.lastIndexOf(".");
        StringBuilder sb = new StringBuilder(realyRate);
        int length = sb.length();
        length -= index > 0 ? 1 : 0;
        CharSequence seq = null;
        // Two counted characters get two leading zeros and three get one, so 5.2 becomes 005.2;
        // the added zeros are tinted ss_white and the span from index 3 (or 2 with one zero) to
        // the end is tinted white. Any other length is shown unpadded and untinted.
        switch (length) {
            case 2:
                realyRate = "00" + sb.toString();
                SpannableString ss = new SpannableString(realyRate);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ss_white)), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//指定部分字体颜色
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 3, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                seq = ss;
                break;
            case 3:
                realyRate = "0" + sb.toString();
                SpannableString ss1 = new SpannableString(realyRate);
                ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ss_white)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//指定部分字体颜色
                ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 2, ss1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                seq = ss1;
                break;
            default:
                seq = sb.toString();
                break;
        }
        view.setText(seq);
    }

}
