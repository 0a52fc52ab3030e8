/*
 * Shows an error screen with a fixed exclamation icon and a message naming the router's current
 * Wi-Fi mode. It binds its views itself in onCreateView, hides the title and button there, and
 * restores them in onDestroyView before unbinding.
 */
package com.renrorex.router.app.activity.Anew.ConnectErrTips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.LogUtil;

public class ConnectErrorBridgeFragment extends BaseFragment {


    @Bind(R.id.set_guide_error_image)
    ImageView mErrorImage;
    @Bind(R.id.set_guide_error_tv_title)
    TextView mTitle;
    @Bind(R.id.set_guide_error_tv_content)
    TextView mContent;
    @Bind(R.id.set_guide_error_btn)
    Button mBtn;


    @Override
    public int getLayoutID() {
        return R.layout.fragment_set_guide_err_set_error;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen before the fields below are touched, since they are null until
        // then.
        ButterKnife.bind(this, view);

        mErrorImage.setImageResource(R.mipmap.error_icon_exclamation_mark);
        mTitle.setVisibility(View.INVISIBLE);
        mBtn.setVisibility(View.INVISIBLE);

        String[] wifimode = activity.getResources().getStringArray(R.array.wifi_mode);
        // When dev_mode is 1 the first entry of the wifi_mode array is used. Otherwise the basic
        // info's wifi_mode is used as the index, so it must be a valid index into that array. For
        // example, dev_mode 0 and wifi_mode 2 select the third entry.
        int wifi_Index = (application.getBasicInfo().dev_mode == 1) ? 0 : application.getBasicInfo().wifi_mode;
        LogUtil.e("ap", getString(R.string.bridge_content_bridgetip, wifimode[wifi_Index]) +wifi_Index);
        mContent.setText(getString(R.string.bridge_content_bridgetip, wifimode[wifi_Index]));

        return view;
    }


    @Override
    public void onDestroyView() {
        // Visibility is restored while the fields are still bound, because ButterKnife.unbind
        // below sets them to null.
        mTitle.setVisibility(View.VISIBLE);
        mBtn.setVisibility(View.VISIBLE);
        super.onDestroyView();
        ButterKnife.unbind(this);
    }





}
