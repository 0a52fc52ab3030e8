/*
 * Connects the views of a PortRuleActivity layout to the activity's fields and routes their events
 * to its handlers. The finder looks each view up by id in the source, casts it to the field's type
 * and stores it on the target. Five clickable views forward through debounced click listeners to
 * the target's single onClick. Both port inputs forward through text watchers to afterTextChanged.
 * unbind only clears the stored fields, so bind must run before the activity reads any of them.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPort;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.CleanableEditText;

public class PortRuleActivity$$ViewBinder<T extends PortRuleActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The required lookup fails with an error when the id is absent, and the quoted
        // description is what that error names. castView then checks that the found view really
        // has the field's type.
        target.mHeaderTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.header_title, "field 'mHeaderTitle'"), R.id.header_title, "field 'mHeaderTitle'");
        View view;
        // One lookup serves two purposes: it fills the field and it receives the click listener.
        // That is why the description names both the field and the method.
        view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
        // The debouncing listener drops repeated clicks that arrive too close together, so a
        // double tap on save or modify does not send the rule twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onClick'");
        target.btnMore = (ImageButton) finder.castView(view, R.id.btn_more, "field 'btnMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The id port_rule_modify lands in the field btnModify, which the activity shows only when
        // editing an existing rule.
        view = (View) finder.findRequiredView(source, R.id.port_rule_modify, "field 'btnModify' and method 'onClick'");
        target.btnModify = (Button) finder.castView(view, R.id.port_rule_modify, "field 'btnModify'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.portAddDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.port_rule_add_desc, "field 'portAddDesc'"), R.id.port_rule_add_desc, "field 'portAddDesc'");
        target.deviceType = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.port_device_type, "field 'deviceType'"), R.id.port_device_type, "field 'deviceType'");
        target.deviceName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.port_device_name, "field 'deviceName'"), R.id.port_device_name, "field 'deviceName'");
        target.deviceIP = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.port_device_ip, "field 'deviceIP'"), R.id.port_device_ip, "field 'deviceIP'");
        target.protocalSelect = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mesh_port_protocal_select, "field 'protocalSelect'"), R.id.mesh_port_protocal_select, "field 'protocalSelect'");
        // The view is cast to TextView only to attach the watcher. Of the three callbacks, only
        // afterTextChanged does anything. The other two are empty because the activity declares a
        // handler for the after-change callback alone.
        view = (View) finder.findRequiredView(source, R.id.mesh_port_inner, "field 'innerPort' and method 'afterTextChanged'");
        target.innerPort = (CleanableEditText) finder.castView(view, R.id.mesh_port_inner, "field 'innerPort'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // The outer port field forwards to the same afterTextChanged as the inner one, so any edit
        // to either field re-checks whether saving is allowed.
        view = (View) finder.findRequiredView(source, R.id.mesh_port_outer, "field 'outerPort' and method 'afterTextChanged'");
        target.outerPort = (CleanableEditText) finder.castView(view, R.id.mesh_port_outer, "field 'outerPort'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        target.protocalGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.mesh_port_protocal_group, "field 'protocalGroup'"), R.id.mesh_port_protocal_group, "field 'protocalGroup'");
        target.mOtherName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dev_other_name, "field 'mOtherName'"), R.id.dev_other_name, "field 'mOtherName'");
        target.mPortWanGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.mesh_port_wan_group, "field 'mPortWanGroup'"), R.id.mesh_port_wan_group, "field 'mPortWanGroup'");
        target.wanProtLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.wan_prot_layout, "field 'wanProtLayout'"), R.id.wan_prot_layout, "field 'wanProtLayout'");
        // This row only needs a click handler and has no field, so unbind has nothing to clear for
        // it.
        view = (View) finder.findRequiredView(source, R.id.port_normal_protocal_wrap, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Each of the sixteen fields set in bind is nulled here. The listeners attached in bind are
     * not removed here; they stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.mHeaderTitle = null;
        target.btnBack = null;
        target.tvSave = null;
        target.btnMore = null;
        target.btnModify = null;
        target.portAddDesc = null;
        target.deviceType = null;
        target.deviceName = null;
        target.deviceIP = null;
        target.protocalSelect = null;
        target.innerPort = null;
        target.outerPort = null;
        target.protocalGroup = null;
        target.mOtherName = null;
        target.mPortWanGroup = null;
        target.wanProtLayout = null;
    }

}
