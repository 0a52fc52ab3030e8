/*
 * Attaches the internet-type screen's views to GuideInternetTypeActivity fields, and sends taps
 * from the back arrow and six connection-type rows to its single onClick. Each lookup in bind
 * throws with the quoted description if the id is missing from the layout the activity set, so
 * that layout must carry all nine ids. unbind nulls the same nine fields that bind assigned,
 * dropping the activity's references to the views.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class GuideInternetTypeActivity$$ViewBinder<T extends GuideInternetTypeActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // tvTitleName and tvBarMenu get fields but no listener; the activity only sets their text and
    // visibility.
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.dhcp_layout, "field 'dhcpLayout' and method 'onClick'");
    target.dhcpLayout = finder.castView(view, R.id.dhcp_layout, "field 'dhcpLayout'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.pppoe_layout, "field 'pppoeLayout' and method 'onClick'");
    target.pppoeLayout = finder.castView(view, R.id.pppoe_layout, "field 'pppoeLayout'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The three Russia rows reach the same onClick as the others. The activity separates them only
    // by view id, and turns each into a different TYPE extra for one shared settings screen.
    view = finder.findRequiredView(source, R.id.russia_pppoe_layout, "field 'russiaPppoeLayout' and method 'onClick'");
    target.russiaPppoeLayout = finder.castView(view, R.id.russia_pppoe_layout, "field 'russiaPppoeLayout'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.russia_pptp_layout, "field 'russiaPptpLayout' and method 'onClick'");
    target.russiaPptpLayout = finder.castView(view, R.id.russia_pptp_layout, "field 'russiaPptpLayout'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.russia_l2tp_layout, "field 'russiaL2tpLayout' and method 'onClick'");
    target.russiaL2tpLayout = finder.castView(view, R.id.russia_l2tp_layout, "field 'russiaL2tpLayout'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.static_layout, "field 'staticLayout' and method 'onClick'");
    target.staticLayout = finder.castView(view, R.id.static_layout, "field 'staticLayout'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Clears every field bind set, including the six clickable rows whose listeners still point back
   * at the target.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.dhcpLayout = null;
    target.pppoeLayout = null;
    target.russiaPppoeLayout = null;
    target.russiaPptpLayout = null;
    target.russiaL2tpLayout = null;
    target.staticLayout = null;
  }
}
