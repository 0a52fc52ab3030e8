/*
 * Shows a Wi-Fi setup screen with two connect buttons, a personal icon, a support link and a
 * title. onAttach stores the host activity as the context, onCreateView inflates the layout, binds
 * the view fields and then registers this fragment as their click listener, and onDestroyView
 * unbinds them again. onClick dispatches on the tapped view's id; the sweep-connect button starts
 * a QR scan through the shared QrScan instance with the stored context.
 */
package com.renrorex.router.app.activity.Anew.Mesh.WiFi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.QR.IScanModuleCallBack;
import com.renrorex.router.app.activity.Anew.Mesh.QR.QrScan;

public class WiFiFragment extends Fragment implements View.OnClickListener {

    @Bind(R.id.iv_personal)
    ImageView ivPersonal;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_menu)
    ImageView ivMenu;
    @Bind(R.id.tv_support)
    TextView tvSupport;
    @Bind(R.id.bt_manual_connec)
    Button btManualConnec;
    @Bind(R.id.bt_sweep_connec)
    Button btSweepConnec;
    private Context context;

    /**
     * Must run only after ButterKnife.bind, since until then the four fields it uses are null;
     * ivMenu and tvTitleName get no listener here.
     */
    private void initValues() {
        btManualConnec.setOnClickListener(this);
        btSweepConnec.setOnClickListener(this);
        ivPersonal.setOnClickListener(this);
        tvSupport.setOnClickListener(this);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.ms_fragment_wifi_layout,container,false);
        ButterKnife.bind(this,view);
        initValues();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, so they stay null from here until the next onCreateView binds
        // them again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_manual_connec:
                break;
            case R.id.bt_sweep_connec:
                QrScan.getInstance().launchScan(context, new IScanModuleCallBack() {
                    @Override
                    public void OnReceiveDecodeResult(Context ctx, String result) {

                    }
                });
                break;
            case R.id.iv_personal:
                break;
            default:

                break;
        }
    }
}
