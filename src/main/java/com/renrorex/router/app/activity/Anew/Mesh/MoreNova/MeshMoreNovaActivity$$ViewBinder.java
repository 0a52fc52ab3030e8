/*
 * Binds four views of MeshMoreNovaActivity by id and clears them on unbind. Each lookup uses
 * findRequiredView, which fails with the quoted field name when the view is absent, so a layout
 * change that drops an id breaks binding at once.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MoreNova;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class MeshMoreNovaActivity$$ViewBinder<T extends MeshMoreNovaActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivGrayBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'"), R.id.iv_gray_back, "field 'ivGrayBack'");
    target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    target.tvBarMenu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"), R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.rvMoreNovaList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_more_nova_list, "field 'rvMoreNovaList'"), R.id.rv_more_nova_list, "field 'rvMoreNovaList'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields set in bind, so the activity keeps no view references after
    // unbinding.
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.rvMoreNovaList = null;
  }
}
