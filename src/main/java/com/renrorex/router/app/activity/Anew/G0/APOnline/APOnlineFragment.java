/*
 * Shows the online access points in a list and lets the user select some of them and send one of
 * two bulk operations for them. APOnlinePresenter delivers the AP list through showAP, which keeps
 * only entries with online status 1 and refreshes the adapter. A row click either changes that
 * item's selection or opens its detail screen, depending on whether selection mode is on.
 * Confirming a dialog records the selected positions in apNum, sends the chosen APs to the
 * presenter and shows a saving popup. setSuccess then removes those rows, and setFail discards the
 * recorded positions.
 */
package com.renrorex.router.app.activity.Anew.G0.APOnline;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.APDetail.APDetailActivity;
import com.renrorex.router.app.activity.Anew.G0.APList.APInfo;
import com.renrorex.router.app.activity.Anew.G0.Utils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class APOnlineFragment extends BaseFragment implements View.OnClickListener,APOnlineContract.View {
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @Bind(R.id.rv_ap_online)
    RecyclerView rvOnline;
    @Bind(R.id.tv_ap_reboot)
    TextView tvReboot;
    @Bind(R.id.tv_ap_restart)
    TextView tvRestart;
    @Bind(R.id.tv_ap_all)
    TextView tvAll;
    private APOnlineContract.Presenter presenter;
    private APListAdapter apListAdapter;
    private APListAdapter.ClickListener selectClick;
    /**
     * Online APs in display order; row positions from the adapter, the apNum entries and the loops
     * in both dialogs all index into this list.
     */
    public List<APInfo> tAPs = new ArrayList<>();
    /**
     * Last full AP list from the presenter, offline entries included.
     */
    public List<G0.AP_INFO> ap_infos;
    /**
     * Positions in tAPs of the APs in the request now in flight, added in ascending order by the
     * confirm handlers and cleared by setSuccess or setFail.
     */
    private List<Integer> apNum = new ArrayList<>();
    private DialogPlus mRebootDialog;
    private DialogPlus mRestartDialog;

    public APOnlineFragment() {
        // The presenter's constructor calls setPresenter with itself, which is how the presenter
        // field gets set; the new object is kept only there.
        new APOnlinePresenter(this);
    }


    @Override
    public void ErrorHandle(int what) {

    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_aponline;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts the first AP fetch; the list arrives later through showAP.
        presenter.getApManage();
        selectClick = new APListAdapter.ClickListener() {
            @Override
            public void onClick(Object... obj) {
                // Click arguments arrive untyped: index 0 is the row's CheckBox, index 1 an
                // Integer telling which part was clicked, and index 2 the row position.
                int position = (int) obj[2];
                // equals compares against a boxed Integer, so obj[1] must be an Integer with value
                // 0, not another number type.
                if (obj[1].equals(0) ) {
                    CheckBox checkBox = (CheckBox) obj[0];

                    tAPs.get(position).setSelect(checkBox.isChecked());
                } else if (obj[1].equals(1)) {
                    // Checking item 0 is enough because apSet gives every item the same set flag;
                    // in selection mode a row click toggles selection, otherwise it opens
                    // APDetailActivity with that AP's protobuf entry.
                    if (tAPs.get(0).isSet()){
                        tAPs.get(position).setSelect(!tAPs.get(position).isSelect());
                    } else {
                        Intent intent = new Intent(context, APDetailActivity.class);
                        intent.putExtra("apInfo", tAPs.get(position).getApinfo());
                        startActivity(intent);
                    }
                }
            }
        };

        apListAdapter = new APListAdapter(context, tAPs, selectClick);
        rvOnline.setLayoutManager(new LinearLayoutManager(context));
        rvOnline.setAdapter(apListAdapter);

        tvAll.setOnClickListener(this);
        tvReboot.setOnClickListener(this);
        tvRestart.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ap_all:
                setAllSelect(true);
                break;
            case R.id.tv_ap_reboot:
                // Both buttons open their dialog only when at least one AP is selected;
                // tv_ap_reboot's dialog confirms through presenter.resetAP and tv_ap_restart's
                // through presenter.rebootAP.
                int count = 0;
                for (APInfo apInfo : tAPs) {
                    if (apInfo.isSelect()) {
                        count++;
                    }
                }
                if (count > 0) {
                    showRebootDialog();
                }
                break;
            case R.id.tv_ap_restart:
                int count2 = 0;
                for (APInfo apInfo : tAPs) {
                    if (apInfo.isSelect()) {
                        count2++;
                    }
                }
                if (count2 > 0) {
                    showRestartDialog();
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view inflated by BaseFragment, so it runs after super.onCreateView;
        // onDestroyView undoes it.
        ButterKnife.bind(this, view);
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
    }


    @Override
    public void setAllSelect(boolean select) {
        for (int i = 0; i < tAPs.size(); i++) {
            tAPs.get(i).setSelect(select);
        }
        apListAdapter.updata(tAPs);
    }

    @Override
    public void setFail() {
        // Forgets the positions recorded for the failed request so a later success does not remove
        // those rows.
        apNum.clear();
        CustomToast.ShowCustomToast(R.string.save_failed);
        PopUtil.hideSavePop();
    }

    @Override
    public void setPresenter(APOnlineContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setSuccess() {

        // remove the handled APs from the end so earlier indexes stay valid
        for (int i = apNum.size() - 1; i >= 0; i--) {
            // apNum is ascending, so walking it backwards removes higher positions first: with
            // apNum [1, 3] and five rows, removing 3 then 1 drops the intended rows, while
            // removing 1 first would shift old row 3 to position 2 and remove(3) would drop old
            // row 4.
            tAPs.remove((int) apNum.get(i));
        }
        apNum.clear();
        apListAdapter.updata(tAPs);
        PopUtil.hideSavePop(true,R.string.normal_pop_save_success);
    }

    @Override
    public void showAP(List<G0.AP_INFO> tpInfos) {

        this.ap_infos = tpInfos;
        // tAPs is cleared and refilled in place, then the same list is passed to updata; each
        // refresh builds new APInfo objects, so flags set on the earlier items are not copied to
        // the new ones.
        tAPs.clear();
        for (G0.AP_INFO info : ap_infos) {
            if (info.getOnlineStatus() == 1) {
                APInfo apInfo = new APInfo(info.getModel(), info.getDevName(), 1, info, info.getUsrListCount());
                tAPs.add(apInfo);
            }
        }
        apListAdapter.updata(tAPs);
    }

    @Override
    public void showBottom(boolean show) {
        // Showing the bottom bar turns on selection mode for every item and clears all selections;
        // hiding it turns selection mode off and leaves the selections as they are.
        rlBottom.setVisibility(show ? View.VISIBLE : View.GONE);
        apSet(show);
        if (show){
            setAllSelect(false);
        }
    }

    private void apSet(boolean set) {
        for (int i = 0; i < tAPs.size(); i++) {
            tAPs.get(i).setSet(set);
            }
        apListAdapter.updata(tAPs);
    }

    private void showRebootDialog() {
        View rebootWarnView = LayoutInflater.from(context).inflate(R.layout.g0_default_dialog_layout, null, false);
        ((TextView) rebootWarnView.findViewById(R.id.text_dialog_content)).setText(R.string.g0_ap_reboot_warning_tip);
        // The dialog is built once, with setCancelable(false) so it closes only through its
        // buttons, and is reused on later calls.
        if (mRebootDialog == null) {
            mRebootDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(rebootWarnView))
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.g0_4radius)
                    .setMargin(Utils.dip2px(context, 33), 0, Utils.dip2px(context, 33), 0)
                    .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {

                            switch (view.getId()) {
                                case R.id.btn_confirm:
                                    dialog.dismiss();
                                    // This local list shadows the field of the same name, which is
                                    // why the loop reads APOnlineFragment.this.tAPs.
                                    List<G0.AP_INFO> tAPs = new ArrayList<G0.AP_INFO>();
                                    for (int j = 0; j < APOnlineFragment.this.tAPs.size(); j++) {
                                        if (APOnlineFragment.this.tAPs.get(j).isSelect()) {
                                            // Positions are recorded in ascending order, which
                                            // setSuccess relies on when it removes rows from the
                                            // end.
                                            apNum.add(j);
                                            tAPs.add(APOnlineFragment.this.tAPs.get(j).getApinfo());
                                        }
                                    }
                                    G0.AP_LIST loginTypeAP = G0.AP_LIST.newBuilder().addAllApList(tAPs).setTimestamp(System.currentTimeMillis()).build();
                                    // With nothing selected the message is empty and no request or
                                    // popup is made; otherwise the saving popup stays until
                                    // setSuccess or setFail hides it.
                                    if (loginTypeAP.getApListCount() > 0) {
                                        presenter.resetAP(loginTypeAP);
                                        PopUtil.showSavePop(context,getActivity().getWindow().getDecorView(),R.string.normal_pop_saving);
                                    }
                                    break;
                                case R.id.btn_cancel:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .create();
        }

        // Keeps the reused dialog from being shown again while it is already open.
        if (!mRebootDialog.isShowing()) {
            mRebootDialog.show();
        }
    }

    private void showRestartDialog() {
        View rebootWarnView = LayoutInflater.from(context).inflate(R.layout.g0_default_dialog_layout, null, false);
        ((TextView) rebootWarnView.findViewById(R.id.text_dialog_content)).setText(R.string.g0_ap_restart_warning_tip);
        if (mRestartDialog == null) {
            mRestartDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(rebootWarnView))
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.g0_4radius)
                    .setMargin(Utils.dip2px(context, 33), 0, Utils.dip2px(context, 33), 0)
                    .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {

                            // Same handling as the reboot dialog's confirm, except the list goes
                            // to presenter.rebootAP.
                            switch (view.getId()) {
                                case R.id.btn_confirm:
                                    dialog.dismiss();
                                    List<G0.AP_INFO> tAPs = new ArrayList<G0.AP_INFO>();
                                    for (int j = 0; j < APOnlineFragment.this.tAPs.size(); j++) {
                                        if (APOnlineFragment.this.tAPs.get(j).isSelect()) {
                                            apNum.add(j);
                                            tAPs.add(APOnlineFragment.this.tAPs.get(j).getApinfo());
                                        }
                                    }
                                    G0.AP_LIST loginTypeAP = G0.AP_LIST.newBuilder().addAllApList(tAPs).setTimestamp(System.currentTimeMillis()).build();
                                    if (loginTypeAP.getApListCount() > 0) {
                                        presenter.rebootAP(loginTypeAP);

                                        PopUtil.showSavePop(context,getActivity().getWindow().getDecorView(),R.string.normal_pop_saving);
                                    }
                                    break;
                                case R.id.btn_cancel:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .create();
        }

        if (!mRestartDialog.isShowing()) {
            mRestartDialog.show();
        }
    }
    @Override
    public void toNextActivity(Class activity) {

    }
}
