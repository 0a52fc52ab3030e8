/*
 * Lists the devices attached either to the router or, when started with type 1, to one access
 * point whose G0.AP_INFO arrives in the "apInfo" extra. onCreate binds the views, and initValues
 * sends the first presenter request and wires up the adapter. The presenter answers through
 * showHostList, showAPUser or showError. The first two replace usrInfoList and the adapter's data,
 * and all three re-enable taps. isCanClick blocks opening a device's detail screen while a reload
 * started in onResume is pending. isContinue starts true and onPause sets it back, so every
 * resume, including the first right after onCreate, sends a reload.
 */
package com.renrorex.router.app.activity.Anew.G0.UserList;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.UserList.OneUser.OneUserActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MSDevBlackNames.DevBlackNamesActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class UserListActivity extends BaseActivity<UserListContract.userListPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        UserListContract.userListView {

    private boolean isContinue = true;
    private boolean isCanClick = true;
    private G0.AP_INFO ap_info;

    /**
     * 0 路由器 1AP
     */
    private int type = 0;
    /**
     * 设备列表适配器
     */
    private ConnectUserListAdapter mDevListAdapter;
    private List<G0.USR_INFO> usrInfoList = new ArrayList<>();

    @Bind(R.id.dev_connect_list)
    RecyclerView devConnectList;
    @Bind(R.id.dev_refresh)
    SwipeRefreshLayout devRefresh;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.dev_black_name)
    ImageView devBlackName;

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    protected void initPresenter() {
        mPresenter = new UserListPresenter(this);
    }

    private void initValues() {
        // The type read here is fixed for the activity's life and decides which presenter call
        // every later reload makes.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            // In AP mode this extra must be present, because showAPUser reads its MAC and user
            // list.
            ap_info = (G0.AP_INFO) getIntent().getSerializableExtra("apInfo");
            mPresenter.getApManage();
        } else {
            mPresenter.getHostList();
        }
        devBlackName.setOnClickListener(this);
        tvBarMenu.setVisibility(View.INVISIBLE);
        tvTitleName.setText(R.string.g0_userlist_title);
        ivGrayBack.setOnClickListener(this);
        devRefresh.setOnRefreshListener(this);
        devRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        devRefresh.setDistanceToTriggerSync(300);//通过这个属性可以配置滑动的距离
        mDevListAdapter = new ConnectUserListAdapter(context);
        // The adapter starts out sharing the same, still empty, list object as usrInfoList; later
        // results replace both together.
        mDevListAdapter.updata(usrInfoList);
        devConnectList.setLayoutManager(new LinearLayoutManager(context));
        devConnectList.setAdapter(mDevListAdapter);
        //点击事件
        mDevListAdapter.setmItemClick(new ConnectUserListAdapter.RecyclerItemClick() {
            @Override
            public void onClick(View view, int position) {
                // Taps are ignored from the moment onResume starts a reload until the answer or an
                // error arrives.
                if (isCanClick) {
                    // The adapter position indexes usrInfoList, the list last handed to the
                    // adapter.
                    G0.USR_INFO mOnHostInfo = usrInfoList.get(position);
                    Intent intent = new Intent(context, OneUserActivity.class);
                    intent.putExtra("INFO", mOnHostInfo);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;

            case R.id.dev_black_name:
                Intent intent = new Intent(context, DevBlackNamesActivity.class);
                // The list screen always gets type 1, whatever this screen's own type is.
                intent.putExtra("type", 1);
                startActivity(intent);

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_activity_user_list);
        ButterKnife.bind(this);
        initValues();
        // The dialog opens after initValues has already sent the first request; showHostList,
        // showAPUser and showError close it.
        showLoadingDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Makes the next onResume reload the list, picking up devices that changed while the
        // screen was hidden.
        isContinue = true;
    }

    @Override
    public void onRefresh() {
        if (type == 1) {
            mPresenter.getApManage();
        } else {
            mPresenter.getHostList();
        }
        // The spinner stops after a fixed 3 seconds whether or not the request has answered; the
        // empty error handler ignores any timer failure.
        Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                devRefresh.setRefreshing(false);

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isContinue) {
            // Row taps stay blocked until this reload answers, since usrInfoList is about to be
            // replaced.
            isCanClick = false;
            if (type == 1) {
                mPresenter.getApManage();
            } else {
                mPresenter.getHostList();
            }
            isContinue = false;
        }
    }


    @Override
    public void setPresenter(UserListContract.userListPresenter presenter) {

    }

    @Override
    public void showHostList(List<G0.USR_INFO> list) {
        // The field is replaced before the isFinishing check, but the adapter and dialog are left
        // alone once the activity is finishing.
        usrInfoList = list;
        if (isFinishing()) {
            return;
        }
        mDevListAdapter.updata(list);
        isCanClick = true;
        hideLoadingDialog();
    }

    @Override
    public void toNextActivity(Class activityClass) {
        Intent intent = new Intent(context, activityClass);
        startActivity(intent);
    }

    @Override
    public void showError(int error) {
        hideLoadingDialog();
        // The list keeps its previous content; only the loading state is cleared and taps are
        // allowed again.
        isCanClick = true;
    }

    @Override
    public void showAPUser(List<G0.AP_INFO> list) {
        // Picks the AP whose MAC equals that of the one this screen was opened for. If the list is
        // null or has no match, the previous ap_info and its users are shown again.
        if (list != null) {
            for (G0.AP_INFO tempInfo : list) {
                if (tempInfo.getMac().equals(ap_info.getMac())) {
                    ap_info = tempInfo;
                    break;
                }
            }
        }
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        // Only the matched AP's users are shown; users of other APs in the answer are dropped.
        usrInfoList = ap_info.getUsrListList();
        mDevListAdapter.updata(usrInfoList);
        isCanClick = true;
    }
}
