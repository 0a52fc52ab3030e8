/*
 * Binds the OneWifiActivity fields to the views in its layout for ButterKnife. bind looks up each
 * id in source, casts the view to the field's type and assigns it to target, and unbind clears the
 * same eight fields. The name field also gets a TextWatcher whose after-text callback forwards to
 * target.afterTextChanged, matching that method's @OnTextChanged annotation, while the other two
 * callbacks do nothing.
 */
package com.renrorex.router.app.activity.Anew.G0.APWifi.OneWifi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.RenroRexDisplayPasswordEditText;

public class OneWifiActivity$$ViewBinder<T extends OneWifiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field or method in that error.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.et_wifi_name, "field 'etName' and method 'afterTextChanged'");
    target.etName = finder.castView(view, R.id.et_wifi_name, "field 'etName'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(
          Editable p0) {
        // This runs on every edit, including setText calls made by the activity, so the Save state
        // follows both typing and loading.
        target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_wifi_pwd, "field 'etPsw'");
    target.etPsw = finder.castView(view, R.id.et_wifi_pwd, "field 'etPsw'");
    view = finder.findRequiredView(source, R.id.rl_channel, "field 'rlChannel'");
    target.rlChannel = finder.castView(view, R.id.rl_channel, "field 'rlChannel'");
    view = finder.findRequiredView(source, R.id.tv_channel, "field 'tvChannel'");
    target.tvChannel = finder.castView(view, R.id.tv_channel, "field 'tvChannel'");
    view = finder.findRequiredView(source, R.id.tb_hide, "field 'tbHide'");
    target.tbHide = finder.castView(view, R.id.tb_hide, "field 'tbHide'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the references to the views, so any later access to them from the
    // activity finds null.
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.etName = null;
    target.etPsw = null;
    target.rlChannel = null;
    target.tvChannel = null;
    target.tbHide = null;
  }
}
