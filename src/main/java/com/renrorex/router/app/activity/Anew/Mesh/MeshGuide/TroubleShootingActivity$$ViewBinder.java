/*
 * Looks up the six views of the trouble screen by resource id and stores them in the activity's
 * fields. findRequiredView fails if the layout lacks one of them. unbind clears the same fields
 * again. No click listeners are set here; the activity registers itself for the back and try
 * buttons in its own initValues.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class TroubleShootingActivity$$ViewBinder<T extends TroubleShootingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.btnBack = finder.castView((View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'"), R.id.btn_back, "field 'btnBack'");
    target.headerTitle = finder.castView((View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    target.meshTroubleTitle = finder.castView((View) finder.findRequiredView(source, R.id.mesh_trouble_title, "field 'meshTroubleTitle'"), R.id.mesh_trouble_title, "field 'meshTroubleTitle'");
    target.troubleReason = finder.castView((View) finder.findRequiredView(source, R.id.trouble_reason, "field 'troubleReason'"), R.id.trouble_reason, "field 'troubleReason'");
    target.troubleSuggestion = finder.castView((View) finder.findRequiredView(source, R.id.trouble_suggestion, "field 'troubleSuggestion'"), R.id.trouble_suggestion, "field 'troubleSuggestion'");
    target.meshGuideTroubleTry = finder.castView((View) finder.findRequiredView(source, R.id.mesh_guide_trouble_try, "field 'meshGuideTroubleTry'"), R.id.mesh_guide_trouble_try, "field 'meshGuideTroubleTry'");
  }

  /**
   * Nulling the fields lets the activity drop its view references once the views are gone.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.headerTitle = null;
    target.meshTroubleTitle = null;
    target.troubleReason = null;
    target.troubleSuggestion = null;
    target.meshGuideTroubleTry = null;
  }
}
