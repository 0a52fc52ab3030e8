/*
 * Copies eighteen views from an inflated layout into the matching fields of a UsbAllFragment, and
 * clears the same fields again later. bind looks up each view by its resource ID through the
 * ButterKnife Finder and casts it to the field's declared type. unbind sets every field that bind
 * assigned back to null. bind must run before the fragment touches any of these views, and the
 * fields stay unusable after unbind.
 */
package com.renrorex.router.app.activity.Anew.UsbAll;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class UsbAllFragment$$ViewBinder<T extends UsbAllFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails instead of returning null when the ID is absent, and uses the
        // quoted field description in its error message. castView then converts the found View to
        // the type of the receiving field, which here is a SwipeRefreshLayout.
        target.refreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.usb_all_swipe_refresh_layout, "field 'refreshLayout'"), R.id.usb_all_swipe_refresh_layout, "field 'refreshLayout'");
        target.allInfoListView = finder.castView((View) finder.findRequiredView(source, R.id.usb_all_lv, "field 'allInfoListView'"), R.id.usb_all_lv, "field 'allInfoListView'");
        target.usbAllHeaderLayout = finder.castView((View) finder.findRequiredView(source, R.id.usb_all_header_layout, "field 'usbAllHeaderLayout'"), R.id.usb_all_header_layout, "field 'usbAllHeaderLayout'");
        // R.id.header and R.id.header_title are generic IDs. They bind to the title bar that the
        // fragment hides during multi-selection and to the text the fragment sets to the current
        // folder name.
        target.usbAllHeaderTitleLayout = finder.castView((View) finder.findRequiredView(source, R.id.header, "field 'usbAllHeaderTitleLayout'"), R.id.header, "field 'usbAllHeaderTitleLayout'");
        target.browserTitle = finder.castView((View) finder.findRequiredView(source, R.id.header_title, "field 'browserTitle'"), R.id.header_title, "field 'browserTitle'");
        target.browserBackBtn = finder.castView((View) finder.findRequiredView(source, R.id.btn_back, "field 'browserBackBtn'"), R.id.btn_back, "field 'browserBackBtn'");
        target.tvSave = finder.castView((View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
        target.usbPartName = finder.castView((View) finder.findRequiredView(source, R.id.usb_all_file_name_tx, "field 'usbPartName'"), R.id.usb_all_file_name_tx, "field 'usbPartName'");
        target.usbNavigationLayout = finder.castView((View) finder.findRequiredView(source, R.id.scroll_layout, "field 'usbNavigationLayout'"), R.id.scroll_layout, "field 'usbNavigationLayout'");
        target.mScrollView = finder.castView((View) finder.findRequiredView(source, R.id.path_scrollview, "field 'mScrollView'"), R.id.path_scrollview, "field 'mScrollView'");
        target.noUsbDeviceLayout = finder.castView((View) finder.findRequiredView(source, R.id.no_usb_device_layout, "field 'noUsbDeviceLayout'"), R.id.no_usb_device_layout, "field 'noUsbDeviceLayout'");
        target.usbAllBottomLayout = finder.castView((View) finder.findRequiredView(source, R.id.usb_all_bottom_layout, "field 'usbAllBottomLayout'"), R.id.usb_all_bottom_layout, "field 'usbAllBottomLayout'");
        target.downloadBtn = finder.castView((View) finder.findRequiredView(source, R.id.usb_all_btn_download, "field 'downloadBtn'"), R.id.usb_all_btn_download, "field 'downloadBtn'");
        target.moveBtn = finder.castView((View) finder.findRequiredView(source, R.id.usb_all_btn_move, "field 'moveBtn'"), R.id.usb_all_btn_move, "field 'moveBtn'");
        target.copyBtn = finder.castView((View) finder.findRequiredView(source, R.id.usb_all_btn_copy, "field 'copyBtn'"), R.id.usb_all_btn_copy, "field 'copyBtn'");
        target.deleteBtn = finder.castView((View) finder.findRequiredView(source, R.id.usb_all_btn_delete, "field 'deleteBtn'"), R.id.usb_all_btn_delete, "field 'deleteBtn'");
        target.renameBtn = finder.castView((View) finder.findRequiredView(source, R.id.usb_all_btn_rename, "field 'renameBtn'"), R.id.usb_all_btn_rename, "field 'renameBtn'");
        // emptyView is declared as a plain View, so the found view is assigned directly without a
        // castView conversion.
        target.emptyView = (View) finder.findRequiredView(source, R.id.usb_empty_view, "field 'emptyView'");
    }

    /**
     * Nulls the fields in the same order bind assigned them, which drops the fragment's references
     * to the old view hierarchy.
     */
    @Override
    public void unbind(T target) {
        target.refreshLayout = null;
        target.allInfoListView = null;
        target.usbAllHeaderLayout = null;
        target.usbAllHeaderTitleLayout = null;
        target.browserTitle = null;
        target.browserBackBtn = null;
        target.tvSave = null;
        target.usbPartName = null;
        target.usbNavigationLayout = null;
        target.mScrollView = null;
        target.noUsbDeviceLayout = null;
        target.usbAllBottomLayout = null;
        target.downloadBtn = null;
        target.moveBtn = null;
        target.copyBtn = null;
        target.deleteBtn = null;
        target.renameBtn = null;
        target.emptyView = null;
    }
}
