/*
 * Binds ten view fields of a ParentControlUpFragment to views looked up by resource id in a source
 * object, and clears them again. bind fetches each id through the Finder as a required view and
 * casts it to the field's type. unbind sets the same ten fields back to null, and the fragment
 * relies on that: its display method checks mDayUnit for null and stops.
 */
package com.renrorex.router.app.activity.Anew.ParentControlUpFragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class ParentControlUpFragment$$ViewBinder<T extends ParentControlUpFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each assignment follows the same two-step pattern. findRequiredView fails instead of
        // returning null when the id is absent from the source, and castView then checks the view
        // against the field's declared type. The quoted field label is what ButterKnife reports in
        // either failure, so it must stay in step with the field name.
        target.btnBack = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'"), R.id.btn_back, "field 'btnBack'");
        target.headerTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
        target.mDeviceImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_parent_control_device_image, "field 'mDeviceImage'"), R.id.id_parent_control_device_image, "field 'mDeviceImage'");
        target.mTimeHourDisplay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.id_id_parent_control_time_hour_display, "field 'mTimeHourDisplay'"), R.id.id_id_parent_control_time_hour_display, "field 'mTimeHourDisplay'");
        target.mTimeDayDisplay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.id_id_parent_control_time_day_display, "field 'mTimeDayDisplay'"), R.id.id_id_parent_control_time_day_display, "field 'mTimeDayDisplay'");
        target.mTimeMinuteDisplay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.id_id_parent_control_time_minute_display, "field 'mTimeMinuteDisplay'"), R.id.id_id_parent_control_time_minute_display, "field 'mTimeMinuteDisplay'");
        target.upView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.id_device_one_up_view, "field 'upView'"), R.id.id_device_one_up_view, "field 'upView'");
        target.mDayUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.id_id_parent_control_time_day_unit, "field 'mDayUnit'"), R.id.id_id_parent_control_time_day_unit, "field 'mDayUnit'");
        target.mHourUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.id_id_parent_control_time_hour_unit, "field 'mHourUnit'"), R.id.id_id_parent_control_time_hour_unit, "field 'mHourUnit'");
        // Every id here must exist in the layout the source was inflated from, or binding stops at
        // the first missing one. The fields bound before it stay set.
        target.typeText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.id_parent_control_access_type, "field 'typeText'"), R.id.id_parent_control_access_type, "field 'typeText'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the destroyed view hierarchy be collected. A network
        // callback that lands later sees mDayUnit as null and skips the update.
        target.btnBack = null;
        target.headerTitle = null;
        target.mDeviceImage = null;
        target.mTimeHourDisplay = null;
        target.mTimeDayDisplay = null;
        target.mTimeMinuteDisplay = null;
        target.upView = null;
        target.mDayUnit = null;
        target.mHourUnit = null;
        target.typeText = null;
    }
}
