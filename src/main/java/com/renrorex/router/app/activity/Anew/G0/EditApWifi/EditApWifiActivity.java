/*
 * Lets the user edit the WLAN entries of one access point and send them back as a new AP_INFO.
 * initView reads the AP record and the original WLAN list from the intent, copies the AP's entries
 * into editedWifiList, and hands that same list to EditWifiAdapter. Row clicks come back through
 * deleteClick, which replaces entries in place. The band choosers reuse lazily built dialogs that
 * read mPosition and channelText at click time. Saving goes through a confirmation dialog that
 * builds the AP_INFO and calls the presenter, whose callbacks end in setSuccess or setFail.
 */
package com.renrorex.router.app.activity.Anew.G0.EditApWifi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.Utils.PopUtil;
import com.renrorex.router.app.activity.Anew.G0.adapter.BottomChoiceDialogAdapter;
import com.renrorex.router.app.activity.Anew.G0.G0BaseActivity;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EditApWifiActivity extends G0BaseActivity<EditAPWifiContract.editeApWifiPrsenter> implements View.OnClickListener, EditAPWifiContract.editeApWifiView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.rv_ap_wifi)
    RecyclerView rvWifi;
    private EditWifiAdapter apWifiAdapter;
    /**
     * Frequency code from the last band pick: 0 is 2.4G, 1 is 5G and 2 is both, the same codes
     * EditWifiAdapter turns into labels.
     */
    private int channnel = 0;
    /**
     * Working copy shown by the adapter and sent on save; entries are replaced, never changed in
     * place.
     */
    List<G0.WLAN_INFO> editedWifiList = new ArrayList<>();
    /**
     * WLAN list from the intent. Its enable flags decide which rows are shown, and its frequency
     * picks which band dialog opens.
     */
    List<G0.WLAN_INFO> originalWifiList = new ArrayList<>();
    /**
     * One band dialog per option set, built on first use and then reused for every row.
     */
    private DialogPlus mDialog;
    private DialogPlus mDialog2;
    private DialogPlus mDialog5;
    private DialogPlus mRebootDialog;
    /**
     * Row index from the latest adapter click. The band dialogs read it when an option is picked,
     * so a reused dialog edits the row that opened it.
     */
    private int mPosition;

    /**
     * Labels in the order the three-way dialog lists them; getChannnel returns an index into this
     * order.
     */
    private String[] mTypeArr = new String[]{
            "2.4G&5G",
            "2.4G",
            "5G"
    };
    private String[] mTypeArr2 = new String[]{
            "2.4G"
    };
    private String[] mTypeArr5 = new String[]{
            "5G"
    };
    private EditWifiAdapter.ClickListener deleteClick;
    /**
     * One flag per row, taken from originalWifiList; the adapter collapses rows whose flag is
     * false.
     */
    List<Boolean> enableStates = new ArrayList<>();
    /**
     * Band label of the row last clicked; the band dialogs overwrite its text directly.
     */
    TextView channelText;
    private G0.AP_INFO ap_info;

    /**
     * Maps a label to its index in mTypeArr, for example "2.4G" to 1. Unknown text falls back to
     * 0, the same as "2.4G&5G".
     */
    private int getChannnel(String channel) {
        switch (channel) {
            case "5G":
                return 2;
            case "2.4G&5G":
                return 0;
            case "2.4G":
                return 1;
            default:
                return 0;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_activity_edit_ap_wifi);
        // Binding has to follow setContentView so the ids exist, and initView needs the bound
        // views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Both extras are required: a missing apInfo or wifiInfo gives null and fails in the lines
        // below.
        ap_info = (G0.AP_INFO) getIntent().getSerializableExtra("apInfo");
        originalWifiList = (List<G0.WLAN_INFO>) getIntent().getSerializableExtra("wifiInfo");
        // Copied into an ArrayList so the click handlers can remove and insert entries; the
        // adapter gets this same list.
        editedWifiList = new ArrayList<>(ap_info.getWifiListList());
        // Needs at least eight entries in originalWifiList, or get throws. enableStates must also
        // cover every row the adapter binds, since the adapter reads one flag per position.
        for (int i = 0; i < 8; i++) {
            if (!originalWifiList.get(i).getEnable()) {
                enableStates.add(false);
            } else
                enableStates.add(true);
        }
        tvTitleName.setText(R.string.wifi_setting);
        tvBarMenu.setText(R.string.save);
        tvBarMenu.setOnClickListener(this);
        ivGrayBack.setOnClickListener(this);

        // Adapter callback: the objects are the clicked view, an action code and the row position.
        // Code 0 is the enable toggle and code 1 the band row.
        deleteClick = new EditWifiAdapter.ClickListener() {
            @Override
            public void onClick(Object... objects) {
                mPosition = (int) objects[2];
                // The action code arrives boxed as an Integer, so equals(0) compares values.
                if (objects[1].equals(0)) {
                    ToggleButton button = (ToggleButton) objects[0];
                    // A changed copy is built with toBuilder and put back at the same index by
                    // remove then add, so the row order stays the same.
                    G0.WLAN_INFO wlan_info = editedWifiList.get(mPosition).toBuilder().setEnable(button.isChecked()).build();
                    editedWifiList.remove(mPosition);
                    editedWifiList.add(mPosition, wlan_info);
                } else if (objects[1].equals(1)) {
                    channelText = (TextView) objects[0];
                    // The original frequency decides the choices: 0 offers only 2.4G, 1 only 5G,
                    // and 2 all three. Any other value opens nothing.
                    if (originalWifiList.get(mPosition).getFrequency() == 0) {
                        showBandChoose24(getChannnel(channelText.getText().toString()));
                    } else if (originalWifiList.get(mPosition).getFrequency() == 1) {
                        showBandChoose5(getChannnel(channelText.getText().toString()));
                    } else if (originalWifiList.get(mPosition).getFrequency() == 2) {
                        showBandChoose(getChannnel(channelText.getText().toString()));
                    }
                }
            }
        };
        // The adapter holds editedWifiList and enableStates by reference, so replacements made
        // here show on its next bind.
        apWifiAdapter = new EditWifiAdapter(context, editedWifiList, enableStates, deleteClick);
        rvWifi.setLayoutManager(new LinearLayoutManager(context));
        rvWifi.setAdapter(apWifiAdapter);
    }

    /**
     * Dialog over mTypeArr. The channel argument counts only on the call that builds the dialog;
     * later calls show the dialog as it was first built.
     */
    private void showBandChoose(int channel) {
        if (mDialog == null) {
            final List<String> options = Arrays.asList(mTypeArr);
            mDialog = createDialogPlus(getString(R.string.g0_aplist_select_frequency), channel, options, new BottomChoiceDialogAdapter.ItemClickListener() {
                @Override
                public void onClick(View v, int position) {
                    // Writing the label into channelText shows the choice at once without
                    // rebinding the row.
                    channelText.setText(options.get(position));
                    // Turns the option index into a frequency code: 0 ("2.4G&5G") gives 2, 1
                    // ("2.4G") gives 0 and 2 ("5G") gives 1. Picking 5G therefore stores 1, which
                    // the adapter shows as 5G again.
                    switch (position) {
                        case 0:
                            channnel = 2;
                            break;
                        case 2:
                            channnel = 1;
                            break;
                        case 1:
                            channnel = 0;
                            break;
                    }
                    // mPosition is read at click time, so the entry replaced is the one for the
                    // row that opened the dialog.
                    G0.WLAN_INFO wlan_info = editedWifiList.get(mPosition).toBuilder().setFrequency(channnel).build();
                    editedWifiList.remove(mPosition);
                    editedWifiList.add(mPosition, wlan_info);
                    mDialog.dismiss();
                }
            }, new OnDismissListener() {
                @Override
                public void onDismiss(DialogPlus dialog) {

                }
            });
        }
        // Avoids a second show while the dialog is already open.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * Single-option dialog, so position is always 0 and the stored frequency becomes 0.
     */
    private void showBandChoose24(int channel) {
        if (mDialog2 == null) {
            final List<String> options = Arrays.asList(mTypeArr2);
            mDialog2 = createDialogPlus(getString(R.string.g0_aplist_select_frequency), channel, options, new BottomChoiceDialogAdapter.ItemClickListener() {
                @Override
                public void onClick(View v, int position) {
                    channelText.setText(options.get(position));
                    switch (position) {
                        case 0:
                            channnel = 0;
                            break;
                        case 2:
                            channnel = 1;
                            break;
                        case 1:
                            channnel = 0;
                            break;
                    }
                    G0.WLAN_INFO wlan_info = editedWifiList.get(mPosition).toBuilder().setFrequency(channnel).build();
                    editedWifiList.remove(mPosition);
                    editedWifiList.add(mPosition, wlan_info);
                    mDialog2.dismiss();
                }
            }, new OnDismissListener() {
                @Override
                public void onDismiss(DialogPlus dialog) {

                }
            });
        }
        if (!mDialog2.isShowing()) {
            mDialog2.show();
        }
    }

    /**
     * Single-option dialog, so position is always 0 and the stored frequency becomes 1.
     */
    private void showBandChoose5(int channel) {
        if (mDialog5 == null) {
            final List<String> options = Arrays.asList(mTypeArr5);
            mDialog5 = createDialogPlus(getString(R.string.g0_aplist_select_frequency), channel, options, new BottomChoiceDialogAdapter.ItemClickListener() {
                @Override
                public void onClick(View v, int position) {
                    channelText.setText(options.get(position));
                    switch (position) {
                        case 0:
                            channnel = 1;
                            break;
                        case 2:
                            channnel = 1;
                            break;
                        case 1:
                            channnel = 0;
                            break;
                    }
                    G0.WLAN_INFO wlan_info = editedWifiList.get(mPosition).toBuilder().setFrequency(channnel).build();
                    editedWifiList.remove(mPosition);
                    editedWifiList.add(mPosition, wlan_info);
                    mDialog5.dismiss();
                }
            }, new OnDismissListener() {
                @Override
                public void onDismiss(DialogPlus dialog) {

                }
            });
        }
        if (!mDialog5.isShowing()) {
            mDialog5.show();
        }
    }

    /**
     * Confirmation opened by the save button; only its confirm button sends the edited settings.
     */
    private void showRebootDialog() {
        View customView1 = LayoutInflater.from(context).inflate(R.layout.g0_default_dialog_layout, null);
        TextView tvContent1 = (TextView) customView1.findViewById(R.id.text_dialog_content);
        tvContent1.setText(R.string.g0_ap_wifi_warning_tip);
        if (mRebootDialog == null) {
            // Built once and not cancelable, so it closes through its cancel or confirm button.
            mRebootDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(customView1))
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.g0_4radius)
                    .setMargin(Utils.dip2px(context, 33), 0, Utils.dip2px(context, 33), 0)
                    .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            // Clicks on any other view fall through and leave the dialog open.
                            switch (view.getId()) {
                                case R.id.btn_cancel:
                                    dialog.dismiss();
                                    return;
                                case R.id.btn_confirm:
                                    dialog.dismiss();
                                    // The request carries the AP's mac, every entry of
                                    // editedWifiList in row order and the current time in
                                    // milliseconds; other AP_INFO fields are left unset.
                                    G0.AP_INFO info = G0.AP_INFO.newBuilder().setMac(ap_info.getMac()).addAllWifiList(editedWifiList).setTimestamp(System.currentTimeMillis()).build();
                                    presenter.setAPWifi(info);
                                    // The saving popup stays up until setSuccess or setFail hides
                                    // it.
                                    PopUtil.showSavePop(EditApWifiActivity.this.context, getWindow().getDecorView(), R.string.normal_pop_saving);
                                    return;
                            }
                        }
                    }).create();
        }
        if (!mRebootDialog.isShowing()) {
            mRebootDialog.show();
        }
    }

    @Override
    protected void initPresenter() {
        // The presenter is created here and never through setPresenter, which does nothing.
        presenter = new EditAPWifiPresenter(this);
    }

    @Override
    public void setPresenter(EditAPWifiContract.editeApWifiPrsenter presenter) {
    }

    @Override
    public void ErrorHandle(int error) {

    }

    /**
     * Opens the given screen with a slide transition and finishes this one, so back does not
     * return here.
     */
    @Override
    public void toNextActivity(Class clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Save only opens the confirmation; nothing is sent from here.
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.tv_bar_menu:
                showRebootDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void setSuccess() {
        // Ends the saving popup started at confirm, with a success message.
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
    }

    @Override
    public void setFail() {
        // Shows the failure toast, then removes the saving popup.
        CustomToast.ShowCustomToast(R.string.save_failed);
        PopUtil.hideSavePop();
    }

}
