/*
 * Wires seventeen views of the personal center screen into fields of a PersonalCenterActivity and
 * later releases them. bind looks each view up in source by resource id, casts it to the field's
 * declared widget type and stores it on target. unbind sets those same fields back to null. The
 * two methods must stay in step, so every field assigned in bind is cleared in unbind. The ids and
 * types here must match the @Bind annotations on the activity's fields.
 */
package com.renrorex.router.app.activity.Anew.PersonalCenter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

/**
 * The bound T lets the binder write the activity's package-private fields directly, and the same
 * code also binds any subclass of PersonalCenterActivity.
 */
public class PersonalCenterActivity$$ViewBinder<T extends PersonalCenterActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required: findRequiredView fails rather than returning null when the id is
     * absent from source. The quoted field description is what that failure, or a failed cast,
     * reports. Each pair reuses the local view, so a lookup and its cast must stay adjacent,
     * though the order across pairs does not matter. A new field on the activity needs a matching
     * pair here with the same id, cast type and description.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.personal_center_about_layout, "field 'aboutLayout'");
        target.aboutLayout = (RelativeLayout) finder.castView(view, R.id.personal_center_about_layout, "field 'aboutLayout'");
        view = (View) finder.findRequiredView(source, R.id.personal_center_notification_layout, "field 'notificationLayout'");
        target.notificationLayout = (RelativeLayout) finder.castView(view, R.id.personal_center_notification_layout, "field 'notificationLayout'");
        view = (View) finder.findRequiredView(source, R.id.personal_center_feedback_layout, "field 'feedbackLayout'");
        target.feedbackLayout = (RelativeLayout) finder.castView(view, R.id.personal_center_feedback_layout, "field 'feedbackLayout'");
        view = (View) finder.findRequiredView(source, R.id.personal_center_clear_cache_layout, "field 'clearCacheLayout'");
        target.clearCacheLayout = (RelativeLayout) finder.castView(view, R.id.personal_center_clear_cache_layout, "field 'clearCacheLayout'");
        view = (View) finder.findRequiredView(source, R.id.personal_center_tv_cache_size, "field 'cacheSizeTv'");
        target.cacheSizeTv = (TextView) finder.castView(view, R.id.personal_center_tv_cache_size, "field 'cacheSizeTv'");
        view = (View) finder.findRequiredView(source, R.id.personal_center_btn_logout, "field 'accountLogoutBtn'");
        target.accountLogoutBtn = (Button) finder.castView(view, R.id.personal_center_btn_logout, "field 'accountLogoutBtn'");
        view = (View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        // Unlike the others, header_title and btn_back lack the personal_center prefix. They are
        // still looked up in the same source, so the activity's content view must contain them
        // too.
        target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
        target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view = (View) finder.findRequiredView(source, R.id.personal_center_login_layout, "field 'loginLayout'");
        target.loginLayout = (RelativeLayout) finder.castView(view, R.id.personal_center_login_layout, "field 'loginLayout'");
        view = (View) finder.findRequiredView(source, R.id.personal_center_unlogin_layout, "field 'unLoginLayout'");
        target.unLoginLayout = (RelativeLayout) finder.castView(view, R.id.personal_center_unlogin_layout, "field 'unLoginLayout'");
        view = (View) finder.findRequiredView(source, R.id.personal_center_ig_user, "field 'userImage'");
        target.userImage = (ImageView) finder.castView(view, R.id.personal_center_ig_user, "field 'userImage'");
        view = (View) finder.findRequiredView(source, R.id.personal_center_tx_account, "field 'accountTx'");
        target.accountTx = (TextView) finder.castView(view, R.id.personal_center_tx_account, "field 'accountTx'");
        view = (View) finder.findRequiredView(source, R.id.personal_center_bottom_layout, "field 'bottomLayout'");
        target.bottomLayout = (LinearLayout) finder.castView(view, R.id.personal_center_bottom_layout, "field 'bottomLayout'");
        view = (View) finder.findRequiredView(source, R.id.personal_center_btn_cloud_login, "field 'accountLoginBtn'");
        target.accountLoginBtn = (Button) finder.castView(view, R.id.personal_center_btn_cloud_login, "field 'accountLoginBtn'");
        view = (View) finder.findRequiredView(source, R.id.personal_center_btn_cloud_register, "field 'registerBtn'");
        target.registerBtn = (Button) finder.castView(view, R.id.personal_center_btn_cloud_register, "field 'registerBtn'");
        view = (View) finder.findRequiredView(source, R.id.tv_support_type, "field 'tvSupportType'");
        target.tvSupportType = (TextView) finder.castView(view, R.id.tv_support_type, "field 'tvSupportType'");
        view = (View) finder.findRequiredView(source, R.id.personal_center_tx_id, "field 'personalCenterTxId'");
        target.personalCenterTxId = (TextView) finder.castView(view, R.id.personal_center_tx_id, "field 'personalCenterTxId'");
    }

    /**
     * Only the references are dropped; listeners the activity set on these views stay attached,
     * and any use of these fields after this call meets null.
     */
    @Override
    public void unbind(final T target) {
        target.aboutLayout = null;
        target.notificationLayout = null;
        target.feedbackLayout = null;
        target.clearCacheLayout = null;
        target.cacheSizeTv = null;
        target.accountLogoutBtn = null;
        target.headerTitle = null;
        target.btnBack = null;
        target.loginLayout = null;
        target.unLoginLayout = null;
        target.userImage = null;
        target.accountTx = null;
        target.bottomLayout = null;
        target.accountLoginBtn = null;
        target.registerBtn = null;
        target.tvSupportType = null;
        target.personalCenterTxId = null;
    }
}
