/*
 * Looks up the checking list and the cancel text view by resource id, casts them and stores them
 * in the target's fields. unbind sets both fields back to null so the fragment stops holding the
 * views.
 */
package com.renrorex.router.app.activity.Anew.Safe;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class SafeRestartCheckBottomFragment$$ViewBinder<T extends SafeRestartCheckBottomFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the field when the id is absent from the
        // source, so binding stops at the first missing view.
        view = finder.findRequiredView(source, R.id.id_safe_check_checking_list, "field \'mCheckingList\'");
        target.mCheckingList = finder.castView(view, R.id.id_safe_check_checking_list, "field \'mCheckingList\'");
        view = finder.findRequiredView(source, R.id.id_safe_check_checking_cancle, "field \'mCheckingCancle\'");
        target.mCheckingCancle = finder.castView(view, R.id.id_safe_check_checking_cancle, "field \'mCheckingCancle\'");
    }

    @Override
    public void unbind(T target) {
        target.mCheckingList = null;
        target.mCheckingCancle = null;
    }
}
