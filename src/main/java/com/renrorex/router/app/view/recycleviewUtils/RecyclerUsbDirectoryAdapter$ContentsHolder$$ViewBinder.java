/*
 * Connects the five annotated fields of ContentsHolder to their views for ButterKnife: bind looks
 * up each id in the source, casts the view to the field's type and stores it, and unbind clears
 * all five.
 */
package com.renrorex.router.app.view.recycleviewUtils;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class RecyclerUsbDirectoryAdapter$ContentsHolder$$ViewBinder<T extends RecyclerUsbDirectoryAdapter.ContentsHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent, so
    // item_usb_content must contain every one of these ids.
    view = finder.findRequiredView(source, R.id.filename_tv, "field 'fileNametv'");
    target.fileNametv = finder.castView(view, R.id.filename_tv, "field 'fileNametv'");
    view = finder.findRequiredView(source, R.id.update_time_tv, "field 'updateTimeSizetv'");
    target.updateTimeSizetv = finder.castView(view, R.id.update_time_tv, "field 'updateTimeSizetv'");
    view = finder.findRequiredView(source, R.id.file_icon, "field 'fileIcon'");
    target.fileIcon = finder.castView(view, R.id.file_icon, "field 'fileIcon'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.arrow_icon, "field 'arrowIcon'");
    target.arrowIcon = finder.castView(view, R.id.arrow_icon, "field 'arrowIcon'");
  }

  @Override public void unbind(T target) {
    // Dropping these references lets the views be released once the holder is unbound.
    target.fileNametv = null;
    target.updateTimeSizetv = null;
    target.fileIcon = null;
    target.checkBox = null;
    target.arrowIcon = null;
  }
}
