/*
 * Wires the network-mode chooser screen to its layout. bind looks up each required view by
 * resource id in source and casts it into the matching field of target. For the five row
 * containers it also attaches a DebouncingOnClickListener that forwards the clicked view to
 * target.onClick. unbind clears the same thirteen fields, so bind must run before the target reads
 * any of them, and they are null again after unbind.
 */
package com.renrorex.router.app.activity.Anew.SettingGuide;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class SettingGuideChooseNetModeActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.SettingGuide.SettingGuideChooseNetModeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup, so each setOnClickListener must stay right after the find
    // and cast of its own row; moving it would attach the listener to whatever view was looked up
    // last.
    View view;
    // findRequiredView fails if the id is absent from the layout, and the description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.id_choose_pppoe, "field 'mChoosePppoeStae'");
    target.mChoosePppoeStae = finder.castView(view, R.id.id_choose_pppoe, "field 'mChoosePppoeStae'");
    // The description mentions both the field and method 'onClick' because this view fills a field
    // and also receives a click handler.
    view = finder.findRequiredView(source, R.id.id_ppoe_item, "field 'mPpoeItem' and method 'onClick'");
    target.mPpoeItem = finder.castView(view, R.id.id_ppoe_item, "field 'mPpoeItem'");
    // The debouncing listener drops repeated taps that arrive before the previous click has been
    // released, so a fast double tap calls onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All five rows route to the single target.onClick, which tells them apart by view id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_choose_dhcp, "field 'mChooseDhcpState'");
    target.mChooseDhcpState = finder.castView(view, R.id.id_choose_dhcp, "field 'mChooseDhcpState'");
    view = finder.findRequiredView(source, R.id.id_dhcp_item, "field 'mDhcpItem' and method 'onClick'");
    target.mDhcpItem = finder.castView(view, R.id.id_dhcp_item, "field 'mDhcpItem'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_choose_static, "field 'mChooseStaticState'");
    target.mChooseStaticState = finder.castView(view, R.id.id_choose_static, "field 'mChooseStaticState'");
    view = finder.findRequiredView(source, R.id.id_static_item, "field 'mStaticItem' and method 'onClick'");
    target.mStaticItem = finder.castView(view, R.id.id_static_item, "field 'mStaticItem'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_choose_pptp, "field 'mChoosePptpState'");
    target.mChoosePptpState = finder.castView(view, R.id.id_choose_pptp, "field 'mChoosePptpState'");
    view = finder.findRequiredView(source, R.id.id_pptp_item, "field 'mPptpItem' and method 'onClick'");
    target.mPptpItem = finder.castView(view, R.id.id_pptp_item, "field 'mPptpItem'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_choose_L2TP, "field 'mChooseL2TPState'");
    target.mChooseL2TPState = finder.castView(view, R.id.id_choose_L2TP, "field 'mChooseL2TPState'");
    view = finder.findRequiredView(source, R.id.id_l2tp_item, "field 'mL2tpItem' and method 'onClick'");
    target.mL2tpItem = finder.castView(view, R.id.id_l2tp_item, "field 'mL2tpItem'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Every field bound above is nulled here; the click listeners remain set on the views
    // themselves.
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mChoosePppoeStae = null;
    target.mPpoeItem = null;
    target.mChooseDhcpState = null;
    target.mDhcpItem = null;
    target.mChooseStaticState = null;
    target.mStaticItem = null;
    target.mChoosePptpState = null;
    target.mPptpItem = null;
    target.mChooseL2TPState = null;
    target.mL2tpItem = null;
  }
}
