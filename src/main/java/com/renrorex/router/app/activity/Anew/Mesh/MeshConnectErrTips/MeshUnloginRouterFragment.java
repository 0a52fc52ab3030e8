/*
 * Shows the reachable router's name and model icon while it is not logged in, and sends the button
 * to the host activity's showNoLoginTips. The icon is chosen once in onCreateView, and the name
 * arrives later through showSsid. Each resume clears the stored last managed router.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshConnectErrTips;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.G0Main.G0MainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.CommonKeyValue;

/**
 * Page shown in the mesh (and G0) main screen while the router this phone reaches is not logged
 * in: shows its name and icon; the button starts the login (QR scan of the node's label).
 */
public class MeshUnloginRouterFragment extends BaseFragment {
    private TextView ssidText;

    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_unlogin_router;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ssidText = (TextView) view.findViewById(R.id.id_bind_router_ssid);
        int resId = R.mipmap.ic_icon_small_unknow;
        // Missing basic info counts as an empty model, which keeps the unknown icon.
        String model = application.getBasicInfo() == null ? "" : application.getBasicInfo().model;
        if (!TextUtils.isEmpty(model)) {
            // The icon is looked up by name; for example, model "AB12" gives mipmap
            // "ic_icon_small_ab12" in this app's package.
            int modelRes = getResources().getIdentifier("ic_icon_small_" + model.toLowerCase(), "mipmap", getActivity().getPackageName());
            // getIdentifier returns 0 when no such resource exists, so models without an icon keep
            // the fallback.
            if (modelRes != 0) {
                resId = modelRes;
            }
        }
        ((ImageView) view.findViewById(R.id.iv_router_icon)).setImageResource(resId);
        view.findViewById(R.id.id_dialogplus_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the two known host activities react; under any other host the button does
                // nothing.
                if (getActivity() instanceof MeshMainActivity) {
                    ((MeshMainActivity) getActivity()).showNoLoginTips();
                } else if (getActivity() instanceof G0MainActivity) {
                    ((G0MainActivity) getActivity()).showNoLoginTips();
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so both keys below are written as empty strings each time, not
        // only on the first.
        super.onResume();
        // Not logged in: the last managed router is forgotten, as on the old routers' page.
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, "");
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, "");
    }

    public void showSsid(String ssid) {
        // A name sent before onCreateView has created the view is dropped, not kept for later.
        if (ssidText != null) {
            ssidText.setText(ssid);
        }
    }
}
