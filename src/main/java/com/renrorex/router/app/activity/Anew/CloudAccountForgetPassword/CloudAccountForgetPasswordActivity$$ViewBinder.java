/*
 * Generated ButterKnife binder: bind looks up each of the five views named by the activity's
 * fields by layout id inside source, casts it to the field's declared type and stores it; unbind
 * clears the same five fields. findRequiredView fails with an error naming the field when an id is
 * absent from the layout, so bind must run after the layout is set.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountForgetPassword;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.CleanableEditText;

public class CloudAccountForgetPasswordActivity$$ViewBinder<T extends CloudAccountForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.backBtn = finder.castView((View) finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'"), R.id.btn_back, "field 'backBtn'");
        target.saveTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_save, "field 'saveTv'"), R.id.tv_save, "field 'saveTv'");
        target.headerTitle = finder.castView((View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
        target.accountEt = finder.castView((View) finder.findRequiredView(source, R.id.cloud_account_forget_password_et_account, "field 'accountEt'"), R.id.cloud_account_forget_password_et_account, "field 'accountEt'");
        target.nextBtn = finder.castView((View) finder.findRequiredView(source, R.id.cloud_account_account_forget_password_btn_next, "field 'nextBtn'"), R.id.cloud_account_account_forget_password_btn_next, "field 'nextBtn'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to its views, so any field used after
        // unbind is null.
        target.backBtn = null;
        target.saveTv = null;
        target.headerTitle = null;
        target.accountEt = null;
        target.nextBtn = null;
    }
}
