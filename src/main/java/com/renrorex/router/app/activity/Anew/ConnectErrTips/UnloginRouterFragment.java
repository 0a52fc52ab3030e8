/*
 * Shows a newly found router that the user has not logged in to, with its model icon, Wi-Fi name
 * and an OK button. onCreateView binds the views, picks the icon from the router model and asks
 * the router for its Wi-Fi details. When that request succeeds, it shows the first ssid and
 * records in Constants.HAS_5G whether a 5G band exists. It also makes OK open MainActivity's
 * no-login screen. Each resume clears the saved last managed serial number and mesh id.
 */
package com.renrorex.router.app.activity.Anew.ConnectErrTips;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0501Parser;

public class UnloginRouterFragment extends BaseFragment {

    @Override
    public int getLayoutID() {
        return R.layout.mesh_fragment_un_login_router;
    }

    @Bind(R.id.iv_router_icon)
    ImageView ivRouterIcon;

    @Bind(R.id.id_bind_router_ssid)
    TextView ssid;
    /**
     * Last ssid put on screen, either from the Wi-Fi reply or from showSsid.
     */
    String newSsid;

    @Bind(R.id.id_dialogplus_ok)
    Button btnOk;


    @Bind(R.id.tv_title)
    TextView mTitle;
    private int resId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This binding pairs with ButterKnife.unbind in onDestroyView.
        ButterKnife.bind(this, view);
        mTitle.setText(R.string.found_new_router_dev_title);

        String model = application.getBasicInfo().model;
        if (!TextUtils.isEmpty(model)) {
            // A model of AX3 looks up the mipmap ic_icon_small_ax3; getIdentifier returns 0 when
            // no such resource exists, which falls back to the unknown icon.
            resId = getResources().getIdentifier("ic_icon_small_" + model.toLowerCase(), "mipmap", getActivity().getPackageName());
            if (resId == 0) {
                resId = R.mipmap.ic_icon_small_unknow;
            }
        } else
            resId = R.mipmap.ic_icon_small_unknow;
        ivRouterIcon.setImageResource(resId);
        // Captured now so the click listener does not need getActivity later.
        final MainActivity activity = (MainActivity) getActivity();

        requestService.getWifiBasic(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                try {
                    Protocal0501Parser parse = (Protocal0501Parser) baseResult;
                    // Exactly two Wi-Fi entries set the flag; SetGuideErrorFragment reads it for
                    // its Wi-Fi break text.
                    Constants.HAS_5G = parse.wifiDetail.length == 2;
                    newSsid = parse.wifiDetail[0].ssid;
                    ssid.setText(parse.wifiDetail[0].ssid);
                    // OK has no listener until this point, so it does nothing while the request is
                    // pending or after a failure.
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.showNoLoginActivity();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errCode) {

            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both keys are reset to an empty string each time the fragment returns to the foreground.
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, "");
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, "");

    }

    public void showSsid(String ssid1) {
        // ssid is null once onDestroyView has unbound the views, so later calls are ignored and
        // newSsid is not updated either.
        if (ssid != null) {
            ssid.setText(ssid1);
            newSsid = ssid1;
        }
    }
}
