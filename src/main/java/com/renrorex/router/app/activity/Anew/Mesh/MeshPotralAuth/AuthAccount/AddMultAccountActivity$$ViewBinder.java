/*
 * Connects AddMultAccountActivity's layout to its fields and handlers. bind looks up each view in
 * source through the Finder, casts it into the target's field, and attaches listeners that forward
 * to target methods. The title bar menu and the gray back icon both send clicks to target.onClick
 * through DebouncingOnClickListener, which drops rapid repeat taps. Every edit of the account text
 * box calls target.afterTextChanged. unbind only nulls the three fields and leaves the listeners
 * on their views.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.AuthAccount;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class AddMultAccountActivity$$ViewBinder<T extends AddMultAccountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the quoted field when the id is absent from
        // the layout, so a layout mismatch surfaces at bind time rather than as a null field
        // later.
        view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = (View) finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'");
        target.tvBarMenu = (TextView) finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_account_info, "field 'etAccountInfo' and method 'afterTextChanged'");
        target.etAccountInfo = (EditText) finder.castView(view, R.id.et_account_info, "field 'etAccountInfo'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.etAccountInfo = null;
    }
}
