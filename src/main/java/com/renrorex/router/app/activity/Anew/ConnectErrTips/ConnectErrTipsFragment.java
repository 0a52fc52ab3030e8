/*
 * Shows a connection-error tip whose text depends on errType, and a button that opens the system
 * Wi-Fi settings. The view fields are bound through the matching ViewBinder, and the tip text and
 * button are set up again on every onResume.
 */
package com.renrorex.router.app.activity.Anew.ConnectErrTips;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.ConnectDevices.ConnectDevicesPresente;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;

public class ConnectErrTipsFragment extends BaseFragment {

    public enum ERRTYPE {NO_WIFI, NO_TENDA}

    @Bind(R.id.error_tv_tip)
    TextView tips;

    @Bind(R.id.id_connect_err_tips_action_button)
    Button actionButton;


    /**
     * Defaults to NO_WIFI when the no-argument constructor is used. It can be changed later with
     * setmType, and the change takes effect on the next onResume.
     */
    protected ERRTYPE errType = ERRTYPE.NO_WIFI;


    private ConnectDevicesPresente.FragmentListener mListener;

    public ConnectErrTipsFragment() {
    }

    public ConnectErrTipsFragment(ERRTYPE type) {
        this.errType = type;
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_connect_err_tips;
    }

    public ERRTYPE getmType() {
        return errType;
    }

    @Override
    public void onResume() {

        // The text is chosen from errType, but the view is then set to GONE, so the tip is not
        // displayed.
        this.tips.setText(errType == ERRTYPE.NO_WIFI ? R.string.connecterr_errtip_nowifi : R.string.connecterr_errtip_notenda);
        tips.setVisibility(View.GONE);
        this.actionButton.setText(R.string.guideerr_btn_wifibreak);
        // The click handler starts the platform's Wi-Fi settings screen through
        // ACTION_WIFI_SETTINGS.
        this.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);

            }
        });


        super.onResume();
    }

    public void setmType(ERRTYPE mType) {
        this.errType = mType;

    }

    /**
     * Stores the listener in mListener.
     */
    public void setMainListenr(ConnectDevicesPresente.FragmentListener listener) {
        this.mListener = listener;
    }

}
