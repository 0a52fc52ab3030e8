/*
 * Adds a new captive-portal auth account, or edits the one at a given position, inside a
 * UserWebAuthConfig passed in the launching intent. initView reads the intent and, in edit mode,
 * fills the form. Every edit of username, password or share count reruns isMenuEnable, which gates
 * Save and caps the share count. Save builds an AuthAccountInfo, rejects a username already used
 * by another entry and sends a new config through setWebAuthConfig; Remove sends the config with
 * the entry dropped. On success the new config goes back to the caller as the result and the
 * screen closes.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.AuthAccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.ErrorHandle;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import java.util.List;

public class PortalEditAccountActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.et_edit_account_username)
    EditText etEditAccountUsername;
    @Bind(R.id.et_edit_account_pwd)
    EditText etEditAccountPwd;
    @Bind(R.id.et_edit_account_share_num)
    EditText etEditAccountShareNum;
    @Bind(R.id.et_edit_account_remark)
    EditText etEditAccountRemark;
    @Bind(R.id.bt_edit_account_remove)
    Button btEditAccountRemove;

    /**
     * Position of the edited account in authConfig's account list; it is read only in edit mode
     * and stays 0 otherwise.
     */
    int index;
    /**
     * 1 means edit the account at index; any other value, including the default 0, means add a new
     * one.
     */
    int editType;
    /**
     * Config received from the caller; changes are made on copies through toBuilder, so this field
     * keeps the config as it arrived.
     */
    Advance.UserWebAuthConfig authConfig;

    private final String DATA_KEY = "data";
    private final String EDIT_TYPE = "edit_type";
    private final String IDX = "idx";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_portal_edit_account);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Linear scan using exact, case-sensitive equals that returns the first match. For accounts
     * "a","b" and name "b" it returns 1; for a null list or no match it returns -1.
     */
    private int findSameUsername(String name, List<Advance.AuthAccountInfo> accountsList) {
        if (accountsList != null) {
            for (int i = 0; i < accountsList.size(); i++) {
                if (accountsList.get(i).getAccount().equals(name)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void initView() {
        tvBarMenu.setText(R.string.save);
        authConfig = (Advance.UserWebAuthConfig) getIntent().getSerializableExtra(DATA_KEY);
        editType = getIntent().getIntExtra(EDIT_TYPE, 0);
        // Edit mode fills the form from the stored account and shows Remove; add mode starts with
        // an empty form and hides Remove.
        if (editType == 1) {
            tvTitleName.setText(R.string.mr_static_router_edit);
            btEditAccountRemove.setVisibility(View.VISIBLE);
            index = getIntent().getIntExtra(IDX, 0);
            refreshData(authConfig.getAccountlist(index));
        } else {
            tvTitleName.setText(R.string.mr_static_router_add);
            btEditAccountRemove.setVisibility(View.GONE);
        }
        // The share-count box gets no length listener; isMenuEnable caps its value instead.
        etEditAccountUsername.addTextChangedListener(new Utils.EditChangedListener(32));
        etEditAccountPwd.addTextChangedListener(new Utils.EditChangedListener(32));
        etEditAccountRemark.addTextChangedListener(new Utils.EditChangedListener(32));
        // Sets the initial Save state. In add mode no text change has fired yet, so without this
        // call the menu keeps its layout default.
        isMenuEnable();
    }

    @Override
    protected void initView2() {

    }

    private void isMenuEnable() {
        boolean enable = false;
        // Save is enabled only when username, password and share count are all non-empty; remark
        // is optional.
        enable = etEditAccountUsername.getText().length() > 0 && etEditAccountPwd.getText().length() > 0
                && etEditAccountShareNum.getText().length() > 0;
        tvBarMenu.setEnabled(enable);
        tvBarMenu.setTextColor(getResources().getColor(enable ? R.color.mesh_btn_save_color : R.color.mesh_btn_save_disabled_color));
        // Caps the share count at 300. Typing 450 shows the tip and sets the text to "300", which
        // fires afterTextChanged again; that second pass sees 300, which is not above 300, and
        // stops.
        if (etEditAccountShareNum.getText().length() > 0 && Integer.parseInt(etEditAccountShareNum.getText().toString()) > 300) {
            CustomToast.ShowCustomToast(R.string.mr_portal_max_account_tip);
            etEditAccountShareNum.setText("300");
        }
    }

    private void refreshData(Advance.AuthAccountInfo info) {
        etEditAccountUsername.setText(info.getAccount());
        etEditAccountPwd.setText(info.getPassword());
        // Appending "" turns the int into text, because setText with a bare int is read as a
        // resource id.
        etEditAccountShareNum.setText(info.getSharedcount() + "");
        etEditAccountRemark.setText(info.getRemarks());
    }

    private void savaData() {
        Advance.AuthAccountInfo.Builder accountBuilder = Advance.AuthAccountInfo.newBuilder();
        accountBuilder.setAccount(etEditAccountUsername.getText().toString());
        accountBuilder.setPassword(etEditAccountPwd.getText().toString());
        // The share-count text is non-empty here because Save is enabled only when it is.
        accountBuilder.setSharedcount(Integer.parseInt(etEditAccountShareNum.getText().toString()));
        accountBuilder.setRemarks(etEditAccountRemark.getText().toString());
        // This local index shadows the field; this.index below is the position being edited.
        int index = findSameUsername(etEditAccountUsername.getText().toString(), authConfig.getAccountlistList());
        Advance.UserWebAuthConfig.Builder authConfigBuilder;
        if (editType == 1) {
            // In edit mode, a match at the account's own position is allowed so the account can
            // keep its name. When editing position 2, a match at position 0 shows a toast and
            // aborts the save.
            if (index != -1 && index != this.index) {
                CustomToast.ShowCustomToast(R.string.mr_portal_username_already_existed);
                return;
            }
            // Replaces the entry at the edited position, whereas the add branch appends at the
            // end.
            authConfigBuilder = authConfig.toBuilder().setAccountlist(this.index, accountBuilder);
        } else {
            if (index != -1) {
                CustomToast.ShowCustomToast(R.string.mr_portal_username_already_existed);
                return;
            }
            authConfigBuilder = authConfig.toBuilder().addAccountlist(accountBuilder);
        }
        Advance.UserWebAuthConfig authConfig = authConfigBuilder.build();
        setWebAuthConfig(authConfig);
    }

    @OnTextChanged(value = {R.id.et_edit_account_username, R.id.et_edit_account_pwd, R.id.et_edit_account_share_num},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        isMenuEnable();
    }

    @OnClick({R.id.tv_bar_menu, R.id.bt_edit_account_remove, R.id.iv_gray_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bar_menu:
                Utils.hideSofe(this);
                savaData();
                break;
            case R.id.bt_edit_account_remove:
                // Sends the config without the entry at index. The button is visible only in edit
                // mode, so index is the position that was loaded.
                setWebAuthConfig(authConfig.toBuilder().removeAccountlist(index).build());
                break;
            case R.id.iv_gray_back:
                Utils.hideSofe(this);
                // Leaving by back sets no result, so the caller keeps its own config.
                onBackPressed();
                break;
        }

    }

    public void setWebAuthConfig(Advance.UserWebAuthConfig userWebAuthConfig) {
        // The saving popup stays up until onSuccess or ErrorHandle hides it.
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
        requestService.setWebAuthConfig(userWebAuthConfig, new ICompletionListener() {
            @Override
            public void onFailure(int i) {
                ErrorHandle(i);
            }

            @Override
            public void onSuccess(BaseResult data) {
                PopUtil.hideSavePop();
                Intent intent = new Intent();
                // The caller receives the new config under the same "data" key it used to send the
                // original.
                intent.putExtra(DATA_KEY, userWebAuthConfig);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * Hides the saving popup first. When handleRespCode does not handle the code, a generic
     * save-failed toast is shown and the screen stays open.
     */
    public void ErrorHandle(int code) {
        PopUtil.hideSavePop();
        if (!ErrorHandle.handleRespCode(this, code)) {
            CustomToast.ShowCustomToast(R.string.save_failed);
        }

    }


}
