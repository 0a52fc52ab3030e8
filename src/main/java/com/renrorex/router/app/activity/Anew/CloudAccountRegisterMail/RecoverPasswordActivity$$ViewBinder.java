/*
 * Binds the recover-password screen's views to the activity's annotated fields and routes clicks
 * to it. bind looks up each view by resource id, casts it to the field's type and stores it on the
 * target. Three of the views (back icon, bar menu, confirm button) also get a listener that
 * forwards to the target's single onClick. unbind nulls the same six fields, so it is meant to
 * follow a bind.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountRegisterMail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class RecoverPasswordActivity$$ViewBinder<T extends RecoverPasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view is looked up once and kept in a local because it is both stored in a field and
        // given a click listener; the text names the field and method for ButterKnife's error if
        // the view is missing.
        view = (View) finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
        target.ivGrayBack = (ImageView) finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        // DebouncingOnClickListener drops repeat taps; every forwarded click lands in onClick,
        // which picks the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The title only needs a field, not a listener, so the lookup and cast are done in one
        // line.
        target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        view = (View) finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'");
        target.tvBarMenu = (TextView) finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvEmailAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_email_address, "field 'tvEmailAddress'"), R.id.tv_email_address, "field 'tvEmailAddress'");
        target.tvRegister = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'"), R.id.tv_register, "field 'tvRegister'");
        view = (View) finder.findRequiredView(source, R.id.tv_make_sure, "field 'tvMakeSure' and method 'onClick'");
        target.tvMakeSure = (TextView) finder.castView(view, R.id.tv_make_sure, "field 'tvMakeSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the activity from holding its views after unbinding.
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.tvEmailAddress = null;
        target.tvRegister = null;
        target.tvMakeSure = null;
    }
}
