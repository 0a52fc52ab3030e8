/*
 * Connects the fragment's view fields to the views in its inflated layout, and clears them again.
 * bind does one lookup per field: findRequiredView searches source for the layout id and, through
 * ButterKnife, fails with the quoted field description if that view is absent. castView then
 * checks the found view against the field type before the explicit cast assigns it. unbind sets
 * the same sixteen fields back to null, so code that runs afterwards sees null views.
 */
package com.renrorex.router.app.activity.Anew.Safe;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.newview.SafeView;
import com.renrorex.router.app.view.newview.TextSwitchView;

/**
 * Generic over subclasses of SafeUpFragment, so the same binder fills the package-visible fields
 * of any subtype.
 */
public class SafeUpFragment$$ViewBinder<T extends SafeUpFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is independent of the others, so their order does not matter. A missing or
     * wrongly typed view stops binding at that field, and the fields after it are left unset.
     */
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {

        target.idSafeIcon = (SafeView)
            finder.castView((View) finder.findRequiredView(source,
                R.id.id_safe_icon, "field 'idSafeIcon'"), R.id.id_safe_icon, "field 'idSafeIcon'");

        target.btnBack = (ImageButton)
            finder.castView((View) finder.findRequiredView(source,
                R.id.btn_back, "field 'btnBack'"), R.id.btn_back, "field 'btnBack'");

        target.tvSave = (TextView)
            finder.castView((View) finder.findRequiredView(source,
                R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");

        target.headerTitle = (TextView)
            finder.castView((View) finder.findRequiredView(source,
                R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");

        // The three digit rollers are bound by distinct ids, and the fragment reads the hundreds,
        // tens and ones fields separately when it splits the score, so swapping ids would scramble
        // the displayed number.
        target.idSafeTextswitchHundred = (TextSwitchView)
            finder.castView((View) finder.findRequiredView(source,
                R.id.id_safe_textswitch_hundred, "field 'idSafeTextswitchHundred'"), R.id.id_safe_textswitch_hundred,
                "field 'idSafeTextswitchHundred'");

        target.idSafeTextswitchTen = (TextSwitchView)
            finder.castView((View) finder.findRequiredView(source,
                R.id.id_safe_textswitch_ten, "field 'idSafeTextswitchTen'"), R.id.id_safe_textswitch_ten,
                "field 'idSafeTextswitchTen'");

        target.idSafeTextswitchOne = (TextSwitchView)
            finder.castView((View) finder.findRequiredView(source,
                R.id.id_safe_textswitch_one, "field 'idSafeTextswitchOne'"), R.id.id_safe_textswitch_one, "field 'idSafeTextswitchOne'");

        target.idSafeCheckTips = (TextView)
            finder.castView((View) finder.findRequiredView(source,
                R.id.id_safe_check_tips, "field 'idSafeCheckTips'"), R.id.id_safe_check_tips, "field 'idSafeCheckTips'");

        target.idSafeMark = (TextView)
            finder.castView((View) finder.findRequiredView(source,
                R.id.id_safe_mark, "field 'idSafeMark'"), R.id.id_safe_mark, "field 'idSafeMark'");

        target.mRestartCheck = (Button)
            finder.castView((View) finder.findRequiredView(source,
                R.id.id_safe_restart_check, "field 'mRestartCheck'"), R.id.id_safe_restart_check, "field 'mRestartCheck'");

        // There are six mask images, an upper and a lower one for each digit roller; the fragment
        // recolours them in matched rows of three.
        target.safeMaskHunderdUp = (ImageView)
            finder.castView((View) finder.findRequiredView(source,
                R.id.safe_mask_hunderd_up, "field 'safeMaskHunderdUp'"), R.id.safe_mask_hunderd_up, "field 'safeMaskHunderdUp'");

        target.safeMaskHunderdDown = (ImageView)
            finder.castView((View) finder.findRequiredView(source,
                R.id.safe_mask_hunderd_down, "field 'safeMaskHunderdDown'"), R.id.safe_mask_hunderd_down,
                "field 'safeMaskHunderdDown'");

        target.safeMaskTenUp = (ImageView)
            finder.castView((View) finder.findRequiredView(source,
                R.id.safe_mask_ten_up, "field 'safeMaskTenUp'"), R.id.safe_mask_ten_up, "field 'safeMaskTenUp'");

        target.safeMaskTenDown = (ImageView)
            finder.castView((View) finder.findRequiredView(source,
                R.id.safe_mask_ten_down, "field 'safeMaskTenDown'"), R.id.safe_mask_ten_down, "field 'safeMaskTenDown'");

        target.safeMaskOneUp = (ImageView)
            finder.castView((View) finder.findRequiredView(source,
                R.id.safe_mask_one_up, "field 'safeMaskOneUp'"), R.id.safe_mask_one_up, "field 'safeMaskOneUp'");

        target.safeMaskOneDown = (ImageView)
            finder.castView((View) finder.findRequiredView(source,
                R.id.safe_mask_one_down, "field 'safeMaskOneDown'"), R.id.safe_mask_one_down, "field 'safeMaskOneDown'");
    }

    /**
     * Nulls every field bound above. The fragment's mask helpers test safeMaskHunderdUp for null
     * to detect this state, so that field must stay in the cleared set.
     */
    @Override public void unbind(T target) {
        target.idSafeIcon = null;
        target.btnBack = null;
        target.tvSave = null;
        target.headerTitle = null;
        target.idSafeTextswitchHundred = null;
        target.idSafeTextswitchTen = null;
        target.idSafeTextswitchOne = null;
        target.idSafeCheckTips = null;
        target.idSafeMark = null;
        target.mRestartCheck = null;
        target.safeMaskHunderdUp = null;
        target.safeMaskHunderdDown = null;
        target.safeMaskTenUp = null;
        target.safeMaskTenDown = null;
        target.safeMaskOneUp = null;
        target.safeMaskOneDown = null;
    }
}
