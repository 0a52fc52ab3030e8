/*
 * Copies views from an inflated layout into the fields of a SignalStrengthActivity, and clears
 * them again. bind runs one lookup-and-cast pair for each of fifteen fields, passing the view id
 * and a field label each time. unbind sets the same fifteen fields back to null. The activity's
 * own @Bind annotations list the same ids and fields, so adding or renaming a view means changing
 * both this class and those annotations.
 */
package com.renrorex.router.app.activity.Anew.SignalStrength;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.wheelView;

public class SignalStrengthActivity$$ViewBinder<T extends SignalStrengthActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object the finder searches, such as the activity or a root view.
     * findRequiredView fails when an id is absent from the layout, and the quoted field name is
     * the label in that failure. A layout missing any of these ids stops binding at that lookup.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each value is read only by the castView call
        // right after it.
        View view;
        view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
        // castView checks the found view against the field's declared type. An element of another
        // class, here anything not an ImageButton, therefore fails at bind time rather than at
        // first use.
        target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view = (View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = (View) finder.findRequiredView(source, R.id.signal_strength_wheelview, "field 'mWheelview'");
        // wheelView is the app's own view class, and the id must map to that class or this cast
        // fails.
        target.mWheelview = (wheelView) finder.castView(view, R.id.signal_strength_wheelview, "field 'mWheelview'");
        view = (View) finder.findRequiredView(source, R.id.signal_strength_tv_mode, "field 'modeTv'");
        target.modeTv = (TextView) finder.castView(view, R.id.signal_strength_tv_mode, "field 'modeTv'");
        view = (View) finder.findRequiredView(source, R.id.signal_strength_tv_mode_tip, "field 'modeTipTv'");
        target.modeTipTv = (TextView) finder.castView(view, R.id.signal_strength_tv_mode_tip, "field 'modeTipTv'");
        view = (View) finder.findRequiredView(source, R.id.wheel_view_layout, "field 'wheelViewLayout'");
        target.wheelViewLayout = (RelativeLayout) finder.castView(view, R.id.wheel_view_layout, "field 'wheelViewLayout'");
        view = (View) finder.findRequiredView(source, R.id.signal_strength_seekBar, "field 'mSeekBar'");
        target.mSeekBar = (SeekBar) finder.castView(view, R.id.signal_strength_seekBar, "field 'mSeekBar'");
        view = (View) finder.findRequiredView(source, R.id.signal_strength_btn_modify, "field 'modifyBtn'");
        target.modifyBtn = (Button) finder.castView(view, R.id.signal_strength_btn_modify, "field 'modifyBtn'");
        view = (View) finder.findRequiredView(source, R.id.signal_strength_tv_auto_link, "field 'autoLinkTv'");
        target.autoLinkTv = (TextView) finder.castView(view, R.id.signal_strength_tv_auto_link, "field 'autoLinkTv'");
        view = (View) finder.findRequiredView(source, R.id.header, "field 'header'");
        target.header = (RelativeLayout) finder.castView(view, R.id.header, "field 'header'");
        view = (View) finder.findRequiredView(source, R.id.tips, "field 'tips'");
        target.tips = (TextView) finder.castView(view, R.id.tips, "field 'tips'");
        view = (View) finder.findRequiredView(source, R.id.power_wrap, "field 'powerWrap'");
        target.powerWrap = (LinearLayout) finder.castView(view, R.id.power_wrap, "field 'powerWrap'");
        view = (View) finder.findRequiredView(source, R.id.signal_tv_high, "field 'highTv'");
        target.highTv = (TextView) finder.castView(view, R.id.signal_tv_high, "field 'highTv'");
        view = (View) finder.findRequiredView(source, R.id.signal_tv_medium, "field 'mediumTv'");
        target.mediumTv = (TextView) finder.castView(view, R.id.signal_tv_medium, "field 'mediumTv'");
        view = (View) finder.findRequiredView(source, R.id.signal_tv_low, "field 'lowTv'");
        target.lowTv = (TextView) finder.castView(view, R.id.signal_tv_low, "field 'lowTv'");
    }

    /**
     * Clears every field set by bind so the activity keeps no view references. After this runs,
     * the activity's null checks on mSeekBar and mWheelview return early.
     */
    @Override
    public void unbind(T target) {
        target.btnBack = null;
        target.headerTitle = null;
        target.mWheelview = null;
        target.modeTv = null;
        target.modeTipTv = null;
        target.wheelViewLayout = null;
        target.mSeekBar = null;
        target.modifyBtn = null;
        target.autoLinkTv = null;
        target.header = null;
        target.tips = null;
        target.powerWrap = null;
        target.highTv = null;
        target.mediumTv = null;
        target.lowTv = null;
    }
}
