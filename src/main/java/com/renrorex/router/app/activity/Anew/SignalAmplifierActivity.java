/*
 * Shows an offer screen for a signal amplifier, with a back button and a buy button. onCreate
 * binds the views, hides the save text and sets the title. Clicks arrive through the listeners the
 * binder attaches. Buy opens a fixed web address in whatever app handles ACTION_VIEW, and back
 * leaves the screen.
 */
package com.renrorex.router.app.activity.Anew;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;

public class SignalAmplifierActivity extends BaseActivity {


    @Override
    protected void initView2() {

    }

    @Bind(R.id.tv_save)
    TextView tvSave;

    @Bind(R.id.header_title)
    TextView headerTitle;


    /**
     * Only these two ids reach this method, so no other case is handled.
     */
    @OnClick({R.id.btn_back, R.id.signal_amplifier_btn_buy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.signal_amplifier_btn_buy:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://api.cloud.router.example/app/purchase_link/wireless_signal_amplifier/v1"));
                    // NEW_TASK starts the viewing app in its own task, separate from this screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signal_amplifier);
        ButterKnife.bind(this);
        // This screen saves nothing, so the shared header's save text is hidden.
        tvSave.setVisibility(View.GONE);
        headerTitle.setText(R.string.signalamplifier_headertitle_addsignalamplifier);
    }


}
