/*
 * Wires AuthAccountManage's header, empty and non-empty list containers, search row and account
 * ListView to its fields. bind looks up each view through the Finder, which throws an exception
 * naming the quoted field if an id is missing, and casts it to the field's type. The back button,
 * add button and search row all forward clicks to the single target.onClick, wrapped in
 * DebouncingOnClickListener so rapid repeat taps are ignored. unbind nulls the seven fields but
 * leaves those listeners on the views, and it assumes bind ran first.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.AuthAccount;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class AuthAccountManage$$ViewBinder<T extends AuthAccountManage> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
        target.btnAdd = (ImageButton) finder.castView(view, R.id.btn_add, "field 'btnAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Both list containers are bound so the activity can show exactly one of them, depending
        // on whether any accounts exist.
        view = (View) finder.findRequiredView(source, R.id.empty_list_ll, "field 'listEmptyLL'");
        target.listEmptyLL = (LinearLayout) finder.castView(view, R.id.empty_list_ll, "field 'listEmptyLL'");
        view = (View) finder.findRequiredView(source, R.id.list_not_empty_ll, "field 'listNotEmptyLL'");
        target.listNotEmptyLL = (LinearLayout) finder.castView(view, R.id.list_not_empty_ll, "field 'listNotEmptyLL'");
        view = (View) finder.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'onClick'");
        target.searchLayout = (LinearLayout) finder.castView(view, R.id.search_layout, "field 'searchLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The ListView gets no listener here; taps on rows are handled by the views its adapter
        // supplies.
        view = (View) finder.findRequiredView(source, R.id.auth_account_lv, "field 'authAccountLV'");
        target.authAccountLV = (ListView) finder.castView(view, R.id.auth_account_lv, "field 'authAccountLV'");
    }

    @Override
    public void unbind(T target) {
        target.btnBack = null;
        target.headerTitle = null;
        target.btnAdd = null;
        target.listEmptyLL = null;
        target.listNotEmptyLL = null;
        target.searchLayout = null;
        target.authAccountLV = null;
    }
}
