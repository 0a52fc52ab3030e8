/*
 * Binds the row holder's tv field to the R.id.tv_title view of a row, failing if that view is
 * missing, and sets the field back to null on unbind.
 */
package com.renrorex.router.app.activity.Anew.G0.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class BottomChoiceDialogAdapter$MyHolder$$ViewBinder<T extends BottomChoiceDialogAdapter.MyHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv'");
        target.tv = finder.castView(view, R.id.tv_title, "field 'tv'");
    }

    @Override
    public void unbind(T target) {
        target.tv = null;
    }
}
