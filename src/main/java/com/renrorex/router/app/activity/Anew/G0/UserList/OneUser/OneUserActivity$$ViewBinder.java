/*
 * Copies the layout's views into the activity's fields and clears them again. bind looks up each
 * view by resource id in the given source, casts it to the field's declared type and assigns it.
 * unbind sets the same nine fields back to null. Both methods touch the same fields, so a field
 * added to one has to be added to the other.
 */
package com.renrorex.router.app.activity.Anew.G0.UserList.OneUser;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class OneUserActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.G0.UserList.OneUser.OneUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, and the quoted text names the target field, so a missing or
    // mistyped view is reported against that field.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_gray_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title_name, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvMenu'");
    target.tvMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvMenu'");
    view = finder.findRequiredView(source, R.id.tv_one_dev_remark, "field 'tvOneDevRemark'");
    target.tvOneDevRemark = finder.castView(view, R.id.tv_one_dev_remark, "field 'tvOneDevRemark'");
    view = finder.findRequiredView(source, R.id.tv_one_dev_group, "field 'tvOneDevGroup'");
    target.tvOneDevGroup = finder.castView(view, R.id.tv_one_dev_group, "field 'tvOneDevGroup'");
    view = finder.findRequiredView(source, R.id.tv_one_dev_detail, "field 'tvOneDevDetail'");
    target.tvOneDevDetail = finder.castView(view, R.id.tv_one_dev_detail, "field 'tvOneDevDetail'");
    view = finder.findRequiredView(source, R.id.remarks_layout, "field 'remarksLayout'");
    target.remarksLayout = finder.castView(view, R.id.remarks_layout, "field 'remarksLayout'");
    view = finder.findRequiredView(source, R.id.group_layout, "field 'groupLayout'");
    target.groupLayout = finder.castView(view, R.id.group_layout, "field 'groupLayout'");
    // The tv_delete view is stored in tvBlack, the button the activity uses to start adding this
    // device to the blacklist.
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvBlack'");
    target.tvBlack = finder.castView(view, R.id.tv_delete, "field 'tvBlack'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the activity drop its views; after unbind these fields read as
    // null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.tvOneDevRemark = null;
    target.tvOneDevGroup = null;
    target.tvOneDevDetail = null;
    target.remarksLayout = null;
    target.groupLayout = null;
    target.tvBlack = null;
  }
}
