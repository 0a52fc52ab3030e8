/*
 * Binds the title and tip text fields of AddOtherNovaActivity and hooks the next button to its
 * onClick. The button gets a listener but no field, so unbind has only the two text fields to
 * clear.
 */
package com.renrorex.router.app.activity.Anew.Mesh.HowToAdd;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class AddOtherNovaActivity$$ViewBinder<T extends AddOtherNovaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_suit_title, "field 'tvSuitTitle'");
    target.tvSuitTitle = finder.castView(view, R.id.tv_suit_title, "field 'tvSuitTitle'");
    view = finder.findRequiredView(source, R.id.tv_suit_tip, "field 'tvSuitTip'");
    target.tvSuitTip = finder.castView(view, R.id.tv_suit_tip, "field 'tvSuitTip'");
    view = finder.findRequiredView(source, R.id.btn_add_nova_next, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvSuitTitle = null;
    target.tvSuitTip = null;
  }
}
