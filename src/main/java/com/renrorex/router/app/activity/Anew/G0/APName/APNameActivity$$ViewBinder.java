/*
 * Binds the four views of the access-point rename screen to the activity's fields by resource id,
 * and sends every text change in the name field to the activity's afterTextChanged handler. Each
 * lookup uses findRequiredView, so a layout that lacks one of these ids fails during bind. The
 * cast that follows each lookup checks that the view has the declared type. unbind clears the same
 * four fields after the views are released.
 */
package com.renrorex.router.app.activity.Anew.G0.APName;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.CleanableEditText;

public class APNameActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.G0.APName.APNameActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
        target.ivGrayBack = (ImageView) finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.tvBarMenu = (TextView) finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        // The description names both the field and the handler, so a missing-view error points at
        // both.
        view = finder.findRequiredView(source, R.id.et_ap_name, "field 'etName' and method 'afterTextChanged'");
        target.etName = (CleanableEditText) finder.castView(view, R.id.et_ap_name, "field 'etName'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The handler runs on onTextChanged, so it runs on every edit. castParam casts the
                // CharSequence to Editable and uses the callback and parameter names in its error
                // message if that cast fails.
                target.afterTextChanged(finder.<Editable>castParam(s, "onTextChanged", 0, "afterTextChanged", 0));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the activity from holding views from a layout that has been
        // released.
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.etName = null;
    }
}
