/*
 * Shows the portal authentication accounts of a web-auth config as a sorted, swipe-to-delete list,
 * and is the hub for adding, editing and searching them. The config arrives in the launching
 * Intent; refeshView copies its accounts into userBeans sorted by name, and SlideAdapter renders
 * that list. Edits, single or bulk adds, and searches run in child activities that receive the
 * current config and, on RESULT_OK, hand back a replacement. Deletes are sent to the router from
 * here and applied only when the request succeeds. Leaving through back returns the latest config
 * to the caller.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.AuthAccount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.SwipeMenuLayout;
import com.renrorex.router.network.net.ErrorHandle;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AuthAccountManage extends BaseActivity {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.btn_add)
    ImageButton btnAdd;
    @Bind(R.id.empty_list_ll)
    LinearLayout listEmptyLL;
    @Bind(R.id.list_not_empty_ll)
    LinearLayout listNotEmptyLL;
    @Bind(R.id.search_layout)
    LinearLayout searchLayout;
    SlideAdapter adapter;
    @Bind(R.id.auth_account_lv)
    ListView authAccountLV;

    /**
     * Orders entries by account with String.compareTo, which is case-sensitive: "Bob" sorts before
     * "alice" because uppercase ASCII letters have lower code points. Elements must be
     * AuthAccountInfo or the cast fails.
     */
    public Comparator comparator = new Comparator() {
        @Override
        public int compare(Object o1, Object o2) {
            String name1 = ((Advance.AuthAccountInfo) o1).getAccount();
            String name2 = ((Advance.AuthAccountInfo) o2).getAccount();

            return name1.compareTo(name2);
        }
    };

    /**
     * Both add paths and row edits share this code, so onActivityResult cannot tell which child
     * replied; it only reloads the returned config.
     */
    private final int EDIT_ACCOUNT_CODE = 1004;
    private final int SEARCH_ACCOUNT_CODE = 1005;

    private final String DATA_KEY = "data";
    private final String EDIT_TYPE = "edit_type";
    private final String IDX = "idx";
    private final String ACCOUNT_FLAG = "accounts";

    /**
     * Backing list for SlideAdapter, holding a sorted copy of the config's accounts after each
     * refeshView.
     */
    private List<Advance.AuthAccountInfo> userBeans = new ArrayList<>();
    Advance.UserWebAuthConfig webAuthConfig;

    @Override
    protected void initView2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_auth_account_manage);
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initView() {
        headerTitle.setText(R.string.mr_portal_account_manage);
        btnAdd.setImageResource(R.mipmap.ic_menu_add);
        btnBack.setVisibility(View.VISIBLE);
        btnAdd.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // Callers must pass the config under "data"; refeshView reads it without a null check.
        webAuthConfig = (Advance.UserWebAuthConfig) getIntent().getSerializableExtra(DATA_KEY);
        adapter = new SlideAdapter(AuthAccountManage.this);
        authAccountLV.setAdapter(adapter);
        refeshView();
    }

    private void refeshView() {
        userBeans.clear();
        // With no accounts only the empty placeholder is shown; userBeans was already cleared, so
        // the adapter also shows nothing.
        if (webAuthConfig.getAccountlistCount() > 0) {
            userBeans.addAll(webAuthConfig.getAccountlistList());
            Collections.sort(userBeans, comparator);
            // The config is rebuilt in sorted order so a row's position equals the account's index
            // in the config; the IDX extra sent to PortalEditAccountActivity relies on that match.
            webAuthConfig = webAuthConfig.toBuilder().clearAccountlist().addAllAccountlist(userBeans).build();
            listNotEmptyLL.setVisibility(View.VISIBLE);
            listEmptyLL.setVisibility(View.GONE);
        } else {
            listNotEmptyLL.setVisibility(View.GONE);
            listEmptyLL.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    private void initAddPop() {
        View view = LayoutInflater.from(context).inflate(R.layout.mesh_popup_add_auth_account, null, false);
        final PopupWindow mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // On older Android releases a PopupWindow ignores outside touches unless it has a
        // background, so tapping elsewhere would not dismiss it without this drawable.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        TextView buildTv = (TextView) view.findViewById(R.id.build_tv);
        TextView multiBuildTv = (TextView) view.findViewById(R.id.multi_build_tv);
        buildTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, PortalEditAccountActivity.class);
                intent.putExtra(DATA_KEY, webAuthConfig);
                startActivityForResult(intent, EDIT_ACCOUNT_CODE);
                mPopupWindow.dismiss();
            }
        });
        multiBuildTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("devLog", "multiBuild");
                Intent intent = new Intent();
                intent.setClass(context, AddMultAccountActivity.class);
                intent.putExtra(DATA_KEY, webAuthConfig);
                startActivityForResult(intent, EDIT_ACCOUNT_CODE);
                mPopupWindow.dismiss();
            }
        });
        int statusBarHeight = 0;
        // The status bar height comes from the platform dimension resource; if that resource is
        // not found, the offset stays 0 and the popup sits at the very top.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resId);
        }
        // Top-right gravity with a y offset equal to the status bar height places the menu just
        // below the status bar.
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.RIGHT, 0, statusBarHeight);
    }

    public class SlideAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        public SlideAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return userBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return userBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, which change whenever the sorted list changes.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled through the ViewHolder tag; listeners are reassigned on every call
            // so each one captures the row's current position.
            if (null == convertView) {
                convertView = mInflater.inflate(R.layout.ms_item_slide, null);
                holder = new ViewHolder();
                holder.tvUsername = (TextView) convertView.findViewById(R.id.tv_username);
                holder.tvMask = (TextView) convertView.findViewById(R.id.tv_mask);
                holder.tvDelete = (TextView) convertView.findViewById(R.id.tv_delete);
                holder.itemLayout = convertView.findViewById(R.id.item_layout);
                holder.itemView = convertView;
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvUsername.setText(userBeans.get(position).getAccount());
            holder.tvMask.setText(userBeans.get(position).getRemarks());
            final ViewHolder itemHolder = holder;
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((SwipeMenuLayout) itemHolder.itemView).quickClose();
                    // After the swipe menu snaps shut, the removal is made on a copy, so the
                    // displayed list and webAuthConfig stay unchanged until the router accepts the
                    // new config; on failure the row simply stays.
                    List<Advance.AuthAccountInfo> listtAdd = new ArrayList<>();
                    listtAdd.addAll(userBeans);
                    listtAdd.remove(position);
                    setWebAuthConfig(webAuthConfig.toBuilder().clearAccountlist().addAllAccountlist(listtAdd).build());
                    LogUtil.i("itemLog ", "tvDelete position=" + position);

                }
            });
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtil.i("itemLog ", "onClick position=" + position);
                    Intent intent = new Intent();
                    intent.setClass(context, PortalEditAccountActivity.class);
                    intent.putExtra(DATA_KEY, webAuthConfig);
                    // EDIT_TYPE 1 with IDX tells the editor which existing entry to change, as an
                    // index into the sorted config passed alongside.
                    intent.putExtra(EDIT_TYPE, 1);
                    intent.putExtra(IDX, position);
                    startActivityForResult(intent, EDIT_ACCOUNT_CODE);
                }
            });

            return convertView;
        }
    }

    public class ViewHolder {
        TextView tvUsername;
        TextView tvMask;
        TextView tvDelete;
        View itemLayout;
        View itemView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other code, or a cancel, leave the current config in place.
        if (requestCode == EDIT_ACCOUNT_CODE && resultCode == Activity.RESULT_OK) {
            webAuthConfig = (Advance.UserWebAuthConfig) data.getSerializableExtra(DATA_KEY);
            refeshView();
        }
        if (requestCode == SEARCH_ACCOUNT_CODE && resultCode == Activity.RESULT_OK) {
            webAuthConfig = (Advance.UserWebAuthConfig) data.getSerializableExtra(DATA_KEY);
            refeshView();
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_add, R.id.search_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_add:
                initAddPop();
                break;
            case R.id.search_layout:
                // Search gets its own request code, but its result is handled the same way as an
                // edit.
                Intent intent = new Intent(context, AccountSearchActivity.class);
                intent.putExtra(DATA_KEY, webAuthConfig);
                startActivityForResult(intent, SEARCH_ACCOUNT_CODE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with the current config even when nothing changed, so the caller
        // receives the latest list, including deletes saved here.
        Intent intent = new Intent();
        intent.putExtra(DATA_KEY, webAuthConfig);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Shows the save dialog and sends config; only on success does it adopt config as
     * webAuthConfig and re-sort the list, and on failure the previous config remains.
     */
    public void setWebAuthConfig(final Advance.UserWebAuthConfig config) {

        showSaveDialog();

        requestService.setWebAuthConfig(config, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                hideSaveDialog();
                webAuthConfig = config;
                refeshView();
            }

            @Override
            public void onFailure(int code) {
                ErrorHandle(code);

            }
        });
    }

    /**
     * The dialog is hidden before error handling; the save-failed toast appears only when
     * ErrorHandle.handleRespCode does not handle the code itself.
     */
    public void ErrorHandle(int errorCode) {
        hideSaveDialog();
        if (!ErrorHandle.handleRespCode(this, errorCode)) {
            CustomToast.ShowCustomToast(R.string.save_failed);

        }
    }
}
