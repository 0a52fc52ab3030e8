/*
 * Shows one of four setup-guide error screens, chosen by an ERRTYPE value. The type is given
 * through the constructor or setErrtype. It is written to the saved state and read back in
 * onActivityCreated after recreation. There it picks the icon, title, text and button label. The
 * button then opens either InternetSettingsActivity or the system Wi-Fi settings, depending on the
 * same type.
 */
package com.renrorex.router.app.activity.Anew.ConnectErrTips;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.InternetSettings.InternetSettingsActivity;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.Constants;

public class SetGuideErrorFragment extends BaseFragment {

    /**
     * Bundle key under which errtype survives recreation of the fragment.
     */
    private static final String KEY_ERRTYPE = "errtype";

    private ERRTYPE errtype;

    @Bind(R.id.set_guide_error_image)
    ImageView mErrorImage;

    @Bind(R.id.set_guide_error_tv_title)
    TextView mTitle;

    @Bind(R.id.set_guide_error_tv_content)
    TextView mContent;

    @Bind(R.id.set_guide_error_btn)
    Button mBtn;

    /**
     * Used when the system recreates the fragment; errtype then starts as null and is restored
     * from the saved state.
     */
    public SetGuideErrorFragment() {

    }

    public SetGuideErrorFragment(ERRTYPE errtype) {
        this.errtype = errtype;
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_set_guide_err_set_error;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // errtype is set by the one-argument constructor or setErrtype; after the system recreates
        // the fragment with the no-argument constructor it is read back from the saved state.
        if (errtype == null && savedInstanceState != null) {
            errtype = (ERRTYPE) savedInstanceState.getSerializable(KEY_ERRTYPE);
        }
        // errtype must be set by this point, either before the fragment attached or through the
        // saved state.
        switch (errtype) {
            case NO_REMOTE_RESPONSE:
                mErrorImage.setImageResource(R.mipmap.error_icon_exclamation_mark);
                mTitle.setText(R.string.guideerr_headertitle_server_no_response);
                mContent.setText(R.string.guideerr_content_server_no_response);
                mBtn.setText(R.string.guideerr_btn_server_no_response);
                break;
            case WIFI_BREAK:
                mErrorImage.setImageResource(R.mipmap.error_icon_wifi_off);
                mTitle.setText(R.string.guideerr_headertitle_wifibreak);
                // With a saved ssid of Home, a router with a 5G band gets both Home and Home_5G in
                // the text, otherwise only Home. UnloginRouterFragment sets HAS_5G from the
                // router's Wi-Fi list.
                mContent.setText(Constants.HAS_5G ? getString(R.string.guideerr_content_wifibreak,
                        SharedPreferencesUtils.getSharedPrefrences("wifi", "ssid"),
                        SharedPreferencesUtils.getSharedPrefrences("wifi", "ssid") + "_5G"
                        ) : getString(R.string.guideerr_content_wifibreak_24,
                        SharedPreferencesUtils.getSharedPrefrences("wifi", "ssid")));
                mBtn.setText(R.string.guideerr_btn_wifibreak);
                break;
            case VALIDATION_FAILS:
                mErrorImage.setImageResource(R.mipmap.error_icon_exclamation_mark);
                mTitle.setText(R.string.guideerr_headertitle_auth_failed);
                mContent.setText(R.string.guideerr_content_auth_failed);
                mBtn.setText(R.string.guideerr_btn_auth_failed);
                break;
            case NO_WAN:
                mErrorImage.setImageResource(R.mipmap.setting_guide_icon_no_wan);
                mTitle.setText(R.string.guideerr_headertitle_nowan);
                mContent.setText(R.string.guideerr_content_nowan);
                // For this type the button is hidden, so it gets no label.
                mBtn.setVisibility(View.GONE);
                break;
        }

        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // errtype is read at click time, so a later setErrtype changes where the button
                // leads without changing the shown texts.
                switch (errtype) {
                    case NO_REMOTE_RESPONSE:
                    // Server and validation failures both send the user to the internet settings
                    // screen.
                    case VALIDATION_FAILS:
                        intent.setClass(getActivity(), InternetSettingsActivity.class);
                        break;
                    case WIFI_BREAK:
                        intent.setAction(Settings.ACTION_WIFI_SETTINGS);
                        break;
                }
                startActivity(intent);
            }
        });
    }

    public enum ERRTYPE {
        NO_REMOTE_RESPONSE, VALIDATION_FAILS, WIFI_BREAK, NO_WAN
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The value is saved even when null; onActivityCreated only reads it back while errtype is
        // still null.
        outState.putSerializable(KEY_ERRTYPE, errtype);
    }

    public ERRTYPE getErrtype() {
        return errtype;
    }

    /**
     * The shown texts follow the new type only if this runs before onActivityCreated.
     */
    public void setErrtype(ERRTYPE errtype) {
        this.errtype = errtype;
    }
}
