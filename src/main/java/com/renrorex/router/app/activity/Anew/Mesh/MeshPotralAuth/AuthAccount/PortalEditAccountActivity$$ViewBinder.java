/*
 * Connects the edit-account screen's layout to the activity. bind looks up each required view by
 * id in the source, casts it into the matching field of the target, and attaches listeners that
 * forward clicks to target.onClick and text edits to target.afterTextChanged. The save menu, the
 * remove button and the back icon share one click handler, which tells them apart by view id. The
 * username, password and share-count boxes share one text callback. unbind clears the fields, but
 * the listeners stay attached to the views.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.AuthAccount;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class PortalEditAccountActivity$$ViewBinder<T extends PortalEditAccountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The description string passed to findRequiredView names the field or method in the error
        // ButterKnife reports when the id is missing from the layout, so a missing id fails at
        // bind time rather than later.
        target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        View view = (View) finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'");
        target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        // ButterKnife's debouncing listener drops taps that arrive in quick succession, so one tap
        // on Save does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_edit_account_username, "field 'etEditAccountUsername' and method 'afterTextChanged'");
        target.etEditAccountUsername = finder.castView(view, R.id.et_edit_account_username, "field 'etEditAccountUsername'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            public void afterTextChanged(Editable p0) {
                target.afterTextChanged(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_edit_account_pwd, "field 'etEditAccountPwd' and method 'afterTextChanged'");
        target.etEditAccountPwd = finder.castView(view, R.id.et_edit_account_pwd, "field 'etEditAccountPwd'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            public void afterTextChanged(Editable p0) {
                target.afterTextChanged(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_edit_account_share_num, "field 'etEditAccountShareNum' and method 'afterTextChanged'");
        target.etEditAccountShareNum = finder.castView(view, R.id.et_edit_account_share_num, "field 'etEditAccountShareNum'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            public void afterTextChanged(Editable p0) {
                target.afterTextChanged(p0);
            }
        });
        // Remark gets a field only, so edits to it never call afterTextChanged and never affect
        // whether Save is enabled.
        target.etEditAccountRemark = finder.castView((View) finder.findRequiredView(source, R.id.et_edit_account_remark, "field 'etEditAccountRemark'"), R.id.et_edit_account_remark, "field 'etEditAccountRemark'");
        view = (View) finder.findRequiredView(source, R.id.bt_edit_account_remove, "field 'btEditAccountRemove' and method 'onClick'");
        target.btEditAccountRemove = finder.castView(view, R.id.bt_edit_account_remove, "field 'btEditAccountRemove'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields are nulled; the listeners set in bind still hold a reference to the target.
     */
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.etEditAccountUsername = null;
        target.etEditAccountPwd = null;
        target.etEditAccountShareNum = null;
        target.etEditAccountRemark = null;
        target.btEditAccountRemove = null;
    }
}
