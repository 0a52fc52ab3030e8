/*
 * Binds ConnectErrorBridgeFragment's error image, title, content text and button fields to their
 * views by id. Each lookup goes through findRequiredView, which fails with the field description
 * if the id is absent, and castView checks the view's type. unbind sets all four fields back to
 * null so the fragment holds no references to views after its layout is torn down.
 */
package com.renrorex.router.app.activity.Anew.ConnectErrTips;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class ConnectErrorBridgeFragment$$ViewBinder<T extends ConnectErrorBridgeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mErrorImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.set_guide_error_image, "field 'mErrorImage'"), R.id.set_guide_error_image, "field 'mErrorImage'");
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.set_guide_error_tv_title, "field 'mTitle'"), R.id.set_guide_error_tv_title, "field 'mTitle'");
        target.mContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.set_guide_error_tv_content, "field 'mContent'"), R.id.set_guide_error_tv_content, "field 'mContent'");
        target.mBtn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.set_guide_error_btn, "field 'mBtn'"), R.id.set_guide_error_btn, "field 'mBtn'");
    }

    @Override
    public void unbind(T target) {
        target.mErrorImage = null;
        target.mTitle = null;
        target.mContent = null;
        target.mBtn = null;
    }
}
