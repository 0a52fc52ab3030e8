/*
 * Fills the fields of an OneDeviceInfoActivity with the 18 views it needs, finding each one by its
 * resource id in the given source, and clears those same fields again on unbind. The activity
 * calls bind through ButterKnife.bind(this) right after setContentView, so each id must exist in
 * that layout. Every field the activity reads in initValues and later depends on this binding
 * having run first.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MSOneDeviceInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class OneDeviceInfoActivity$$ViewBinder<T extends OneDeviceInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each view is found by id in source and then cast to the type of the target field. The quoted
    // text names the field in the error raised when the id is missing from the layout or the cast
    // does not fit.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.dev_access_mark, "field 'devAccessMark'");
    target.devAccessMark = finder.castView(view, R.id.dev_access_mark, "field 'devAccessMark'");
    view = finder.findRequiredView(source, R.id.tv_dev_upload, "field 'tvDevUpload'");
    target.tvDevUpload = finder.castView(view, R.id.tv_dev_upload, "field 'tvDevUpload'");
    view = finder.findRequiredView(source, R.id.tv_dev_download, "field 'tvDevDownload'");
    target.tvDevDownload = finder.castView(view, R.id.tv_dev_download, "field 'tvDevDownload'");
    view = finder.findRequiredView(source, R.id.tv_one_dev_remark, "field 'tvOneDevRemark'");
    target.tvOneDevRemark = finder.castView(view, R.id.tv_one_dev_remark, "field 'tvOneDevRemark'");
    view = finder.findRequiredView(source, R.id.tv_one_dev_group, "field 'tvOneDevGroup'");
    target.tvOneDevGroup = finder.castView(view, R.id.tv_one_dev_group, "field 'tvOneDevGroup'");
    view = finder.findRequiredView(source, R.id.tv_one_dev_detail, "field 'tvOneDevDetail'");
    target.tvOneDevDetail = finder.castView(view, R.id.tv_one_dev_detail, "field 'tvOneDevDetail'");
    view = finder.findRequiredView(source, R.id.tv_one_dev_black, "field 'tvOneDevBlack'");
    target.tvOneDevBlack = finder.castView(view, R.id.tv_one_dev_black, "field 'tvOneDevBlack'");
    view = finder.findRequiredView(source, R.id.iv_normal_back, "field 'ivNormalBack'");
    target.ivNormalBack = finder.castView(view, R.id.iv_normal_back, "field 'ivNormalBack'");
    view = finder.findRequiredView(source, R.id.dev_center_line, "field 'devCenterLine'");
    target.devCenterLine = finder.castView(view, R.id.dev_center_line, "field 'devCenterLine'");
    // mUpUnit takes the upload unit label and mUnit takes the download unit label, so the names
    // are not symmetric.
    view = finder.findRequiredView(source, R.id.tv_speed_up_unit, "field 'mUpUnit'");
    target.mUpUnit = finder.castView(view, R.id.tv_speed_up_unit, "field 'mUpUnit'");
    view = finder.findRequiredView(source, R.id.tv_speed_down_unit, "field 'mUnit'");
    target.mUnit = finder.castView(view, R.id.tv_speed_down_unit, "field 'mUnit'");
    // These four rows bind as RelativeLayout, so the layout must declare them with that type or
    // the cast fails.
    view = finder.findRequiredView(source, R.id.remarks_layout, "field 'remarksLayout'");
    target.remarksLayout = finder.castView(view, R.id.remarks_layout, "field 'remarksLayout'");
    view = finder.findRequiredView(source, R.id.group_layout, "field 'groupLayout'");
    target.groupLayout = finder.castView(view, R.id.group_layout, "field 'groupLayout'");
    view = finder.findRequiredView(source, R.id.upload_speed_layout, "field 'upLoadLayout'");
    target.upLoadLayout = finder.castView(view, R.id.upload_speed_layout, "field 'upLoadLayout'");
    view = finder.findRequiredView(source, R.id.download_speed_layout, "field 'downLoadLayout'");
    target.downLoadLayout = finder.castView(view, R.id.download_speed_layout, "field 'downLoadLayout'");
    view = finder.findRequiredView(source, R.id.dev_other_name, "field 'mOtherName'");
    target.mOtherName = finder.castView(view, R.id.dev_other_name, "field 'mOtherName'");
    view = finder.findRequiredView(source, R.id.tv_group_title, "field 'tvGroupTitle'");
    target.tvGroupTitle = finder.castView(view, R.id.tv_group_title, "field 'tvGroupTitle'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, so the target keeps no reference to the views. A
    // field added to bind must also be cleared in this method.
    target.tvTitleName = null;
    target.devAccessMark = null;
    target.tvDevUpload = null;
    target.tvDevDownload = null;
    target.tvOneDevRemark = null;
    target.tvOneDevGroup = null;
    target.tvOneDevDetail = null;
    target.tvOneDevBlack = null;
    target.ivNormalBack = null;
    target.devCenterLine = null;
    target.mUpUnit = null;
    target.mUnit = null;
    target.remarksLayout = null;
    target.groupLayout = null;
    target.upLoadLayout = null;
    target.downLoadLayout = null;
    target.mOtherName = null;
    target.tvGroupTitle = null;
  }
}
