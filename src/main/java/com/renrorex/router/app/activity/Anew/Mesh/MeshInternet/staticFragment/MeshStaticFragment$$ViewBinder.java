/*
 * Binds the five static-address text fields of MeshStaticFragment to their layout views and routes
 * edits of four of them to the fragment's afterTextChanged, so the save-button state is rechecked
 * after each change. For each field, bind looks up the view, casts it into the target's field, and
 * for the first four attaches a TextWatcher whose only non-empty callback forwards to the target.
 * unbind nulls the same five fields, so the fragment must not read them after that.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshInternet.staticFragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public  class MeshStaticFragment$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.Mesh.MeshInternet.staticFragment.MeshStaticFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the method, so a missing view is reported
    // against everything that depends on it.
    view = finder.findRequiredView(source, R.id.et_static_ip, "field 'etStaticIp' and method 'afterTextChanged'");
    target.etStaticIp = finder.castView(view, R.id.et_static_ip, "field 'etStaticIp'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(
        Editable editable) {
        target.afterTextChanged(editable);
      }

      // Only afterTextChanged forwards; the before and on callbacks are deliberately empty, so the
      // check runs once per edit with the final text.
      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      }
    });
    view = finder.findRequiredView(source, R.id.et_static_mask, "field 'etStaticMask' and method 'afterTextChanged'");
    target.etStaticMask = finder.castView(view, R.id.et_static_mask, "field 'etStaticMask'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(
        Editable editable) {
        target.afterTextChanged(editable);
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      }
    });
    view = finder.findRequiredView(source, R.id.et_static_gateway, "field 'etStaticGateway' and method 'afterTextChanged'");
    target.etStaticGateway = finder.castView(view, R.id.et_static_gateway, "field 'etStaticGateway'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(
        Editable editable) {
        target.afterTextChanged(editable);
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      }
    });
    view = finder.findRequiredView(source, R.id.et_static_dns1, "field 'etStaticDns1' and method 'afterTextChanged'");
    target.etStaticDns1 = finder.castView(view, R.id.et_static_dns1, "field 'etStaticDns1'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(
        Editable editable) {
        target.afterTextChanged(editable);
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      }
    });
    // The secondary DNS field gets no watcher, so editing it never triggers the button check,
    // consistent with dns2 being optional.
    view = finder.findRequiredView(source, R.id.et_static_dns2, "field 'etStaticDns2'");
    target.etStaticDns2 = finder.castView(view, R.id.et_static_dns2, "field 'etStaticDns2'");
  }

  /**
   * Only the field references are cleared here; anything that touches them afterwards would hit
   * null.
   */
  @Override public void unbind(T target) {
    target.etStaticIp = null;
    target.etStaticMask = null;
    target.etStaticGateway = null;
    target.etStaticDns1 = null;
    target.etStaticDns2 = null;
  }
}
