/*
 * Connects the choose-network screen's layout views to GuideChooseNetActivity fields, and routes
 * taps on its three connection-type rows to the activity's onClick. bind must run after the
 * activity has set its content view, because each findRequiredView looks its id up in the source
 * and throws with the quoted field description when the id is absent. unbind clears the same nine
 * fields so the activity stops holding the views.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class GuideChooseNetActivity$$ViewBinder<T extends GuideChooseNetActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    // The description names both the field and the method, so a missing id here also reports that
    // the click handler could not be attached.
    view = finder.findRequiredView(source, R.id.id_ppoe_item, "field 'mPpoeItem' and method 'onClick'");
    target.mPpoeItem = finder.castView(view, R.id.id_ppoe_item, "field 'mPpoeItem'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.id_dhcp_item, "field 'mDhcpItem' and method 'onClick'");
    target.mDhcpItem = finder.castView(view, R.id.id_dhcp_item, "field 'mDhcpItem'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.id_static_item, "field 'mStaticItem' and method 'onClick'");
    target.mStaticItem = finder.castView(view, R.id.id_static_item, "field 'mStaticItem'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The three suggestion labels get no listener; the activity only toggles their visibility.
    view = finder.findRequiredView(source, R.id.pppoe_sug, "field 'mPppoeSug'");
    target.mPppoeSug = finder.castView(view, R.id.pppoe_sug, "field 'mPppoeSug'");
    view = finder.findRequiredView(source, R.id.static_sug, "field 'mStaticSug'");
    target.mStaticSug = finder.castView(view, R.id.static_sug, "field 'mStaticSug'");
    view = finder.findRequiredView(source, R.id.dhcp_sug, "field 'mDhcpSug'");
    target.mDhcpSug = finder.castView(view, R.id.dhcp_sug, "field 'mDhcpSug'");
  }

  /**
   * Nulls exactly the fields that bind assigned, so any use of them after unbind fails fast
   * instead of touching a detached view.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mPpoeItem = null;
    target.mDhcpItem = null;
    target.mStaticItem = null;
    target.mPppoeSug = null;
    target.mStaticSug = null;
    target.mDhcpSug = null;
  }
}
