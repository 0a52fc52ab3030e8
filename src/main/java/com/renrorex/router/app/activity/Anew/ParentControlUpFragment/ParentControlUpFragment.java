/*
 * Shows one router client's connection details: its title, image, Wi-Fi band and how long it has
 * been online. onCreateView reads the device MAC from the hosting activity's intent.
 * onActivityCreated fills the header, image and band label from further extras and then starts an
 * asynchronous request for the online host list. The callback finds the host by MAC, splits its
 * online seconds into days, hours and minutes with formatTime, and hands them to setmTimeDisplay.
 * deviceMac is shared between the lifecycle methods and the callback, so it must be read before
 * the request starts.
 */
package com.renrorex.router.app.activity.Anew.ParentControlUpFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.OlHostDev;
import com.renrorex.router.network.net.data.protocal.body.Protocal1000Parser;

import java.util.ArrayList;
import java.util.Arrays;

public class ParentControlUpFragment extends BaseFragment {

    @Bind(R.id.btn_back)
    ImageButton btnBack;

    @Bind(R.id.header_title)
    TextView headerTitle;

    @Bind(R.id.id_parent_control_device_image)
    ImageView mDeviceImage;

    @Bind(R.id.id_id_parent_control_time_hour_display)
    TextView mTimeHourDisplay;

    @Bind(R.id.id_id_parent_control_time_day_display)
    TextView mTimeDayDisplay;

    @Bind(R.id.id_id_parent_control_time_minute_display)
    TextView mTimeMinuteDisplay;

    @Bind(R.id.id_id_parent_control_time_day_unit)
    TextView mDayUnit;

    @Bind(R.id.id_id_parent_control_time_hour_unit)
    TextView mHourUnit;

    @Bind(R.id.id_parent_control_access_type)
    TextView typeText;

    @Bind(R.id.id_device_one_up_view)
    LinearLayout upView;

    /**
     * Holds the intent extra "mac". It is compared with each host's MAC when the online list
     * arrives.
     */
    String deviceMac;

    /**
     * Splits a second count into [days, hours, minutes] and drops the leftover seconds. For
     * example, 90061 gives 1 day (86400), then 3661 remains for 1 hour, then 61 remains for 1
     * minute, so the result is [1, 1, 1].
     */
    private ArrayList<Integer> formatTime(int s) {
        int day = s / (3600 * 24);
        int hour = (s % (3600 * 24)) / 3600;
        int min = ((s % (3600 * 24)) % 3600) / 60;
        int se = ((s % (3600 * 24)) % 3600) % 60;
        return new ArrayList<>(Arrays.asList(day, hour, min));
    }

    /**
     * The result is cast to Protocal1000Parser, so the service must deliver that type for this
     * request. onFailure does nothing, which leaves the time views as the layout defines them.
     */
    private void getOnlineTime() {
        requestService.getOlHosts(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1000Parser ol = (Protocal1000Parser) result;
                for (OlHostDev dev : ol.olHostDevArray) {
                    // The first host whose MAC equals deviceMac supplies the time, and the scan
                    // stops there.
                    if (dev.getMac().equals(deviceMac)) {
                        setmTimeDisplay(formatTime(dev.getOnline_time()));
                        break;
                    }

                    // No device matched: fall back to the last device in the list
                    if (ol.olHostDevArray.indexOf(dev) == ol.olHostDevArray.size() - 1)
                        setmTimeDisplay(formatTime(dev.getOnline_time()));

                }
            }

            @Override
            public void onFailure(int errCode) {

            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_parent_control_up;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        btnBack.setOnClickListener(view -> getActivity().onBackPressed());

        // The title, image resource and access type all come from the hosting activity's intent. A
        // missing "imageId" gives resource 0.
        headerTitle.setText(getActivity().getIntent().getStringExtra("title"));

        mDeviceImage.setImageResource(getActivity().getIntent().getIntExtra("imageId", 0));

        int type = getActivity().getIntent().getIntExtra("accessType", 0);
        // Type 10 is labelled 2.4G and type 11 is labelled 5G. Any other value leaves typeText's
        // visibility as the layout sets it.
        if (type == 10 || type == 11) {
            typeText.setVisibility(View.VISIBLE);
            typeText.setText(type == 10 ? "2.4G" : "5G");
        }

        // The request starts only after the views are bound and filled, so the callback has
        // targets to write into.
        getOnlineTime();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The MAC is read here, before super builds the view, so it is already set when
        // onActivityCreated issues the request.
        deviceMac = getActivity().getIntent().getStringExtra("mac");

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 显示上网时间
     *
     * @param mTime days, hours and minutes
     */
    public void setmTimeDisplay(ArrayList<Integer> mTime) {
        // A response that arrives after unbind finds the views nulled and is discarded.
        if (mDayUnit == null) return;
        // A zero day or hour part hides its unit and blanks its number, while minutes are always
        // shown. For example, [0, 2, 5] shows only "2" with the hour unit, then "5".
        mDayUnit.setVisibility(mTime.get(0) == 0 ? View.GONE : View.VISIBLE);
        mTimeDayDisplay.setText(mTime.get(0) == 0 ?
                "" : "" + String.valueOf(mTime.get(0)));

        mHourUnit.setVisibility(mTime.get(1) == 0 ? View.GONE : View.VISIBLE);
        mTimeHourDisplay.setText(mTime.get(1) == 0 ?
                "" : "" + String.valueOf(mTime.get(1)));

        mTimeMinuteDisplay.setText("" + String.valueOf(mTime.get(2)));
    }
}
