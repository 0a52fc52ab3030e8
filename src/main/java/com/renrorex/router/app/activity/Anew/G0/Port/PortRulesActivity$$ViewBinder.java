/*
 * Attaches the views of PortRulesActivity's layout to the activity's fields through ButterKnife.
 * bind finds each view by id through the Finder and casts it to the field's type. The clickable
 * views get a debounced listener that forwards to target.onClick, and the two port inputs get a
 * text watcher that forwards each change to target.afterTextChanged. unbind clears every field
 * that bind set, so the activity stops referring to the views.
 */
package com.renrorex.router.app.activity.Anew.G0.Port;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

/**
 * The type bound lets this binder serve PortRulesActivity or any subclass of it, writing straight
 * into the fields that the activity leaves open to its package.
 */
public class PortRulesActivity$$ViewBinder<T extends PortRulesActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener must be attached right after its
        // own findRequiredView call and before the next lookup replaces the value.
        View view;
        // The description string names both the field and the method that need this view, so a
        // failed required lookup reports which binding was missing its view.
        view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
        target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the back arrow
        // does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        // The save button is bound and also wired to onClick; the activity's isBtnEnable changes
        // its enabled state later.
        view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'");
        target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.port_device_type, "field 'deviceType'");
        target.deviceType = finder.castView(view, R.id.port_device_type, "field 'deviceType'");
        view = finder.findRequiredView(source, R.id.port_device_name, "field 'deviceName'");
        target.deviceName = finder.castView(view, R.id.port_device_name, "field 'deviceName'");
        view = finder.findRequiredView(source, R.id.port_device_ip, "field 'deviceIP'");
        target.deviceIP = finder.castView(view, R.id.port_device_ip, "field 'deviceIP'");
        // The row layout takes the click, not the label inside it, so tapping anywhere in the
        // common-port row opens the chooser.
        view = finder.findRequiredView(source, R.id.rl_common_port, "field 'rlComPort' and method 'onClick'");
        target.rlComPort = finder.castView(view, R.id.rl_common_port, "field 'rlComPort'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_common_port, "field 'tvComPort'");
        target.tvComPort = finder.castView(view, R.id.tv_common_port, "field 'tvComPort'");
        // The internal port field gets both the field binding and a watcher that drives the
        // activity's save-button check.
        view = finder.findRequiredView(source, R.id.tv_internal_port, "field 'tvInterPort' and method 'afterTextChanged'");
        target.tvInterPort = finder.castView(view, R.id.tv_internal_port, "field 'tvInterPort'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // castParam hands the changed text to the activity's afterTextChanged, which takes
                // an Editable; the indices map the first argument of onTextChanged to the first
                // parameter of the target method.
                target.afterTextChanged(finder.<Editable>castParam(p0, "onTextChanged", 0, "afterTextChanged", 0));
            }

            // The other two callbacks are left empty, so the target method runs once per edit, at
            // the text-changed stage only.
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        });
        // The external field gets the same watcher as the internal field, so editing either one
        // re-checks the save button.
        view = finder.findRequiredView(source, R.id.tv_external_port, "field 'tvExterPort' and method 'afterTextChanged'");
        target.tvExterPort = finder.castView(view, R.id.tv_external_port, "field 'tvExterPort'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.afterTextChanged(finder.<Editable>castParam(p0, "onTextChanged", 0, "afterTextChanged", 0));
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        });
        view = finder.findRequiredView(source, R.id.rl_protocol, "field 'rlProto' and method 'onClick'");
        target.rlProto = finder.castView(view, R.id.rl_protocol, "field 'rlProto'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProto'");
        target.tvProto = finder.castView(view, R.id.tv_protocol, "field 'tvProto'");
        view = finder.findRequiredView(source, R.id.rl_api, "field 'rlApi' and method 'onClick'");
        target.rlApi = finder.castView(view, R.id.rl_api, "field 'rlApi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_api, "field 'tvApi'");
        target.tvApi = finder.castView(view, R.id.tv_api, "field 'tvApi'");
        // The delete label is wired to the shared onClick like the other clickable views; the
        // activity decides whether it is visible.
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the listeners set in bind stay attached to the
        // views themselves.
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.deviceType = null;
        target.deviceName = null;
        target.deviceIP = null;
        target.rlComPort = null;
        target.tvComPort = null;
        target.tvInterPort = null;
        target.tvExterPort = null;
        target.rlProto = null;
        target.tvProto = null;
        target.rlApi = null;
        target.tvApi = null;
        target.tvDelete = null;
    }
}
