/*
 * Looks up each view of the equipment details screen by its id and stores it in the matching field
 * of EquipmentDetailsActivity, then clears those fields again on unbind. For each field, bind
 * calls findRequiredView, which fails when the id is absent and reports the quoted field
 * description, then castView converts the view to the field's declared type. unbind nulls the same
 * ten fields that bind sets.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MSOneDeviceInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class EquipmentDetailsActivity$$ViewBinder<T extends EquipmentDetailsActivity> implements ButterKnife.ViewBinder<T>
{
    /**
     * source is the object the finder searches for views, and target receives them. That is why
     * the target's fields are assigned directly and must be visible within this package.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // The single local variable is reused, holding each looked-up view only until castView
        // assigns it.
        view = (View) finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
        target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");

        view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");

        view = (View) finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");

        view = (View) finder.findRequiredView(source, R.id.tv_equipment_type, "field 'mEquipmentType'");
        target.mEquipmentType = finder.castView(view, R.id.tv_equipment_type, "field 'mEquipmentType'");

        view = (View) finder.findRequiredView(source, R.id.tv_equipment_connect, "field 'mEquipmentConnect'");
        target.mEquipmentConnect = finder.castView(view, R.id.tv_equipment_connect, "field 'mEquipmentConnect'");

        view = (View) finder.findRequiredView(source, R.id.tv_equipment_is_online, "field 'mEquipmentIsOnline'");
        target.mEquipmentIsOnline = finder.castView(view, R.id.tv_equipment_is_online, "field 'mEquipmentIsOnline'");

        view = (View) finder.findRequiredView(source, R.id.tv_equipment_time, "field 'mEquipmentTime'");
        target.mEquipmentTime = finder.castView(view, R.id.tv_equipment_time, "field 'mEquipmentTime'");

        view = (View) finder.findRequiredView(source, R.id.tv_equipment_ip, "field 'mEquipmentIp'");
        target.mEquipmentIp = finder.castView(view, R.id.tv_equipment_ip, "field 'mEquipmentIp'");

        view = (View) finder.findRequiredView(source, R.id.tv_equipment_mac, "field 'mEquipmentMac'");
        target.mEquipmentMac = finder.castView(view, R.id.tv_equipment_mac, "field 'mEquipmentMac'");

        view = (View) finder.findRequiredView(source, R.id.tv_connect_text, "field 'tvConnectText'");
        target.tvConnectText = finder.castView(view, R.id.tv_connect_text, "field 'tvConnectText'");

    }

    /**
     * After this runs, the activity no longer holds references to the views. A later bind is
     * needed before initValues or showConnectMesh can touch them again.
     */
    @Override
    public void unbind(T target)
    {
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.mEquipmentType = null;
        target.mEquipmentConnect = null;
        target.mEquipmentIsOnline = null;
        target.mEquipmentTime = null;
        target.mEquipmentIp = null;
        target.mEquipmentMac = null;
        target.tvConnectText = null;
    }
}
