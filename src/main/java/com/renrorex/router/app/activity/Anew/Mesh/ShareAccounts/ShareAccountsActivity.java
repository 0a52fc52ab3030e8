/*
 * Shows the mesh network's shared accounts in a list and lets the user add or remove them through
 * a presenter. onCreate binds the views and installs the list adapter, and initView2 creates the
 * ShareAccountsPresenter. The presenter's server callbacks come back through refeshAccounts,
 * addAccount, delAccount and ErrorHandle. Each callback except ErrorHandle updates the adapter and
 * then calls initHeaderView with the new count, which switches between the empty panel and the
 * list and shows or hides the header add button. Adding goes through a bottom dialog whose OK
 * button sends the typed name, and removing goes through each row's remove button.
 */
package com.renrorex.router.app.activity.Anew.Mesh.ShareAccounts;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.Constants;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Mesh 共享账号管理
 */
public class ShareAccountsActivity extends BaseActivity<ShareAccountsContract.shareAccountsPresenter> implements ShareAccountsContract.shareAccountsView, OnClickListener {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.btn_add)
    ImageButton btnAdd;

    @Bind(R.id.header_title)
    TextView mHeaderTitle;
    @Bind(R.id.mesh_share_accounts_wrap)
    ScrollView meshShareAccountsWrap;
    @Bind(R.id.mesh_shareaccounts_list)
    ListView meshShareaccountsList;
    @Bind(R.id.tv_share_text1)
    TextView tvShareText1;
    @Bind(R.id.tv_share_text2)
    TextView tvShareText2;
    /**
     * Set in onCreate; the presenter callbacks still check it for null and skip the update when it
     * is missing.
     */
    private ShareAccountsListAdapter mAdapter;
    /**
     * The add-account dialog opened last; onClick(DialogPlus, View) compares against it so that OK
     * sends only for this instance.
     */
    DialogPlus dialog;
    /**
     * Input field of the dialog opened last, read when OK is pressed.
     */
    CleanableEditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_shareaccounts);
        ButterKnife.bind(this);
        mHeaderTitle.setText(R.string.mesh_shareaccounts_title);
        btnBack.setVisibility(View.VISIBLE);
        mAdapter = new ShareAccountsListAdapter(this);
        meshShareaccountsList.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void setPresenter(ShareAccountsContract.shareAccountsPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class activity) {

    }

    /**
     * Chooses a message for a failed request. A code equal to 9001 plus the ordinal of
     * ERR_USER_NON_EXIST shows the no-such-account toast, 4097 and 4098 show the loading-failure
     * toast, and any other code goes to ErrorHandle.handleRespCode. For example, if that ordinal
     * were 2, respCode 9003 gives 9003 - 9001 = 2 and the account toast.
     */
    @Override
    public void ErrorHandle(final int respCode) {
        LogUtil.d("jiang8"," respcode = " + respCode);
        if (respCode - 9001 == Constants.ResponseCode.ERR_USER_NON_EXIST.ordinal()) {
            CustomToast.ShowCustomToast(R.string.mesh_toast_err_account_no_exist);
        } else if (4098 == respCode || 4097 == respCode) {
            CustomToast.ShowCustomToast(R.string.cloud_account_login_tip_loading_failure);
        } else {
            ErrorHandle.handleRespCode(this, respCode);
        }
    }

    @Override
    protected void initView2() {

        // The dialog's OK button and each row's remove button call through presenter, so it must
        // be set here before either can be used.
        presenter = new ShareAccountsPresenter(this);
    }

    @OnClick({R.id.btn_back, R.id.btn_add, R.id.mesh_shareaccounts_add_btn})
    public void onClick(View view) {
        // Back closes the screen, both add buttons open the same dialog, and other ids do nothing.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_add:
            case R.id.mesh_shareaccounts_add_btn:
                showaddAccountDialog();
                break;
            default:
        }
    }

    /**
     * 显示编辑用户名
     */
    private void showaddAccountDialog() {

        // Each call builds a new view and dialog and overwrites the fields, so editText and dialog
        // refer to the dialog opened last.
        View header = getLayoutInflater().inflate(R.layout.dialog_add_shareaccount, null);
        editText = (CleanableEditText) header.findViewById(R.id.edit_share_account);
        editText.addTextChangedListener(new Utils.EditChangedListener(64));
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(header))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setOnDismissListener(dialog -> {
                    // On dismiss, the keyboard opened for the input is hidden if some view still
                    // has focus.
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                })
                .setOnClickListener(this)
                .create();

        // The dialog is shown after a 500 ms timer whose result is observed on the main thread,
        // where dialog and view calls must run. Then the field takes focus and the keyboard is
        // toggled, and any error from the timer is ignored.
        if (null != editText) {
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        LogUtil.e("showHandModifyAlias", "shaowwww");
                        dialog.show();
                        editText.setFocusable(true);
                        editText.setFocusableInTouchMode(true);
                        editText.requestFocus();
                        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // toggleSoftInput flips the keyboard's current state instead of forcing it
                        // open.
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                    }, throwable -> {
                    });
        }
    }


    /**
     * Handles the dialog's buttons. OK sends the typed name for the app's current mesh_id only
     * when the clicked dialog is the stored one, then closes it, and cancel only closes it. The
     * list changes only when the presenter reports success through addAccount.
     */
    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                if (dialog.equals(this.dialog)) {
                    presenter.addShareAccount(application.getBasicInfo().mesh_id, editText.getEditableText().toString());
                    dialog.dismiss();
                }
                break;
            case R.id.tv_cancle:
                dialog.dismiss();
                break;
        }
    }

    @Override
    public void refeshAccounts(List<String> list) {
        // Skips all updates once the activity is finishing. A null list, which the presenter
        // passes after a failed load, keeps the adapter's current data but still refreshes the
        // header, so a first failed load shows the empty panel for count 0.
        if (!isFinishing() && mAdapter != null) {
            if (list != null) {
                mAdapter.refreshData(list);
            }
            initHeaderView(mAdapter.getCount());
        }
    }

    @Override
    public void addAccount(String account) {
        if (!isFinishing() && mAdapter != null) {
            // Called only after the server confirms the add, so the new row appears without
            // reloading the whole list.
            mAdapter.addData(account);
            initHeaderView(mAdapter.getCount());
        }

    }

    @Override
    public void delAccount(String account) {
        if (!isFinishing() && mAdapter != null) {
            mAdapter.delData(account);
            initHeaderView(mAdapter.getCount());
        }
    }

    /**
     * A count of 0 shows the empty panel and hides the list, and any positive count does the
     * reverse. The header add button shows only for 1 or 2 accounts: count 2 shows it, while count
     * 3 or 0 hides it.
     */
    private void initHeaderView(int count) {
        if (count > 0) {
            meshShareAccountsWrap.setVisibility(View.GONE);
            meshShareaccountsList.setVisibility(View.VISIBLE);
        } else {
            meshShareAccountsWrap.setVisibility(View.VISIBLE);
            meshShareaccountsList.setVisibility(View.GONE);
        }
        if (count > 0 && count < 3) {
            btnAdd.setVisibility(View.VISIBLE);
        } else {
            btnAdd.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the account names for the list. refreshData stores the given list itself, so addData
     * and delData later change that same list object.
     */
    public class ShareAccountsListAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private List<String> accountsList;

        public ShareAccountsListAdapter(Context context) {
            mInflater = LayoutInflater.from(context);

        }

        public void addData(String account) {
            // Before the first refreshData the list is null, so the add is dropped and getCount
            // stays 0, but the view is still told to redraw.
            if (accountsList != null) {
                accountsList.add(account);
            }
            notifyDataSetChanged();
        }

        public void delData(String account) {
            if (accountsList != null) {
                // List.remove(Object) removes only the first equal name, and a name not in the
                // list leaves it unchanged.
                accountsList.remove(account);
            }
            notifyDataSetChanged();
        }

        public void refreshData(List<String> data) {
            accountsList = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            if (accountsList == null) {
                return 0;
            } else {
                return accountsList.size();
            }
        }

        @Override
        public Object getItem(int position) {
            return accountsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the item id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            AccountListViewHolder holder;
            // Rows are reused: a row is inflated and its holder stored as the tag only when
            // convertView is null, and otherwise the stored holder is taken back.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.ms_share_account_item, null);
                holder = new AccountListViewHolder();
                holder.shareaccount_item_remove = (Button) convertView.findViewById(R.id.shareaccount_item_remove);
                holder.shareaccount_item_name = (TextView) convertView.findViewById(R.id.shareaccount_item_name);
                convertView.setTag(holder);
            } else {

                holder = (AccountListViewHolder) convertView.getTag();
            }

            String account = accountsList.get(position);
            holder.shareaccount_item_name.setText(account);
            // The account name is stored on the button so that a click reads the name the row
            // shows now, even after the row was recycled for another position. A new listener is
            // set on every bind.
            holder.shareaccount_item_remove.setTag(account);

            holder.shareaccount_item_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.d("jiang8", " position = " + v.getTag());
                    // This only requests removal; the row leaves the list when the presenter's
                    // success calls delAccount.
                    presenter.delShareAccount(application.getBasicInfo().mesh_id, (String) v.getTag());
                }
            });
            return convertView;
        }


    }

    /**
     * Keeps one row's child views so that reused rows skip findViewById.
     */
    private final class AccountListViewHolder {
        public Button shareaccount_item_remove;
        public TextView shareaccount_item_name;

    }
}
