/*
 * Drives the parental URL limit screen: an on/off toggle, a choice between blacklist and
 * whitelist, the URL list, and a dialog for adding a URL. User actions are passed to the presenter
 * through setUrlLimitSwitch, changeParentUrlMode and modifyUrls. The presenter pushes state back
 * through refreshUrlList, showUrlSwitch, showSelectMode and finish. The current mode is stored
 * only in which checkbox image is visible: a GONE whitelist image means blacklist mode.
 * setPresenter must run before onResume, because onResume calls presenter.start().
 */
package com.renrorex.router.app.activity.Anew.ParentControlUrlLimit;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.recycleviewUtils.DividerItemListDecoration;
import com.renrorex.router.app.view.recycleviewUtils.New.ParentUrlAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;

/**
 * Two onClick overloads live here: the View one handles the mode rows, checkboxes and toggle, and
 * the DialogPlus one handles the add dialog's footer buttons.
 */
public class BlackAndWhiteListFragment extends BaseFragment implements View.OnClickListener, ParentBlackAndWhiteListContract.parentBlackAndWhiteListView, OnClickListener {
    @Bind(R.id.id_parent_control_url_limit_switch)
    ToggleButton mUrlLimitSwitch;
    @Bind(R.id.id_parent_control_black_list_checkbox)
    ImageView mBlackListState;//黑名单checkbox
    @Bind(R.id.id_parent_control_white_list_checkbox)
    ImageView mWhiteListState;//白名单checkbox
    @Bind(R.id.id_parent_control_black_list_item)
    RelativeLayout mBlackListItem;//黑名单选择框
    @Bind(R.id.id_parent_control_white_list_item)
    RelativeLayout mWhiteListItem;//白名单选择框
    @Bind(R.id.id_parent_control_url_list)
    RecyclerView mUrlList;//url列表
    @Bind(R.id.id_parent_control_add_url_item)
    LinearLayout mAddUrlItem;//添加网址按钮
    @Bind(R.id.id_parent_url_list_title)
    TextView urlTitle;//url列表标题
    @Bind(R.id.id_parent_url_contain)
    LinearLayout idParentUrlContain;//包含url布局

