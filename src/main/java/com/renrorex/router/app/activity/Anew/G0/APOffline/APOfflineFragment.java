/*
 * Lists the access points whose online status is 0 and lets the user delete them. A single row can
 * be deleted by swiping it, or several rows in edit mode by selecting them. The presenter polls
 * the list and calls showAP, which rebuilds tAPs, and row events come back through the adapter's
 * ClickListener. Before each delete request the indices of the affected rows go into apNum.
 * setSuccess removes those rows from tAPs, while setFail only clears apNum. showBottom switches
 * edit mode by showing the bottom bar, turning off swiping and flagging every row.
 */
package com.renrorex.router.app.activity.Anew.G0.APOffline;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.APList.APInfo;
import com.renrorex.router.app.activity.Anew.G0.Utils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.util.ArrayList;
import java.util.List;

public class APOfflineFragment extends BaseFragment implements View.OnClickListener, APOfflineContract.View {
    @Bind(R.id.rl_offline_bottom)
    RelativeLayout rlBottom;
    @Bind(R.id.rv_ap_offline)
    CustomRecyclerView rvAP;
    @Bind(R.id.tv_ap_delete)
    TextView tvDelete;
    @Bind(R.id.tv_ap_all)
    TextView tvAll;
    private RecyclerViewDeleteAdapter.ClickListener selectClick;
    private CustomRecyclerView recyclerView;
    private RecyclerViewDeleteAdapter adapter;
    public List<G0.AP_INFO> ap_infos;
    public List<APInfo> tAPs = new ArrayList<>();
    private List<Integer> apNum = new ArrayList<>();
    private APOfflineContract.Presenter presenter;

    /**
     * Creating the presenter here sets the presenter field through setPresenter, so it is ready
     * before onActivityCreated uses it.
     */
    public APOfflineFragment() {
        // the presenter registers itself through setPresenter
        new APOfflinePresenter(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_apoffline;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Starts the first fetch. The presenter schedules more fetches only while its running flag
        // is set.
        presenter.getApManage();

        tvDelete.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        super.onActivityCreated(savedInstanceState);

        rvAP.setLayoutManager(new LinearLayoutManager(context));
        rvAP.setItemAnimator(new DefaultItemAnimator());
        selectClick = new RecyclerViewDeleteAdapter.ClickListener() {
            @Override
            public void onClick(Object... content) {
                // The adapter sends three values: the clicked view, an event type (0 for a
                // checkbox, 1 for a row click, 2 for a swipe delete) and the row position.
                int position = (int) content[2];
                if (content[1].equals(0)) {
                    CheckBox checkBox = (CheckBox) content[0];
                    tAPs.get(position).setSelect(checkBox.isChecked());
                } else if (content[1].equals(1)) {
                    // apSet gives every row the same flag, so row 0 stands for edit mode. A row
                    // click means at least one row exists.
                    if (tAPs.get(0).isSet()) {
                        tAPs.get(position).setSelect(!tAPs.get(position).isSelect());
                    }
                } else if (content[1].equals(2)) {
                    // A swipe delete records its position in apNum, so on success the row is
                    // removed from tAPs.
                    apNum.add(position);
                    // A swipe deletes one AP, wrapped in an AP_LIST with the current time.
                    G0.AP_LIST needDel = G0.AP_LIST.newBuilder().addApList(tAPs.get(position).getApinfo())
                            .setTimestamp(System.currentTimeMillis()).build();
                    presenter.deleteAP(needDel);
                    PopUtil.showSavePop(context, getActivity().getWindow().getDecorView(), R.string.normal_pop_saving);
                }
            }
        };
        // The adapter is given the tAPs list, and later changes reach it through updata.
        adapter = new RecyclerViewDeleteAdapter(context, rvAP, tAPs, selectClick);
        rvAP.setAdapter(adapter);
    }

    /**
     * Marks every row for edit mode or normal mode and refreshes the adapter.
     */
    private void apSet(boolean bool) {
        for (int i = 0; i < tAPs.size(); i++) {
            tAPs.get(i).setSet(bool);
        }
        adapter.updata(tAPs);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.unbind(this);
    }

    @Override
    public void ErrorHandle(int resCode) {
    }

    @Override
    public void setPresenter(APOfflineContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toNextActivity(Class activtyClass) {

    }

    @Override
    public void showAP(List<G0.AP_INFO> ap_infos) {
        this.ap_infos = ap_infos;
        // Each call rebuilds the list, so rows shown by earlier polls are not added again.
        tAPs.clear();
        for (G0.AP_INFO info : this.ap_infos) {
            // Rows with any other online status are skipped.
            if (info.getOnlineStatus() == 0) {
                APInfo apInfo1 = new APInfo(info.getModel(), info.getDevName(),
                        0, info, info.getUsrListCount());
                tAPs.add(apInfo1);
            }
        }
        adapter.updata(tAPs);
    }

    @Override
    public void setSuccess() {
        // indices were collected in ascending order, so remove from the end
        for (int i = apNum.size() - 1; i >= 0; i--) {
            // The int cast picks remove(int index) rather than remove(Object). For example, apNum
            // [1, 3] removes index 3 first, then 1, so index 1 still points at the right row.
            tAPs.remove((int) apNum.get(i));
        }
        // Clearing apNum means the next delete records only its own rows.
        apNum.clear();
        adapter.updata(tAPs);
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
    }

    @Override
    public void setFail() {
        // On failure tAPs is left unchanged, and only the pending indices are dropped.
        apNum.clear();
        CustomToast.ShowCustomToast(R.string.save_failed);
        PopUtil.hideSavePop();
    }

    @Override
    public void showBottom(boolean bool) {

        rlBottom.setVisibility(bool ? View.VISIBLE : View.GONE);
        // Edit mode turns off swiping, and setCanScroll also closes any row that was slid open.
        rvAP.setCanScroll(!bool);
        apSet(bool);
        if (bool) {
            // Entering edit mode clears any earlier selection.
            setAllSelect(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ap_delete:

                List<G0.AP_INFO> needDel = new ArrayList();
                for (int i = 0; i < tAPs.size(); i++) {
                    if (tAPs.get(i).isSelect()) {
                        // Indices are added in ascending order, which the back-to-front removal in
                        // setSuccess depends on.
                        apNum.add(i);
                        needDel.add(tAPs.get(i).getApinfo());
                    }
                }
                G0.AP_LIST apList = G0.AP_LIST.newBuilder().addAllApList(needDel)
                        .setTimestamp(System.currentTimeMillis()).build();
                // With nothing selected, no request is sent and no popup is shown, and apNum stays
                // empty.
                if (apList.getApListCount() > 0) {
                    presenter.deleteAP(apList);
                    PopUtil.showSavePop(context, getActivity().getWindow().getDecorView(), R.string.normal_pop_saving);
                }
                break;
            case R.id.tv_ap_all:
                // Select All marks every row and leaves edit mode on.
                setAllSelect(true);
                break;
        }
    }

    public void setAllSelect(boolean bool) {
        for (int i = 0; i < tAPs.size(); i++) {
            tAPs.get(i).setSelect(bool);
        }
        adapter.updata(tAPs);
    }
}
