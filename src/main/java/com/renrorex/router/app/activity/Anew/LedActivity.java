/*
 * Shows the router LED state and lets the user switch it. onCreate binds the views, sets up the
 * header, shows a loading dialog and asks requestService for the LED status. On success the switch
 * is set to match the status, and only then does it get a listener that sends each user toggle
 * through setLedStatus. That save shows a save dialog and then a result toast. On failure the
 * switch is still shown but has no listener, so toggling it sends nothing. Error codes go to
 * ErrorHandle first, and 9005 or 9019 left unhandled there open the other-login dialog.
 */
package com.renrorex.router.app.activity.Anew;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0700Parser;

public class LedActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView saveBtn;
    @Bind(R.id.led_btn_switch)
    ToggleButton switchBtn;

    /**
     * Only the back button gets this click listener, which is why onClick goes back without
     * checking the view id.
     */
    private void initView() {
        backBtn.setOnClickListener(this);
        saveBtn.setVisibility(View.GONE);
        headerTitle.setText(R.string.led_headertitle_header);
    }

    private void requestLedState() {
        requestService.getLedStatus(new ICompletionListener() {
            @Override
            public void onFailure(int code) {
                hideLoadingDialog();
                // switchBtn is null once the binder's unbind has run, so a response arriving after
                // that must not touch it.
                if (switchBtn != null) {
                    switchBtn.setVisibility(View.VISIBLE);
                }
                if (!ErrorHandle.handleRespCode(LedActivity.this, code)) {
                    if (code == 9005
                            || code == 9019) {
                        CustomDialogPlus.showOtherLoginDialog(context);
                    }
                }
            }

            @Override
            public void onSuccess(BaseResult data) {
                hideLoadingDialog();
                Protocal0700Parser ledParser = (Protocal0700Parser) data;
                if (switchBtn == null)
                    return;
                // Removing the listener before setChecked keeps the loaded value from firing
                // onCheckedChanged and sending it straight back as a save request.
                switchBtn.setOnCheckedChangeListener(null);
                // A status of 1 shows the switch on; any other value shows it off.
                switchBtn.setChecked(ledParser.status == 1);
                switchBtn.setVisibility(View.VISIBLE);
                switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        showSaveDialog();
                        // The new checked state is sent as is; neither callback changes the switch
                        // afterwards.
                        requestService.setLedStatus(isChecked, new ICompletionListener() {
                            @Override
                            public void onFailure(int code) {
                                hideSaveDialog();
                                if (!ErrorHandle.handleRespCode(LedActivity.this, code)) {
                                    if (code == 9005
                                            || code == 9019) {
                                        CustomDialogPlus.showOtherLoginDialog(context);
                                    }
                                }
                                // The failure toast appears after the error handling, so it also
                                // shows when the other-login dialog opens.
                                CustomToast.ShowCustomToast(R.string.save_failed);
                            }

                            @Override
                            public void onSuccess(BaseResult data) {
                                hideSaveDialog();
                                CustomToast.ShowCustomToast(R.string.save_successfully);
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_led);
        ButterKnife.bind(this);

        initView();
        // Either callback of requestLedState hides this dialog.
        showLoadingDialog();
        requestLedState();
    }

    @Override
    protected void initView2() {

    }
}
