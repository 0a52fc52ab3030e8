/*
 * Copies five views from the inflated layout into MeshMainActivity's bound fields, and clears
 * those fields again. bind looks up each view by id through the Finder, which requires the view to
 * exist, and then casts it to the field's type. The quoted field name is the description passed
 * with each lookup and cast. unbind sets the same five fields to null, so the activity keeps no
 * reference to the views once it is unbound.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.NoSmothViewPager;

public class MeshMainActivity$$ViewBinder<T extends MeshMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookups must run after the layout is set, because required views are searched in the
    // source's hierarchy.
    view = finder.findRequiredView(source, R.id.main_radio_wifi, "field 'mainRadioWifi'");
    target.mainRadioWifi = (RadioButton) finder.castView(view, R.id.main_radio_wifi, "field 'mainRadioWifi'");
    view = finder.findRequiredView(source, R.id.main_radio_setting, "field 'mainRadioSetting'");
    target.mainRadioSetting = (RadioButton) finder.castView(view, R.id.main_radio_setting, "field 'mainRadioSetting'");
    view = finder.findRequiredView(source, R.id.main_bottom_radio_group, "field 'mainBottomRadioGroup'");
    target.mainBottomRadioGroup = (RadioGroup) finder.castView(view, R.id.main_bottom_radio_group, "field 'mainBottomRadioGroup'");
    view = finder.findRequiredView(source, R.id.main_bottom_layout, "field 'mainBottomLayout'");
    target.mainBottomLayout = (RelativeLayout) finder.castView(view, R.id.main_bottom_layout, "field 'mainBottomLayout'");
    view = finder.findRequiredView(source, R.id.main_content_fragment, "field 'mainContentFragment'");
    target.mainContentFragment = (NoSmothViewPager) finder.castView(view, R.id.main_content_fragment, "field 'mainContentFragment'");
  }

  @Override
  public void unbind(T target) {
    target.mainRadioWifi = null;
    target.mainRadioSetting = null;
    target.mainBottomRadioGroup = null;
    target.mainBottomLayout = null;
    target.mainContentFragment = null;
  }
}
