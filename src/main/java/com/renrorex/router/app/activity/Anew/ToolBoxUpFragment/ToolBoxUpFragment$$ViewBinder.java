/*
 * Looks up the six header and top-panel views of the toolbox fragment's layout by id, casts each
 * into the matching field, and nulls all six on unbind so the fragment holds no views after its
 * own view is gone.
 */
package com.renrorex.router.app.activity.Anew.ToolBoxUpFragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class ToolBoxUpFragment$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.ToolBoxUpFragment.ToolBoxUpFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with the quoted field name when the id is missing from the
    // layout, and the cast uses the field's declared type.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.id_toolbox_up_icon, "field 'idToolboxUpIcon'");
    target.idToolboxUpIcon = finder.castView(view, R.id.id_toolbox_up_icon, "field 'idToolboxUpIcon'");
    view = finder.findRequiredView(source, R.id.id_toolbox_up_tips_text, "field 'idToolboxUpTipsText'");
    target.idToolboxUpTipsText = finder.castView(view, R.id.id_toolbox_up_tips_text, "field 'idToolboxUpTipsText'");
    view = finder.findRequiredView(source, R.id.id_toolbox_up, "field 'idToolboxUp'");
    target.idToolboxUp = finder.castView(view, R.id.id_toolbox_up, "field 'idToolboxUp'");
  }

  /**
   * Clears the same six fields that bind set.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.idToolboxUpIcon = null;
    target.idToolboxUpTipsText = null;
    target.idToolboxUp = null;
  }
}
