/*
 * Builds a themed dialog in two stages: each constructor only stores a title, a description or
 * custom view, button labels and flags, and sets the layout, then onCreate looks up the views and
 * fills them from those fields. onCreate also adds a one- or two-button row whose clicks go to
 * listeners set through the chained setters, without dismissing the dialog. When the edit box is
 * enabled, the edit accessors work only after onCreate has looked it up, and the onShow callback,
 * where registered, toggles the input method. onWindowFocusChanged then fits the content container
 * to the custom view or centres a short description.
 */
package com.renrorex.router.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.dialog.dialoganiamtion.BaseEffects;
import com.renrorex.router.app.view.dialog.dialoganiamtion.Effectstype;
import com.renrorex.router.network.net.CommonKeyValue;

public class CustomDialog extends Dialog implements DialogInterface, DialogInterface.OnShowListener {
    /**
     * left button
     */
    private static final int NEGATIVE = 0;
    /**
     * right button
     */
    private static final int POSITIVE = 1;

    private ScrollView mContainer;// scroller
    private TextView mTitle;// title
    private TextView mContentDesc;// description
    private LinearLayout mDescContainer;// description the frame
    private LinearLayout mButtonLayout;// button ( there can be one )

    /**
     * Read at click time and called with this dialog and DialogInterface.BUTTON_NEGATIVE; when
     * null, a click does nothing.
     */
    private OnClickListener mOnNegativeClickListener;
    /**
     * Same for the positive button with BUTTON_POSITIVE, used by both the one- and two-button
     * rows.
     */
    private OnClickListener mOnPositiveClickListener;

    private String[] mStrButtons;// button text
    private String mStrTitle;// title title
    private String mMac;// the mac address
    private String mName;// router name
    private CharSequence mStrDesc;// description
    /**
     * Only 1 and 2 add a button row in onCreate; 0 or more than 2 leave the row empty.
     */
    private int mBtnCount;// number of buttons
    private View mCustomView;// custom layout

    /**
     * Gates the edit-box accessors and the keyboard toggle in onShow; with it off they return null
     * or do nothing.
     */
    private boolean mHasEditText;
    /**
     * Set from isTitleColor; turns the edit box into a password field with the login hint.
     */
    private boolean loginDialog;
    private CleanableEditText mDialogEditText;
    private CleanableEditText mUrlEditText;
    private int editCnt;

    private Drawable mDrawable;// picture
    /**
     * Gives the edit box the URL hint in onCreate.
     */
    private boolean addUrlDialog;
    private Context mContext;
    private Button mNegativeBtn;
    private Button mPositiveBtn;
    /**
     * When true, onCreate cuts the title to 170 dp with a trailing ellipsis.
     */
    private boolean hasOmit;
    /**
     * A resolved colour value, not a resource id; zero unless the title-colour constructor set it.
     */
    private int titleColor;//  title color
    private boolean isNodeviceTips;// dialog shown as a no-device tip
    /**
     * Also makes onCreate skip looking up and filling the title view.
     */
    private boolean hasHint = false;// rename dialog: no title, name as edit hint and an image

    /**
     * Same as the five-argument form with the edit box off.
     */
    public CustomDialog(Context context, int titleId, int descId, int[] btnIds) {
        this(context, titleId, descId, btnIds, false);

    }

    /**
     * Dialog
     *
     * @param titleId
     * @param descId
     * @param btnIds
     * @param isEditable edittext
     */
    public CustomDialog(Context context, int titleId, int descId, int[] btnIds, boolean isEditable) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        mStrTitle = context.getString(titleId);
        // A descId of 0 means no description: mStrDesc stays null and, with no custom view either,
        // onCreate hides the scroll container.
        if (descId != 0) {
            mStrDesc = context.getString(descId);
        }
        // Resolves each label resource id now, so mBtnCount equals btnIds.length; for example two
        // ids give a negative and a positive button.
        String[] strBtnText = new String[btnIds.length];
        for (int i = 0; i < btnIds.length; i++) {
            strBtnText[i] = context.getString(btnIds[i]);
        }
        mBtnCount = strBtnText.length;
        mStrButtons = strBtnText;
        this.mHasEditText = isEditable;

