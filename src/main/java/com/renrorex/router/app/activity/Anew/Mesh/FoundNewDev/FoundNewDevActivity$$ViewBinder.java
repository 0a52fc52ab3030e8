/*
 * Fills the five view fields of FoundNewDevActivity from its layout and clears them again. bind
 * looks up each id under the given source and casts the view to the field's type. unbind sets the
 * same fields back to null so the activity no longer holds the views.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FoundNewDev;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class FoundNewDevActivity$$ViewBinder<T extends FoundNewDevActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent, so every one of
    // these ids must exist in the layout. castView likewise throws if the view is not of the
    // field's type.
    view = finder.findRequiredView(source, R.id.iv_personal, "field 'ivPersonal'");
    target.ivPersonal = finder.castView(view, R.id.iv_personal, "field 'ivPersonal'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
    view = finder.findRequiredView(source, R.id.found_dev_name, "field 'foundDevName'");
    target.foundDevName = finder.castView(view, R.id.found_dev_name, "field 'foundDevName'");
    view = finder.findRequiredView(source, R.id.found_dev_btn, "field 'foundDevBtn'");
    target.foundDevBtn = finder.castView(view, R.id.found_dev_btn, "field 'foundDevBtn'");
  }

  @Override
  public void unbind(T target) {
    target.ivPersonal = null;
    target.tvTitleName = null;
    target.ivMenu = null;
    target.foundDevName = null;
    target.foundDevBtn = null;
  }
}
