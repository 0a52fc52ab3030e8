/*
 * Connects OneDetailActivity's annotated fields to the views of its layout through ButterKnife.
 * bind looks up each required view by id and casts it to TextView. It then attaches a debounced
 * click handler to the back icon that forwards to target.onClick. unbind clears the same fields so
 * the activity no longer holds the views.
 */
package com.renrorex.router.app.activity.Anew.G0.ConnectDetail.OneDetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class OneDetailActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.G0.ConnectDetail.OneDetail.OneDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the given field description when the id is missing from the
    // layout, so every id here must exist in the inflated layout.
    target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    target.tvBarMenu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"), R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.netDetailInterAccess = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.net_detail_inter_access, "field 'netDetailInterAccess'"), R.id.net_detail_inter_access, "field 'netDetailInterAccess'");
    target.mIp = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.net_detail_inter_ip, "field 'mIp'"), R.id.net_detail_inter_ip, "field 'mIp'");
    target.netDetailMask = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.net_detail_mask, "field 'netDetailMask'"), R.id.net_detail_mask, "field 'netDetailMask'");
    target.netDetailGateway = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.net_detail_gateway, "field 'netDetailGateway'"), R.id.net_detail_gateway, "field 'netDetailGateway'");
    target.netDetailDns1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.net_detail_dns1, "field 'netDetailDns1'"), R.id.net_detail_dns1, "field 'netDetailDns1'");
    target.netDetailDns2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.net_detail_dns2, "field 'netDetailDns2'"), R.id.net_detail_dns2, "field 'netDetailDns2'");
    target.mNetStatus1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.net_wan1_status, "field 'mNetStatus1'"), R.id.net_wan1_status, "field 'mNetStatus1'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has been
    // handled, so a double tap does not go back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.netDetailInterAccess = null;
    target.mIp = null;
    target.netDetailMask = null;
    target.netDetailGateway = null;
    target.netDetailDns1 = null;
    target.netDetailDns2 = null;
    target.mNetStatus1 = null;
  }
}