        // The content view is set in the constructor so the button row can be found here; the
        // other views are looked up in onCreate.
        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        // Registers this class's onShow, which toggles the keyboard when the edit box is on.
        setOnShowListener(this);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    /**
     * Dialog
     *
     * @param titleId
     * @param descId
     * @param btnIds
     * @param isEditable edittext
     */
    public CustomDialog(Context context, int titleId, int descId, int[] btnIds, boolean isEditable, final Effectstype effectstype) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        mStrTitle = context.getString(titleId);
        if (descId != 0) {
            mStrDesc = context.getString(descId);
        }
        String[] strBtnText = new String[btnIds.length];
        for (int i = 0; i < btnIds.length; i++) {
            strBtnText[i] = context.getString(btnIds[i]);
        }
        mBtnCount = strBtnText.length;
        mStrButtons = strBtnText;
        this.mHasEditText = isEditable;

        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        final LinearLayout layout = (LinearLayout) findViewById(R.id.layout_custom);
        // On show the chosen effect animates the dialog body for 700 ms; the class's onShow is not
        // registered, so no keyboard toggle happens even when isEditable is true.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BaseEffects animator = effectstype.getAnimator();
                animator.setDuration(Math.abs(700));
                animator.start(layout);
            }
        });
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    /**
     * Dialog
     *
     * @param titleId
     * @param descId
     * @param btnIds
     * @param isEditable edittext
     */
    public CustomDialog(Context context, int titleId, int descId, int[] btnIds, boolean isEditable, boolean isUrl) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        mStrTitle = context.getString(titleId);
        if (descId != 0) {
            mStrDesc = context.getString(descId);
        }
        String[] strBtnText = new String[btnIds.length];
        for (int i = 0; i < btnIds.length; i++) {
            strBtnText[i] = context.getString(btnIds[i]);
        }
        mBtnCount = strBtnText.length;
        mStrButtons = strBtnText;
        this.mHasEditText = isEditable;
        // isUrl gives the edit box the URL hint in onCreate.
        this.addUrlDialog = isUrl;
        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        setOnShowListener(this);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    /**
     * Dialog
     *
     * @param titleId
     * @param descId
     * @param btnIds
     * @param isEditable edittext
     * @param isTitleColor whether this is the login dialog
     * @param titleColor title color resource
     */
    public CustomDialog(Context context, int titleId, int descId, int[] btnIds, boolean isEditable, boolean isTitleColor, int titleColor) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        mStrTitle = context.getString(titleId);
        if (descId != 0) {
            mStrDesc = context.getString(descId);
        }
        String[] strBtnText = new String[btnIds.length];
        for (int i = 0; i < btnIds.length; i++) {
            strBtnText[i] = context.getString(btnIds[i]);
        }
        mBtnCount = strBtnText.length;
        mStrButtons = strBtnText;
        this.mHasEditText = isEditable;
        // isTitleColor turns on the password field; titleColor arrives as a colour resource id and
        // is stored as the resolved colour.
        this.loginDialog = isTitleColor;
        this.titleColor = mContext.getResources().getColor(titleColor);
        // The id, not the resolved value, picks the layout: reboot_red gets the orange-title
        // layout, any other colour the standard one.
        int layoutId = titleColor == com.renrorex.router.app.R.color.reboot_red ? R.layout.layout_customdialog_orange_title : R.layout.layout_network_customdialog;
        setContentView(layoutId);
        setCancelable(true);
        setOnShowListener(this);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    /**
     * Dialog
     *
     * @param titleId
     * @param customView
     * @param btnCount
     * @param isNodeviceTips
     */
    public CustomDialog(Context context, int titleId, View customView, int btnCount, boolean isNodeviceTips) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        // A null title makes onCreate hide the title view, so only the custom view and buttons
        // show.
        mStrTitle = null;
        mCustomView = customView;
        // No button texts are given, so the buttons of a count of 1 or 2 show none.
        mBtnCount = btnCount;
        mStrButtons = new String[btnCount];
        this.mHasEditText = false;
        this.isNodeviceTips = isNodeviceTips;
        setContentView(R.layout.layout_network_customdialog);
        LinearLayout layout = (LinearLayout) findViewById(R.id.layout_custom);
        // Swaps in the rounded no-device background for the dialog body.
        layout.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bg_nodevice_radius));
        setCancelable(true);
        setOnShowListener(this);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    /**
     * Dialog with a title, a custom content view and buttons
     *
     * @param context
     * @param titleId
     * @param customView
     */
    public CustomDialog(Context context, int titleId, View customView, int[] btnIds) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        mStrTitle = context.getString(titleId);
        mCustomView = customView;
        String[] strBtnText = new String[btnIds.length];
        for (int i = 0; i < btnIds.length; i++) {
            strBtnText[i] = context.getString(btnIds[i]);
        }
        mBtnCount = strBtnText.length;
        mStrButtons = strBtnText;
        this.mHasEditText = false;
        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        setOnShowListener(this);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    /**
     * Dialog
     *
     * @param titleId
     * @param btnText
     * @param isEditable edittext
     */
    public CustomDialog(Context context, int titleId, int[] btnText, boolean isEditable) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        // There is no description parameter, so with no custom view onCreate hides the content
        // area.
        mStrTitle = context.getString(titleId);
        String[] strBtnText = new String[btnText.length];
        for (int i = 0; i < btnText.length; i++) {
            strBtnText[i] = context.getString(btnText[i]);
        }
        mBtnCount = strBtnText.length;
        mStrButtons = strBtnText;
        this.mHasEditText = isEditable;
        // setCancelable is not called here, so this variant keeps Dialog's default cancel
        // behaviour.
        setContentView(R.layout.layout_network_customdialog);
        setOnShowListener(this);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    /**
     * Dialog
     */
    public CustomDialog(Context context, String title, int descId, int[] btnIds, boolean isEditable, boolean hasOmit) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.mStrTitle = title;
        // hasOmit makes onCreate cut the title to 170 dp with an ellipsis; the title is taken as a
        // string, not a resource id.
        this.hasOmit = hasOmit;
        if (descId != 0) {
            mStrDesc = context.getString(descId);
        }
        String[] strBtnText = new String[btnIds.length];
        for (int i = 0; i < btnIds.length; i++) {
            strBtnText[i] = context.getString(btnIds[i]);
        }
        mBtnCount = strBtnText.length;
        mStrButtons = strBtnText;
        this.mHasEditText = isEditable;
        // This form always uses the orange-title layout, whatever the title.
        setContentView(R.layout.layout_customdialog_orange_title);
        setCancelable(true);
        setOnShowListener(this);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    /**
     * Dialog
     */
    public CustomDialog(Context context, String title, View customView, String[] buttons) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        mStrTitle = title;
        mCustomView = customView;
        // Labels are used as given, by index: with two, buttons[0] labels the negative button and
        // buttons[1] the positive.
        mBtnCount = buttons.length;
        mStrButtons = buttons;
        this.mHasEditText = false;
        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        setOnShowListener(this);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    /**
     * Dialog
     *
     * @param title
     * @param desc
     * @param buttons (buttons[0]); (buttons[1])
     */
    public CustomDialog(Context context, String title, CharSequence desc, String[] buttons) {
        // Same as the five-argument form with the edit box off.
        this(context, title, desc, buttons, false);
    }

    /**
     * Dialog
     *
     * @param title
     * @param desc
     * @param buttons
     * @param isEditable edittext
     */
    public CustomDialog(Context context, String title, CharSequence desc, String[] buttons, boolean isEditable) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        mStrTitle = title;
        mStrDesc = desc;
        mBtnCount = buttons.length;
        mStrButtons = buttons;
        this.mHasEditText = isEditable;
        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        final LinearLayout layout = (LinearLayout) findViewById(R.id.layout_custom);
        // Plays the fade-in effect on the dialog body for 700 ms instead of registering onShow, so
        // the keyboard is not toggled even when isEditable is true.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BaseEffects animator = Effectstype.Fadein.getAnimator();
                animator.setDuration(Math.abs(700));
                animator.start(layout);
            }
        });
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }


    /**
     * view
     *
     * @param context
     * @param name
     * @param mac
     * @param btnIds
     * @param drawable      the enable picture
     * @param isEditable    edittext
     * @param isChangedDraw the hint picture
     */
    public CustomDialog(Context context, String name, String mac, int[] btnIds, Drawable drawable, boolean isEditable, boolean isChangedDraw) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.mMac = mac;
        this.mName = name;
        // With isChangedDraw true, onCreate skips the title, uses name as the edit hint and shows
        // drawable in the image view; the hint and image are set inside the edit-box branch, so
        // they need isEditable true as well.
        this.hasHint = isChangedDraw;
        this.mDrawable = drawable;
        String[] strBtnText = new String[btnIds.length];
        for (int i = 0; i < btnIds.length; i++) {
            strBtnText[i] = context.getString(btnIds[i]);
        }
        mBtnCount = strBtnText.length;
        mStrButtons = strBtnText;
        this.mHasEditText = isEditable;
        // The rename layout carries the image view that the hint case fills.
        setContentView(R.layout.layout_customdialog_rename);
        setCancelable(true);
        setOnShowListener(this);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    /**
     * Returns the box looked up in onCreate, so it is null before the dialog is created as well as
     * when editing is off.
     */
    public EditText getEditTextView() {
        if (mHasEditText) {
            return mDialogEditText;
        }
        return null;
    }

    /**
     * With editing on, this needs onCreate to have run, since the box is looked up there; show()
     * runs it.
     */
    public String getEditContent() {
        if (mHasEditText) {
            return mDialogEditText.getText().toString();
        }
        return null;
    }

    public String getUrlEditContent() {
        if (mHasEditText) {
            return mUrlEditText.getText().toString();
        }
        return null;
    }

    /**
     * Like the other edit setters, call this after show(): the box is null until onCreate.
     */
    public void setEditContent(String text) {
        if (mHasEditText) {
            mDialogEditText.setText(text);
        }
    }

    public void setUrlEditContent(String text) {
        if (mHasEditText) {
            mUrlEditText.setText(text);
        }
    }

    /**
     * hint
     */
    public void setEditHintContent(String hintText) {
        // Overrides any login, URL or rename hint that onCreate set.
        if (mHasEditText) {
            mDialogEditText.setHint(hintText);
        }
    }

    /**
     * mContentDesc is looked up in onCreate, so this works only once the dialog is created; it
     * replaces the description text.
     */
    public void setmContentDesc(String cmd) {
        mContentDesc.setText(cmd);
    }

    /**
     * Returns this for chaining; buttons read the field at click time, so the listener can be set
     * after show().
     */
    public CustomDialog setOnPositiveClickListener(OnClickListener listener) {
        mOnPositiveClickListener = listener;
        return this;
    }

    /**
     * Same for the negative button, which exists only in the two-button row.
     */
    public CustomDialog setOnNegtiveClickListener(OnClickListener listener) {
        mOnNegativeClickListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With hasHint the title view is never looked up, so mTitle stays null for the rename
        // dialog.
        if (!hasHint) {
            mTitle = (TextView) findViewById(R.id.dialog_title);
            // A null or empty title hides the title view.
            if (!TextUtils.isEmpty(mStrTitle)) {
                if (titleColor == com.renrorex.router.app.R.color.reboot_red) {
                    mTitle.setTextColor(Color.RED);
                }
                if (hasOmit) {
                    // Measures with the title's own paint and cuts to 170 dp in pixels; a longer
                    // title ends in an ellipsis, a shorter one is kept whole.
                    CharSequence charSequence = TextUtils.ellipsize(mStrTitle, mTitle.getPaint(), Utils.dip2px(mContext, 170), TextUtils.TruncateAt.END);
                    mTitle.setText(charSequence);
                } else {
                    mTitle.setText(mStrTitle);
                }
            } else {
                mTitle.setVisibility(View.GONE);
            }
        }
        mContentDesc = (TextView) findViewById(R.id.dialog_desc);
        mContainer = (ScrollView) findViewById(R.id.container);
        mDescContainer = (LinearLayout) findViewById(R.id.desc_container);
        // Content priority: description text first, else the custom view, else the scroll
        // container is hidden.
        if (!TextUtils.isEmpty(mStrDesc)) {
            mContentDesc.setText(mStrDesc);
        } else if (mCustomView != null) {
            // A ScrollView takes one direct child, so its existing children are removed before the
            // custom view is added.
            mContainer.removeAllViews();
            mContainer.addView(mCustomView);
        } else {
            mContainer.setVisibility(View.GONE);
        }

        // The edit box shows only when requested; the login, URL and rename hints are applied in
        // that order, so a later one overrides an earlier one.
        if (mHasEditText) {
            mDialogEditText = (CleanableEditText) findViewById(R.id.dialog_edit_text);
            mDialogEditText.setVisibility(View.VISIBLE);
            if (loginDialog) {
                mDialogEditText.setHint(R.string.main_login_dialog_hint);
                // Sets the text class with the password variation.
                mDialogEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            if (addUrlDialog) {
                mDialogEditText.setHint(R.string.hint_dialog);
            }
            if (hasHint) {
                mDialogEditText.setHint(mName);
                ImageView imageView = (ImageView) findViewById(R.id.dialog_image);
                imageView.setImageDrawable(mDrawable);
            }

        }

        // Two labels give a negative and a positive button, one label a lone positive button; any
        // other count adds no buttons.
        if (mBtnCount == 2) {
            // Inflated with no parent; the match-width, wrap-height params are applied when it is
            // added to the button row.
            LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_network_customdialog_two_button, null);
            android.view.ViewGroup.LayoutParams param = new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            mNegativeBtn = (Button) view.findViewById(R.id.dialog_negative);

            this.mPositiveBtn = (Button) view.findViewById(R.id.dialog_positive);

            // The positive button shows only when the preference read under
            // CommonKeyValue.CloudInfoDir and CloudInfoIcon is empty; otherwise only the negative
            // button is visible.
            if (TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoIcon)))
                this.mPositiveBtn.setVisibility(View.VISIBLE);
            else
                this.mPositiveBtn.setVisibility(View.GONE);

            mButtonLayout.addView(view, param);
            // Labels map by index: mStrButtons[0] to the negative button, mStrButtons[1] to the
            // positive.
            mNegativeBtn.setText(mStrButtons[0]);
            mNegativeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click doesn't dismiss the dialog; the listener must do so if wanted.
                    if (mOnNegativeClickListener != null) {
                        mOnNegativeClickListener.onClick(CustomDialog.this, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });
            this.mPositiveBtn.setText(mStrButtons[1]);
            this.mPositiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnPositiveClickListener != null) {
                        mOnPositiveClickListener.onClick(CustomDialog.this,
                                DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
        } else if (mBtnCount == 1) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_network_customdialog_one_button, null);
            android.view.ViewGroup.LayoutParams param = new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            mButtonLayout.addView(view, param);
            // The lone button is the positive one and takes mStrButtons[0], so its clicks go to
            // the positive listener.
            this.mPositiveBtn = (Button) view.findViewById(R.id.dialog_positive);
            this.mPositiveBtn.setText(mStrButtons[0]);
            this.mPositiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnPositiveClickListener != null) {
                        mOnPositiveClickListener.onClick(CustomDialog.this,
                                DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
        }

    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Reached only from constructors that register this class as the show listener.
        if (mHasEditText) {
            // Posting to the edit box defers the keyboard toggle to a later pass of the main
            // thread's queue, after showing has finished.
            mDialogEditText.post(new Runnable() {
                @Override
                public void run() {
                    Utils.toggleInputMehtod(mContext);
                }
            });
        }

    }

    /**
     * Sizes the content container to the custom view, or centers a short description.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus change, gained or lost; each time the container is sized to the
        // custom view's current height.
        if (mCustomView != null) {
            ViewGroup.LayoutParams param = mContainer.getLayoutParams();
            param.height = mCustomView.getHeight();
            mContainer.setLayoutParams(param);
        } else if (mContainer.getHeight() > mDescContainer.getHeight()) { // the description is shorter than its container: center it
            FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) mDescContainer
                    .getLayoutParams();
            // The cast needs desc_container to carry FrameLayout params. Example: a 300 px
            // container over a 120 px description centres it, while an equal or taller description
            // keeps its layout.
            param.gravity = Gravity.CENTER;
            mDescContainer.setLayoutParams(param);
        }
        super.onWindowFocusChanged(hasFocus);
    }
}
