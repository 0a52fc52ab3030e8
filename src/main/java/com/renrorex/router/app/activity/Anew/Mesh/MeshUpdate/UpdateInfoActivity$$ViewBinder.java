/*
 * Binds the update-info screen's six views to the activity's fields by resource id, and sends taps
 * on the back icon to the activity's onClick. unbind clears those same six fields. bind has to run
 * after the layout is set, because each lookup is required and fails when the id is absent from
 * the view tree.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshUpdate;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class UpdateInfoActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.Mesh.MeshUpdate.UpdateInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back icon is looked up once and used twice, for the field and for the click listener, so
    // its description string names both uses for the error message.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // The debouncing listener drops clicks that follow too closely on an earlier one, so a quick
    // double tap calls onBackPressed only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    target.tvBarMenu = finder.castView(finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"), R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvNewVersion = finder.castView(finder.findRequiredView(source, R.id.tv_new_version, "field 'tvNewVersion'"), R.id.tv_new_version, "field 'tvNewVersion'");
    target.tvVersionTime = finder.castView(finder.findRequiredView(source, R.id.tv_version_time, "field 'tvVersionTime'"), R.id.tv_version_time, "field 'tvVersionTime'");
    target.lvDescription = finder.castView(finder.findRequiredView(source, R.id.lv_description, "field 'lvDescription'"), R.id.lv_description, "field 'lvDescription'");
  }

  @Override
  public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tvNewVersion = null;
    target.tvVersionTime = null;
    target.lvDescription = null;
  }
}
