/*
 * Connects each view field of AboutActivity to its view in the shown layout and later clears them.
 * bind looks up every id through the finder with findRequiredView, which throws, naming the quoted
 * field, if that id is absent. castView then converts the found view to the field's declared type.
 * unbind sets the same fifteen fields back to null so the activity stops referring to those views.
 */
package com.renrorex.router.app.activity.Anew.About;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.RotateImageView;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups one after another, so the first missing or mistyped id stops the binding
     * and leaves the later fields unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup, because each found view is stored straight
        // into its field before the next search.
        View view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = finder.findRequiredView(source, R.id.about_tv_app_old_version, "field 'aboutTvAppOldVersion'");
        target.aboutTvAppOldVersion = finder.castView(view, R.id.about_tv_app_old_version, "field 'aboutTvAppOldVersion'");
        view = finder.findRequiredView(source, R.id.about_tv_app_new_version, "field 'aboutTvAppNewVersion'");
        target.aboutTvAppNewVersion = finder.castView(view, R.id.about_tv_app_new_version, "field 'aboutTvAppNewVersion'");
        view = finder.findRequiredView(source, R.id.about_layout_app_version_update, "field 'aboutLayoutAppVersionUpdate'");
        target.aboutLayoutAppVersionUpdate = finder.castView(view, R.id.about_layout_app_version_update, "field 'aboutLayoutAppVersionUpdate'");
        view = finder.findRequiredView(source, R.id.about_layout_official_websitee, "field 'aboutLayoutOfficialWebsitee'");
        target.aboutLayoutOfficialWebsitee = finder.castView(view, R.id.about_layout_official_websitee, "field 'aboutLayoutOfficialWebsitee'");
        view = finder.findRequiredView(source, R.id.about_layout_weibo, "field 'aboutLayoutWeibo'");
        target.aboutLayoutWeibo = finder.castView(view, R.id.about_layout_weibo, "field 'aboutLayoutWeibo'");
        view = finder.findRequiredView(source, R.id.about_layout_weixing, "field 'aboutLayoutWeixing'");
        target.aboutLayoutWeixing = finder.castView(view, R.id.about_layout_weixing, "field 'aboutLayoutWeixing'");
        // The field name userLayout differs from the id user_agree_layout. The quoted description
        // uses the field name, so an error message points at the Java field, not the id.
        view = finder.findRequiredView(source, R.id.user_agree_layout, "field 'userLayout'");
        target.userLayout = finder.castView(view, R.id.user_agree_layout, "field 'userLayout'");
        view = finder.findRequiredView(source, R.id.privacy_layout, "field 'privacyLayout'");
        target.privacyLayout = finder.castView(view, R.id.privacy_layout, "field 'privacyLayout'");
        view = finder.findRequiredView(source, R.id.about_tv_has_new_version, "field 'hasNewVersionTv'");
        target.hasNewVersionTv = finder.castView(view, R.id.about_tv_has_new_version, "field 'hasNewVersionTv'");
        // The target type here is the app's own RotateImageView, so the view with this id in the
        // layout must be of that class or the cast fails.
        view = finder.findRequiredView(source, R.id.about_rotate_imageview, "field 'roateImageView'");
        target.roateImageView = finder.castView(view, R.id.about_rotate_imageview, "field 'roateImageView'");
        // Bound like every other field, so the layout must contain youTube_layout even though the
        // rest of AboutActivity never refers to mYouTubeLayout.
        view = finder.findRequiredView(source, R.id.youTube_layout, "field 'mYouTubeLayout'");
        target.mYouTubeLayout = finder.castView(view, R.id.youTube_layout, "field 'mYouTubeLayout'");
        // The id is spelled tv_rightt. A layout that uses tv_right instead would fail this lookup.
        view = finder.findRequiredView(source, R.id.tv_rightt, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_rightt, "field 'tvRight'");
    }

    /**
     * Clears fields in the same order bind set them. After this, AboutActivity code that reads a
     * bound field without a null check would fail.
     */
    @Override
    public void unbind(T target) {
        target.btnBack = null;
        target.tvSave = null;
        target.headerTitle = null;
        target.aboutTvAppOldVersion = null;
        target.aboutTvAppNewVersion = null;
        target.aboutLayoutAppVersionUpdate = null;
        target.aboutLayoutOfficialWebsitee = null;
        target.aboutLayoutWeibo = null;
        target.aboutLayoutWeixing = null;
        target.userLayout = null;
        target.privacyLayout = null;
        target.hasNewVersionTv = null;
        target.roateImageView = null;
        target.mYouTubeLayout = null;
        target.tvRight = null;
    }
}
