/*
 * Binds the fragment's views after its layout is inflated: bind looks up five views by id in the
 * source, casts each to its widget type and assigns it to the target's field, and unbind sets the
 * same five fields back to null.
 */
package com.renrorex.router.app.activity.Anew.G0.APOnline;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class APOnlineFragment$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.G0.APOnline.APOnlineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup uses findRequiredView, so a layout missing any of these ids makes binding fail
    // instead of leaving a null field, and the quoted text names that field in the error.
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = (RelativeLayout) finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
    view = finder.findRequiredView(source, R.id.rv_ap_online, "field 'rvOnline'");
    target.rvOnline = (RecyclerView) finder.castView(view, R.id.rv_ap_online, "field 'rvOnline'");
    view = finder.findRequiredView(source, R.id.tv_ap_restart, "field 'tvRestart'");
    target.tvRestart = (TextView) finder.castView(view, R.id.tv_ap_restart, "field 'tvRestart'");
    view = finder.findRequiredView(source, R.id.tv_ap_reboot, "field 'tvReboot'");
    target.tvReboot = (TextView) finder.castView(view, R.id.tv_ap_reboot, "field 'tvReboot'");
    view = finder.findRequiredView(source, R.id.tv_ap_all, "field 'tvAll'");
    target.tvAll = (TextView) finder.castView(view, R.id.tv_ap_all, "field 'tvAll'");
  }

  @Override
  public void unbind(T target) {
    target.rlBottom = null;
    target.rvOnline = null;
    target.tvRestart = null;
    target.tvReboot = null;
    target.tvAll = null;
  }
}
