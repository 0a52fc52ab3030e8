/*
 * Copies seven views out of the given source into the activity's fields by resource id, casting
 * each to the widget type its field declares, and unbind sets the same seven fields back to null.
 * Activity code that touches these fields relies on bind having run first.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.SelecteDevice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class SelectDeviceActivity$$ViewBinder<T extends SelectDeviceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails, with the description text in its message, when the id is absent
    // from the source, so every one of these ids must exist in the layout; castView likewise fails
    // when the view is not of the named type.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = (ImageView) finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = (TextView) finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.select_dev_list, "field 'selectDevList'");
    target.selectDevList = (RecyclerView) finder.castView(view, R.id.select_dev_list, "field 'selectDevList'");
    view = finder.findRequiredView(source, R.id.select_dev_layout, "field 'selectDevLayout'");
    target.selectDevLayout = (LinearLayout) finder.castView(view, R.id.select_dev_layout, "field 'selectDevLayout'");
    view = finder.findRequiredView(source, R.id.select_no_dev_layout, "field 'selectNoDevLayout'");
    target.selectNoDevLayout = (LinearLayout) finder.castView(view, R.id.select_no_dev_layout, "field 'selectNoDevLayout'");
    view = finder.findRequiredView(source, R.id.select_online_num, "field 'selectOnlineNum'");
    target.selectOnlineNum = (TextView) finder.castView(view, R.id.select_online_num, "field 'selectOnlineNum'");
  }

  @Override
  public void unbind(T target) {
    // After this the activity's view fields stay null until bound again.
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.selectDevList = null;
    target.selectDevLayout = null;
    target.selectNoDevLayout = null;
    target.selectOnlineNum = null;
  }
}
