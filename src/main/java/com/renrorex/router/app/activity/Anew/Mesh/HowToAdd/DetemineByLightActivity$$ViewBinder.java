/*
 * Assigns the six view fields DetemineByLightActivity uses, with one lookup and cast per id, and
 * nulls them in unbind. No click listeners are attached here; the activity registers its own on
 * mNext and ivGrayBack after binding.
 */
package com.renrorex.router.app.activity.Anew.Mesh.HowToAdd;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class DetemineByLightActivity$$ViewBinder<T extends DetemineByLightActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is missing from the layout and names the field in the message.
    // A layout change that drops one of these ids therefore fails at bind time rather than on
    // first use.
    view = finder.findRequiredView(source, R.id.mine_by_light_next, "field 'mNext'");
    target.mNext = finder.castView(view, R.id.mine_by_light_next, "field 'mNext'");
    view = finder.findRequiredView(source, R.id.anima_img, "field 'animaImg'");
    target.animaImg = finder.castView(view, R.id.anima_img, "field 'animaImg'");
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.tv_led_title, "field 'tvLedTitle'");
    target.tvLedTitle = finder.castView(view, R.id.tv_led_title, "field 'tvLedTitle'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the views once the activity is unbound; touching a field
    // afterwards would hit null.
    target.mNext = null;
    target.animaImg = null;
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tvLedTitle = null;
  }
}
