/*
 * Connects DnsActivity's layout to its fields and handlers. For each id it looks up the view,
 * casts it to the field's type and stores it on the target. Four clickable views share
 * target.onClick, which then switches on the view id: back, save and the two WAN type rows. The
 * two first-DNS fields forward afterTextChanged so the activity can re-check its save button while
 * the user types. unbind clears the same thirteen fields that bind set.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshDNS;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class DnsActivity$$ViewBinder<T extends DnsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * When bound through ButterKnife.bind(this), source is the activity itself. Every lookup here
     * is required, so a layout that lacks any of these ids fails at once with the quoted
     * description instead of leaving a null field behind.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Fields with no listener are looked up and cast in a single expression.
        target.headerTitle = finder.castView((View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
        target.tvWan1Title = finder.castView((View) finder.findRequiredView(source, R.id.tv_wan1_title, "field 'tvWan1Title'"), R.id.tv_wan1_title, "field 'tvWan1Title'");
        target.tvWan1Type = finder.castView((View) finder.findRequiredView(source, R.id.tv_wan1_type, "field 'tvWan1Type'"), R.id.tv_wan1_type, "field 'tvWan1Type'");
        view = finder.findRequiredView(source, R.id.wan1_layout, "field 'wan1Layout' and method 'onClick'");
        target.wan1Layout = finder.castView(view, R.id.wan1_layout, "field 'wan1Layout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Only the first-DNS field of each port gets a text watcher, so edits to a second-DNS
        // field do not re-run the save check.
        view = finder.findRequiredView(source, R.id.mesh_wan1_dns1, "field 'meshWan1Dns1' and method 'afterTextChanged'");
        target.meshWan1Dns1 = finder.castView(view, R.id.mesh_wan1_dns1, "field 'meshWan1Dns1'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
            // TextWatcher requires all three callbacks, but only the after-change one is forwarded
            // to the activity.
            @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }
            @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        });
        target.meshWan1Dns2 = finder.castView((View) finder.findRequiredView(source, R.id.mesh_wan1_dns2, "field 'meshWan1Dns2'"), R.id.mesh_wan1_dns2, "field 'meshWan1Dns2'");
        target.tvWan2Type = finder.castView((View) finder.findRequiredView(source, R.id.tv_wan2_type, "field 'tvWan2Type'"), R.id.tv_wan2_type, "field 'tvWan2Type'");
        view = finder.findRequiredView(source, R.id.wan2_layout, "field 'wan2Layout' and method 'onClick'");
        target.wan2Layout = finder.castView(view, R.id.wan2_layout, "field 'wan2Layout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.mesh_wan2_dns1, "field 'meshWan2Dns1' and method 'afterTextChanged'");
        target.meshWan2Dns1 = finder.castView(view, R.id.mesh_wan2_dns1, "field 'meshWan2Dns1'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
            @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }
            @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        });
        target.meshWan2Dns2 = finder.castView((View) finder.findRequiredView(source, R.id.mesh_wan2_dns2, "field 'meshWan2Dns2'"), R.id.mesh_wan2_dns2, "field 'meshWan2Dns2'");
        // dnsWan2Layout is the whole WAN2 block, which the activity shows or hides as one unit.
        target.dnsWan2Layout = finder.castView((View) finder.findRequiredView(source, R.id.dns_wan2_layout, "field 'dnsWan2Layout'"), R.id.dns_wan2_layout, "field 'dnsWan2Layout'");
    }

    /**
     * Sets every field that bind filled back to null so the views are not held through the target.
     * The click and text listeners stay attached to the views themselves.
     */
    @Override public void unbind(T target) {
        target.btnBack = null;
        target.tvSave = null;
        target.headerTitle = null;
        target.tvWan1Title = null;
        target.tvWan1Type = null;
        target.wan1Layout = null;
        target.meshWan1Dns1 = null;
        target.meshWan1Dns2 = null;
        target.tvWan2Type = null;
        target.wan2Layout = null;
        target.meshWan2Dns1 = null;
        target.meshWan2Dns2 = null;
        target.dnsWan2Layout = null;
    }
}