    /**
     * Built on the first showAddRules call and reused afterwards. tipsText, contentText and
     * urlEditText point into its content view and stay null until that first call.
     */
    DialogPlus addRulesDialog;
    TextView tipsText;
    TextView contentText;
    CleanableEditText urlEditText;
    @Bind(R.id.id_parent_url_list_empty)
    RelativeLayout emptyLine;
    /**
     * Created by the first refreshUrlList call and then only updated, so the remove listener is
     * attached once.
     */
    ParentUrlAdapter urlAdapter;
    ParentBlackAndWhiteListContract.ParentBlackAndWhiteListPresente presenter;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_white_black_list;
    }

    @Override
    public void setPresenter(ParentBlackAndWhiteListContract.ParentBlackAndWhiteListPresente presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mUrlList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mUrlList.addItemDecoration(new DividerItemListDecoration(getActivity(), 1, 0));
        mAddUrlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddRules();
            }
        });
        mWhiteListState.setOnClickListener(this);
        mBlackListState.setOnClickListener(this);
        mUrlLimitSwitch.setOnClickListener(this);
        mBlackListItem.setOnClickListener(this);
        mWhiteListItem.setOnClickListener(this);
    }

    /**
     * The texts are set on every opening, not only at build time, because the mode can change
     * between openings. For example, with the whitelist image GONE, the blacklist tip and content
     * appear.
     */
    final void showAddRules() {
        if (addRulesDialog == null) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View view_email = inflater.inflate(R.layout.new_layout_dailogplus_add_parent_urls, null, false);
            urlEditText = (CleanableEditText) view_email.findViewById(R.id.id_parent_control_url_cleanEdit);
            tipsText = (TextView) view_email.findViewById(R.id.id_add_parent_control_rules_tips);
            contentText = (TextView) view_email.findViewById(R.id.id_add_parent_control_rules_content);
            addRulesDialog = DialogPlus.newDialog(getActivity())
                    .setContentHolder(new ViewHolder(view_email))
                    .setFooter(R.layout.dialogplus_bottom_btns)
                    .setOnClickListener(this)
                    .setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            // Dismissing and cancelling both hide the soft keyboard from whichever
                            // view holds focus, so it does not stay open over the fragment.
                            View view = getActivity().getCurrentFocus();
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                            }
                        }
                    }).setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel(DialogPlus dialog) {
                            View view = getActivity().getCurrentFocus();
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                            }
                        }
                    }).create();

        }
        tipsText.setText(mWhiteListState.getVisibility() == View.GONE ? R.string.parenturl_tip_blacklist : R.string.parenturl_tip_whitelist);
        contentText.setText(mWhiteListState.getVisibility() == View.GONE ? R.string.parenturl_content_blacklist : R.string.parenturl_content_whitelist);
        addRulesDialog.show();
        // Focus is requested after show() so the keyboard opened below attaches to the URL field.
        urlEditText.setFocusable(true);
        urlEditText.setFocusableInTouchMode(true);
        urlEditText.requestFocus();
        //自动弹出键盘
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    /**
     * The shared handler runs first. Codes 9005 and 9019 open the other-login dialog only when it
     * returns false, and any other unhandled code is silently ignored.
     */
    @Override
    public void ErrorHandle(int errorCode) {
        if (!ErrorHandle.handleRespCode(getActivity(), errorCode)) {
            switch (errorCode) {
                case 9005:
                case 9019:
                    CustomDialogPlus.showOtherLoginDialog(activity);
                    break;
            }

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_parent_control_white_list_checkbox:
            case R.id.id_parent_control_white_list_item:
                presenter.changeParentUrlMode(1);
                mBlackListState.setVisibility(View.GONE);
                mWhiteListState.setVisibility(View.VISIBLE);
                urlTitle.setText(R.string.parenturl_title_whitelist);
                break;
            case R.id.id_parent_control_black_list_checkbox:
            case R.id.id_parent_control_black_list_item:
                mWhiteListState.setVisibility(View.GONE);
                mBlackListState.setVisibility(View.VISIBLE);
                presenter.changeParentUrlMode(0);
                urlTitle.setText(R.string.parenturl_title_blacklist);
                break;
            case R.id.id_parent_control_url_limit_switch:
                presenter.setUrlLimitSwitch(mUrlLimitSwitch.isChecked());
                idParentUrlContain.setVisibility(mUrlLimitSwitch.isChecked() ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.id_dialogplus_cancel:
                // The cancel branch returns early when the fragment is detached, so getActivity()
                // is not dereferenced while null.
                if (getActivity() == null) return;
                View view_cancel = getActivity().getCurrentFocus();
                if (view_cancel != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view_cancel.getWindowToken(), 0);
                }
                dialog.dismiss();
                break;
            case R.id.id_dialogplus_ok:
                String url = (urlEditText.getText().toString()).toLowerCase();
                if (url.equals("")) {
                    CustomToast.ShowCustomToast(R.string.url_empty);
                    return;
                }
                if (!DetectedDataValidation.VerifyUrl(url)) {
                    CustomToast.ShowCustomToast(R.string.url_invalid);
                    return;
                }
                if (!DetectedDataValidation.VerifyHaveSameUrl(presenter.getUrls(), url)) {
                    CustomToast.ShowCustomToast(R.string.url_duplicate);
                    return;
                }
                View view_ok = getActivity().getCurrentFocus();
                if (view_ok != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view_ok.getWindowToken(), 0);
                }
                dialog.dismiss();
                presenter.modifyUrls(urlEditText.getText().toString().toLowerCase(), false);
                break;
        }
    }

    @Override
    public void onResume() {
        // presenter.start() runs on every resume, so the screen reloads its state each time the
        // user returns.
        super.onResume();
        presenter.start();
    }

    @Override
    public void refreshUrlList(ArrayList<String> urls, boolean isWhite) {
        if (mUrlList == null) return;
        if (urlAdapter == null) {
            urlAdapter = new ParentUrlAdapter(urls, getActivity());
            mUrlList.setAdapter(urlAdapter);
            urlAdapter.setRemoveOnClick(new ParentUrlAdapter.OnClickeRemoveItem() {
                @Override
                public void RemoveClick(final int position) {
                    // The index is checked against the presenter's current list, not the
                    // adapter's, so a tap on a stale row past the end does nothing. The URL is
                    // then removed by value.
                    if (position < presenter.getUrls().size()) {
                        presenter.modifyUrls(presenter.getUrls().get(position), true);
                    }
                }
            });
        } else {
            urlAdapter.update(urls);
            // The adapter is set again after update.
            mUrlList.setAdapter(urlAdapter);
        }

        if (mUrlList != null && emptyLine != null) {
            // An empty list hides the RecyclerView and shows the empty placeholder; a non-empty
            // list does the opposite.
            mUrlList.setVisibility(urls.size() == 0 ? View.GONE : View.VISIBLE);
            emptyLine.setVisibility(urls.size() == 0 ? View.VISIBLE : View.GONE);
            urlTitle.setText(isWhite ? R.string.parenturl_title_whitelist : R.string.parenturl_title_blacklist);
            // When the mode row is hidden, showSelectMode has fixed the screen to whitelist, so
            // the checkboxes are left alone.
            if (mBlackListItem.getVisibility() == View.VISIBLE) {
                mWhiteListState.setVisibility(isWhite ? View.VISIBLE : View.GONE);
                mBlackListState.setVisibility(isWhite ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public void showUrlSwitch(boolean show) {
        if (mUrlLimitSwitch != null && idParentUrlContain != null) {
            mUrlLimitSwitch.setChecked(show);
            idParentUrlContain.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showSelectMode(int mode, boolean show) {
        if (mBlackListItem == null || mBlackListState == null || mWhiteListState == null) return;
        mBlackListItem.setVisibility(show ? View.VISIBLE : View.GONE);
        mBlackListState.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        mWhiteListState.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        if (!show) {
            urlTitle.setText(R.string.parenturl_title_whitelist);
            mWhiteListState.setVisibility(View.VISIBLE);
            mWhiteListState.setClickable(false);
        }
    }

    @Override
    public void finish() {
        if (getActivity() != null) {
            mUrlLimitSwitch.setChecked(false);
            idParentUrlContain.setVisibility(View.GONE);
        }
    }
}
