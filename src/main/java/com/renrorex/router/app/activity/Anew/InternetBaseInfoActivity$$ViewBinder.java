/*
 * Finds the six views that InternetBaseInfoActivity binds, by resource id, and writes them into
 * its fields. unbind resets the same six fields to null. The activity calls ButterKnife.bind(this)
 * right after setContentView, so these fields are null before that point.
 */
package com.renrorex.router.app.activity.Anew;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class InternetBaseInfoActivity$$ViewBinder<T extends InternetBaseInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_internet_base_info_list, "field 'baseInfoList'");
    target.baseInfoList = finder.castView(view, R.id.id_internet_base_info_list, "field 'baseInfoList'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.id_title_line, "field 'viewLine'");
    // viewLine is declared as a plain View, so the found view is stored as is, with no cast.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.internet_info_soft_version_name, "field 'versionName'");
    target.versionName = finder.castView(view, R.id.internet_info_soft_version_name, "field 'versionName'");
  }

  /**
   * Clearing these fields lets callbacks that arrive later see null, which is what the activity's
   * success handler checks for with viewLine.
   */
  @Override public void unbind(T target) {
    target.baseInfoList = null;
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.viewLine = null;
    target.versionName = null;
  }
}
