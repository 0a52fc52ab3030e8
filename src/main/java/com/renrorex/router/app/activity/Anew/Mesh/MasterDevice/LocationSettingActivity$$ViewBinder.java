/*
 * Binds the location-setting screen's views. Each id is looked up as a required view in the source
 * and cast into the matching field of the target activity, and the location edit text also gets a
 * text watcher. unbind later clears the same six fields, so bind must run before any of them is
 * used.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MasterDevice;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class LocationSettingActivity$$ViewBinder<T extends LocationSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the exception message ButterKnife raises when the
    // view is absent from the layout.
    view = finder.findRequiredView(source, R.id.et_location_set, "field 'etLocationSet' and method 'afterTextChanged'");
    target.etLocationSet = finder.castView(view, R.id.et_location_set, "field 'etLocationSet'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_location_save, "field 'btnLocationSave'");
    target.btnLocationSave = finder.castView(view, R.id.btn_location_save, "field 'btnLocationSave'");
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.tv_location_tip, "field 'tvLocationTip'");
    target.tvLocationTip = finder.castView(view, R.id.tv_location_tip, "field 'tvLocationTip'");
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared; the text watcher stays attached to the view.
    target.etLocationSet = null;
    target.btnLocationSave = null;
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tvLocationTip = null;
  }
}
