/*
 * Binds the seven view fields of a ConnectUserListAdapter.DeviceListHolder to children of its row
 * view, and clears them again. bind finds each child by resource id through the ButterKnife
 * Finder, which requires the view to exist, and casts it to the field's type. unbind nulls the
 * same fields so the holder stops referencing the row's views. The two methods must stay paired: a
 * field added to or removed from one belongs in the other as well.
 */
package com.renrorex.router.app.activity.Anew.G0.UserList;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class ConnectUserListAdapter$DeviceListHolder$$ViewBinder<T extends ConnectUserListAdapter.DeviceListHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The quoted field name is used in the error raised when the id is not in the row layout
        // or the view found there has a different type.
        target.mLog = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ms_dev_connect_item_log, "field 'mLog'"), R.id.ms_dev_connect_item_log, "field 'mLog'");
        target.mDevName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ms_dev_connect_item_devices_alias, "field 'mDevName'"), R.id.ms_dev_connect_item_devices_alias, "field 'mDevName'");
        target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_type, "field 'tvType'"), R.id.tv_user_type, "field 'tvType'");
        target.tvUprate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_uprate, "field 'tvUprate'"), R.id.tv_uprate, "field 'tvUprate'");
        target.tvDownrate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_downrate, "field 'tvDownrate'"), R.id.tv_downrate, "field 'tvDownrate'");
        target.llRate = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_rate, "field 'llRate'"), R.id.ll_rate, "field 'llRate'");
        target.rw = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.right_widgt, "field 'rw'"), R.id.right_widgt, "field 'rw'");
    }

    @Override
    public void unbind(T target) {
        // The fields nulled here must match those bound above one for one, or a view reference
        // outlives unbind.
        target.mLog = null;
        target.mDevName = null;
        target.tvType = null;
        target.tvUprate = null;
        target.tvDownrate = null;
        target.llRate = null;
        target.rw = null;
    }
}
