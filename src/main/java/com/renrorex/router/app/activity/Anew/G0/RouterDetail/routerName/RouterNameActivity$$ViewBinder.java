/*
 * Binds RouterNameActivity's back icon, title, menu text and name field from the given source by
 * id. It also attaches a text watcher to the name field that routes each text change to the
 * activity's afterTextChanged. unbind clears the four fields again. ButterKnife's findRequiredView
 * fails with the quoted field description when an id is missing from the layout.
 */
package com.renrorex.router.app.activity.Anew.G0.RouterDetail.routerName;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class RouterNameActivity$$ViewBinder<T extends RouterNameActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
      target.ivGrayBack = finder.castView((View) finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'"), R.id.iv_gray_back, "field 'ivGrayBack'");
      target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
      target.tvBarMenu = finder.castView((View) finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"), R.id.tv_bar_menu, "field 'tvBarMenu'");
      View view;
      // The name view is looked up once and used twice: it is cast into the etName field, and it
      // is treated as a TextView to attach the watcher.
      view = (View) finder.findRequiredView(source, R.id.et_router_name, "field 'etName' and method 'afterTextChanged'");
      target.etName = finder.castView(view, R.id.et_router_name, "field 'etName'");
      ((TextView) view).addTextChangedListener(new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
          // Only onTextChanged forwards anything, so the activity re-checks the save button on
          // every keystroke. castParam hands the changed sequence over as an Editable.
          target.afterTextChanged(finder.<Editable>castParam(sequence, "onTextChanged", 0, "afterTextChanged", 0));
        }
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        }
        @Override
        public void afterTextChanged(Editable editable) {
        }
      });
    }

    @Override
    public void unbind(T target) {
      // Only the field references are cleared; the text watcher added in bind stays attached to
      // the name view.
      target.ivGrayBack = null;
      target.tvTitleName = null;
      target.tvBarMenu = null;
      target.etName = null;
    }
}
