/*
 * A ButterKnife binder that finds the required `safe_check_up_contain` view, stores it in the
 * activity's `FrameLayout` field, and sets that field back to null on unbind.
 */
package com.renrorex.router.app.activity.Anew.Safe;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class SafeActivity$$ViewBinder<T extends SafeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.safe_check_up_contain, "field 'safeCheckUpContain'");
    target.safeCheckUpContain = (FrameLayout) finder.castView(view, R.id.safe_check_up_contain, "field 'safeCheckUpContain'");
  }

  @Override public void unbind(T target) {
    target.safeCheckUpContain = null;
  }
}
