/*
 * Binds the activity's safe_check_up_contain FrameLayout on bind and clears the field on unbind.
 * findRequiredView fails with the given field description if the view is absent.
 */
package com.renrorex.router.app.activity.Anew.Safe;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class SafeReActivity$$ViewBinder<T extends SafeReActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.safe_check_up_contain, "field 'safeCheckUpContain'");
        target.safeCheckUpContain = (FrameLayout) finder.castView(view, R.id.safe_check_up_contain, "field 'safeCheckUpContain'");
    }

    @Override
    public void unbind(T target) {
        target.safeCheckUpContain = null;
    }
}
