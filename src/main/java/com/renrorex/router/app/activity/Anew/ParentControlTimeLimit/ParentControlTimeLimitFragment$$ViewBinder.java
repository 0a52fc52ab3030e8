/*
 * Binds the fragment's annotated view fields to views in its layout, and releases them again.
 * ButterKnife finds this binder by the fragment class name plus the "$$ViewBinder" suffix. The
 * nine fields bound here match the nine fields cleared in unbind, so adding an @Bind field to the
 * fragment needs an entry in both methods.
 */
package com.renrorex.router.app.activity.Anew.ParentControlTimeLimit;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.numberpicker.NumberPicker;

public class ParentControlTimeLimitFragment$$ViewBinder<T extends ParentControlTimeLimitFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is fetched as required, so a layout without one of these ids fails at bind time,
     * and the quoted field name appears in the error. castView then checks the view's type against
     * the field's type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.id_time_limit_start_hour, "field 'startHourPicker'");
        target.startHourPicker = (NumberPicker) finder.castView(view, R.id.id_time_limit_start_hour, "field 'startHourPicker'");
        view = (View) finder.findRequiredView(source, R.id.id_time_limit_start_minute, "field 'startMinutePicker'");
        target.startMinutePicker = (NumberPicker) finder.castView(view, R.id.id_time_limit_start_minute, "field 'startMinutePicker'");
        view = (View) finder.findRequiredView(source, R.id.id_time_limit_end_hour, "field 'endHourPicker'");
        target.endHourPicker = (NumberPicker) finder.castView(view, R.id.id_time_limit_end_hour, "field 'endHourPicker'");
        view = (View) finder.findRequiredView(source, R.id.id_time_limit_end_minute, "field 'endMinutePicker'");
        target.endMinutePicker = (NumberPicker) finder.castView(view, R.id.id_time_limit_end_minute, "field 'endMinutePicker'");
        view = (View) finder.findRequiredView(source, R.id.id_time_limit_days_text, "field 'daysText'");
        target.daysText = (TextView) finder.castView(view, R.id.id_time_limit_days_text, "field 'daysText'");
        view = (View) finder.findRequiredView(source, R.id.id_time_limit_item, "field 'daysItem'");
        target.daysItem = (RelativeLayout) finder.castView(view, R.id.id_time_limit_item, "field 'daysItem'");
        view = (View) finder.findRequiredView(source, R.id.tv_save, "field 'btn_save'");
        target.btn_save = (TextView) finder.castView(view, R.id.tv_save, "field 'btn_save'");
        view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
        target.backBtn = (ImageButton) finder.castView(view, R.id.btn_back, "field 'backBtn'");
        view = (View) finder.findRequiredView(source, R.id.header_title, "field 'mHeaderTitle'");
        target.mHeaderTitle = (TextView) finder.castView(view, R.id.header_title, "field 'mHeaderTitle'");
    }

    /**
     * Nulling the references lets the fragment outlive its view hierarchy without holding on to
     * it; no field may be used after this until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.startHourPicker = null;
        target.startMinutePicker = null;
        target.endHourPicker = null;
        target.endMinutePicker = null;
        target.daysText = null;
        target.daysItem = null;
        target.btn_save = null;
        target.backBtn = null;
        target.mHeaderTitle = null;
    }
}
