/*
 * Looks up each of the fourteen views of the settings screen by resource id in a given source and
 * stores it in the matching field of the fragment, then clears the same fields on unbind. The
 * fragment must call bind before it touches any of these fields. After unbind it holds no
 * references to the views of a destroyed layout.
 */
package com.renrorex.router.app.activity.Anew.G0.SettingBox;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

/**
 * The bound on T lets one binder serve the fragment or any subclass of it, writing its
 * package-visible fields directly.
 */
public class SettingBoxFragment$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.G0.SettingBox.SettingBoxFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView looks up the id in source and fails when no such view exists.
   * castView then casts it to the field's type. The quoted text names the field so any error
   * points at it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused as scratch for every lookup, since each view is stored in its field
    // straight away.
    View view;
    view = finder.findRequiredView(source, R.id.iv_personal, "field 'ivPersonal'");
    target.ivPersonal = finder.castView(view, R.id.iv_personal, "field 'ivPersonal'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
    view = finder.findRequiredView(source, R.id.internet_connec_layout, "field 'mInterConnec'");
    target.mInterConnec = finder.castView(view, R.id.internet_connec_layout, "field 'mInterConnec'");
    view = finder.findRequiredView(source, R.id.family_access_layout, "field 'mFamilyAccess'");
    target.mFamilyAccess = finder.castView(view, R.id.family_access_layout, "field 'mFamilyAccess'");
    view = finder.findRequiredView(source, R.id.qos_layout, "field 'Qos'");
    target.Qos = finder.castView(view, R.id.qos_layout, "field 'Qos'");
    view = finder.findRequiredView(source, R.id.ap_layout, "field 'apManage'");
    target.apManage = finder.castView(view, R.id.ap_layout, "field 'apManage'");
    view = finder.findRequiredView(source, R.id.port_forwarding_layout, "field 'mPort'");
    target.mPort = finder.castView(view, R.id.port_forwarding_layout, "field 'mPort'");
    view = finder.findRequiredView(source, R.id.upnp_layout, "field 'mUpnp'");
    target.mUpnp = finder.castView(view, R.id.upnp_layout, "field 'mUpnp'");
    view = finder.findRequiredView(source, R.id.dhcp_server_layout, "field 'mDhcp'");
    target.mDhcp = finder.castView(view, R.id.dhcp_server_layout, "field 'mDhcp'");
    view = finder.findRequiredView(source, R.id.dns_layout, "field 'mDns'");
    target.mDns = finder.castView(view, R.id.dns_layout, "field 'mDns'");
    view = finder.findRequiredView(source, R.id.static_router_layout, "field 'mStaticRouter'");
    target.mStaticRouter = finder.castView(view, R.id.static_router_layout, "field 'mStaticRouter'");
    view = finder.findRequiredView(source, R.id.up_grade_layout, "field 'upGradeLayout'");
    target.upGradeLayout = finder.castView(view, R.id.up_grade_layout, "field 'upGradeLayout'");
    view = finder.findRequiredView(source, R.id.system_main_layout, "field 'mSysMain'");
    target.mSysMain = finder.castView(view, R.id.system_main_layout, "field 'mSysMain'");
  }

  /**
   * Nulls exactly the fields that bind sets, so any field added to bind needs a matching line here
   * or it will keep a stale view.
   */
  @Override
  public void unbind(T target) {
    target.ivPersonal = null;
    target.tvTitleName = null;
    target.ivMenu = null;
    target.mInterConnec = null;
    target.mFamilyAccess = null;
    target.Qos = null;
    target.apManage = null;
    target.mPort = null;
    target.mUpnp = null;
    target.mDhcp = null;
    target.mDns = null;
    target.mStaticRouter = null;
    target.upGradeLayout = null;
    target.mSysMain = null;
  }
}
