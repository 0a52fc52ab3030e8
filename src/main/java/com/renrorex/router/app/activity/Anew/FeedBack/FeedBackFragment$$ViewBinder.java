/*
 * Fills the feedback fragment's five view fields by id when ButterKnife binds it, and nulls them
 * all on unbind. After unbind the fragment must not touch those fields.
 */
package com.renrorex.router.app.activity.Anew.FeedBack;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class FeedBackFragment$$ViewBinder<T extends FeedBackFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, with the quoted field name in its message, if the layout lacks the
    // id. Each of these five ids must therefore be present in the fragment's layout.
    view = finder.findRequiredView(source, R.id.feedback_et_content, "field 'contentEt'");
    target.contentEt = finder.castView(view, R.id.feedback_et_content, "field 'contentEt'");
    view = finder.findRequiredView(source, R.id.feedback_et_contact, "field 'contactEt'");
    target.contactEt = finder.castView(view, R.id.feedback_et_contact, "field 'contactEt'");
    view = finder.findRequiredView(source, R.id.feedback_layout_pictures, "field 'picturesLayout'");
    target.picturesLayout = finder.castView(view, R.id.feedback_layout_pictures, "field 'picturesLayout'");
    view = finder.findRequiredView(source, R.id.feedback_iv_add_picture, "field 'addPictureIv'");
    target.addPictureIv = finder.castView(view, R.id.feedback_iv_add_picture, "field 'addPictureIv'");
    view = finder.findRequiredView(source, R.id.feedback_btn_submit, "field 'submitBtn'");
    target.submitBtn = finder.castView(view, R.id.feedback_btn_submit, "field 'submitBtn'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the old views once they are gone.
    target.contentEt = null;
    target.contactEt = null;
    target.picturesLayout = null;
    target.addPictureIv = null;
    target.submitBtn = null;
  }
}
