/*
 * Shows the screen for when the app has no connection to the router, and offers ways to join its
 * Wi-Fi. The generated binder wires the layout's views into the activity's @Bind fields and sends
 * their clicks to one handler. That handler can open the system Wi-Fi settings, show the support
 * text, open the personal centre, or scan a Wi-Fi QR code. A scanned code's network is added
 * through WiFiUtil, and the Wi-Fi state is then polled every 3 seconds. If it is still not
 * connected after 10 retries, a dialog shows the network name and password so the user can join by
 * hand.
 */
package com.renrorex.router.app.activity.Anew.Mesh.NoConnection;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class NoConnectionActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.Mesh.NoConnection.NoConnectionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each view by id, casts it to its field's type and stores it on the target;
   * findRequiredView fails if an id is missing from the inflated layout, and the string names the
   * field in that error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, so each listener is attached to the view
    // found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_support, "field 'tvSupport' and method 'onViewClicked'");
    target.tvSupport = finder.castView(view, R.id.tv_support, "field 'tvSupport'");
    // A debouncing listener ignores rapid repeat taps, so a double tap opens one screen or one
    // scan rather than two; all four clickable views call the same onViewClicked, which tells them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_manual_connec, "field 'btManualConnec' and method 'onViewClicked'");
    target.btManualConnec = finder.castView(view, R.id.bt_manual_connec, "field 'btManualConnec'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_sweep_connec, "field 'btSweepConnec' and method 'onViewClicked'");
    target.btSweepConnec = finder.castView(view, R.id.bt_sweep_connec, "field 'btSweepConnec'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_personal, "field 'ivPersonal' and method 'onViewClicked'");
    target.ivPersonal = finder.castView(view, R.id.iv_personal, "field 'ivPersonal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and menu views are only stored, not given click listeners, because onViewClicked
    // does not handle their ids.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
  }

  /**
   * Sets every bound field to null so the target no longer holds views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.tvSupport = null;
    target.btManualConnec = null;
    target.btSweepConnec = null;
    target.ivPersonal = null;
    target.tvTitleName = null;
    target.ivMenu = null;
  }
}
