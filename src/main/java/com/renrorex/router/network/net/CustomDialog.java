/*
 * Builds a themed modal dialog from a title, an optional description and one or two button labels,
 * given either as string resource ids or as ready strings. The constructors resolve the text and
 * set the content view at once, so the button container can be looked up before onCreate runs.
 * onCreate then fills the title, puts the description or a custom view in the scroll area, and
 * inflates a one- or two-button footer. Button clicks go to listeners stored through the chaining
 * setters. Once layout sizes are known, onWindowFocusChanged resizes or centres the content area.
 */
package com.renrorex.router.network.net;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renrorex.router.network.R;

public class CustomDialog extends Dialog implements
        DialogInterface, DialogInterface.OnShowListener {

    private DialogInterface.OnClickListener mOnNegativeClickListener;
    private DialogInterface.OnClickListener mOnPositiveClickListener;
    /**
     * Label order matters: with two labels index 0 is the negative button and index 1 the positive
     * one; with one label index 0 goes on the positive button.
     */
    private String[] mStrButtons;
    private CharSequence mStrDesc;
    private String mStrTitle;
    private TextView mTitle;
    private TextView mContentDesc;
    private LinearLayout mDescContainer;

    private Context mContext;
    private View mCustomView;
    private Button mNegativeBtn;
    private Button mPositiveBtn;

    private int editCnt;
    private boolean mHasEditText;

    private ScrollView mContainer;
    private LinearLayout mButtonLayout;

    /**
     * Only 1 and 2 produce buttons in onCreate; any other count leaves the button container empty.
     */
    private int mBtnCount;

    private static final int NEGATIVE = 0;
    private static final int POSITIVE = 1;

    private boolean loginDialog;
    private boolean addUrlDialog;
    private String mMac;
    private String mName;
    private Drawable mDrawable;
    private boolean isNodeviceTips;

    private int titleColor;

    /**
     * Same as the five-argument form with hasEditText false.
     */
    public CustomDialog(Context context, int titleId, int descId, int[] buttons) {
        this(context, titleId, descId, buttons, false);
    }

    public CustomDialog(Context context, int titleId, int descId,
                        int[] buttons, boolean hasEditText) {
        // Each id is resolved here with getString, so the dialog keeps plain text and later
        // changes to the ids have no effect.
        super(context, R.style.MyDialog);

        mContext = context;

        mStrTitle = mContext.getString(titleId);
        // A descId of 0 means no description; mStrDesc stays null and onCreate hides the scroll
        // area unless a custom view is set.
        if (descId != 0) {
            mStrDesc = mContext.getString(descId);
        }

        // buttons must not be null, since its length is read directly; each id becomes the label
        // at the same index.
        String[] tmpBtns = new String[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            tmpBtns[i] = mContext.getString(buttons[i]);
        }

        mBtnCount = tmpBtns.length;

        mStrButtons = tmpBtns;
        mHasEditText = hasEditText;

        // Setting the content view in the constructor is what lets the button container lookup
        // below find its view before onCreate.
        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        // Only the resource-id constructors register this dialog as its own show listener, and
        // onShow does nothing.
        setOnShowListener(this);

        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    public CustomDialog(Context context, String title, CharSequence desc,
                        String[] buttons) {
        this(context, title, desc, buttons, false);
    }

    /**
     * desc is a CharSequence, so styled text passed here keeps its spans when shown.
     */
    public CustomDialog(Context context, String title, CharSequence desc,
                        String[] buttons, boolean hasEditText) {
        super(context, R.style.MyDialog);
        mContext = context;

        mStrTitle = title;
        mStrDesc = desc;

        mBtnCount = buttons.length;
        mStrButtons = buttons;
        mHasEditText = hasEditText;

        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);

        LinearLayout mLayout = (LinearLayout) findViewById(R.id.layout_custom);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When hasHint is true the whole title step is skipped and mTitle stays null.
        if (!hasHint) {
            mTitle = (TextView) findViewById(R.id.dialog_title);
            if (!TextUtils.isEmpty(mStrTitle)) {
                // titleColor is compared with a colour resource id, not a colour value; on a match
                // the title is painted opaque red.
                if (titleColor == R.color.reboot_red) {
                    mTitle.setTextColor(0xffff0000);
                }

                if (hasOmit) {
                    // Trims the title to fit 170dp of text width for the title's paint, replacing
                    // the cut tail with an ellipsis.
                    CharSequence omitString = TextUtils.ellipsize(mStrTitle,
                            mTitle.getPaint(),
                            Utils.dip2px(mContext, 170), TextUtils.TruncateAt.END);
                    mTitle.setText(omitString);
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
        // Description text takes priority over a custom view, and a custom view over hiding the
        // area.
        if (!TextUtils.isEmpty(mStrDesc)) {
            mContentDesc.setText(mStrDesc);
        } else if (mCustomView != null) { // 用户自定义入口
            // A ScrollView may hold only one direct child, so its existing child must be removed
            // before the custom view is added.
            mContainer.removeAllViews();
            mContainer.addView(mCustomView);
        } else {
            mContainer.setVisibility(View.GONE);
        }

        if (mBtnCount == 2) {
            LinearLayout cancelConfirmLayout = (LinearLayout) LayoutInflater
                    .from(mContext).inflate(
                            R.layout.layout_network_customdialog_two_button, null);
            // The footer fills the dialog width and is only as tall as its buttons.
            ViewGroup.LayoutParams cancelConfirmLayoutPara = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mNegativeBtn = (Button) cancelConfirmLayout.findViewById(R.id.dialog_negative);
            mPositiveBtn = (Button) cancelConfirmLayout.findViewById(R.id.dialog_positive);
            // When the stored value under these keys is non-empty, the positive button is hidden
            // and only the negative button stays visible.
            String result = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoIcon);
            if (!TextUtils.isEmpty(result)) {
                mPositiveBtn.setVisibility(View.GONE);
            } else {
                mPositiveBtn.setVisibility(View.VISIBLE);
            }
            mButtonLayout.addView(cancelConfirmLayout, cancelConfirmLayoutPara);

            mNegativeBtn.setText(mStrButtons[NEGATIVE]);
            mNegativeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click with no listener does nothing; the dialog never dismisses itself, so
                    // a listener that wants it closed must dismiss it.
                    if (mOnNegativeClickListener != null) {
                        mOnNegativeClickListener.onClick(CustomDialog.this,
                                DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });

            mPositiveBtn.setText(mStrButtons[POSITIVE]);
            mPositiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnPositiveClickListener != null) {
                        mOnPositiveClickListener.onClick(CustomDialog.this,
                                DialogInterface.BUTTON_POSITIVE);
                    }

                }
            });
        } else {
            // In the one-button case the single button reports BUTTON_POSITIVE and mNegativeBtn
            // stays null.
            if (mBtnCount == 1) {
                LinearLayout okLayout = (LinearLayout) LayoutInflater.from(
                        mContext).inflate(
                        R.layout.layout_network_customdialog_one_button, null);
                ViewGroup.LayoutParams okLayoutPara = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mButtonLayout.addView(okLayout, okLayoutPara);

                mPositiveBtn = (Button) okLayout.findViewById(R.id.dialog_positive);

                mPositiveBtn.setText(mStrButtons[0]);
                mPositiveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnPositiveClickListener != null) {
                            mOnPositiveClickListener
                                    .onClick(CustomDialog.this,
                                            DialogInterface.BUTTON_POSITIVE);
                        }
                    }
                });

            }
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    /**
     * Runs when the window gains or loses focus, by which time views have been measured, so
     * getHeight returns real sizes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (mCustomView != null) {
            // 要把ScrollView的实际高度定义为CustomView的实际高度
            ViewGroup.LayoutParams params = mContainer
                    .getLayoutParams();
            // Makes the scroll area exactly as tall as the custom view.
            params.height = mCustomView.getHeight();
            mContainer.setLayoutParams(params);
        } else {
            // When the scroll area is taller than the description block, the block is centred in
            // it; the cast works because a ScrollView gives its child FrameLayout parameters.
            if (mContainer.getHeight() > mDescContainer.getHeight()) {
                android.widget.FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) mDescContainer
                        .getLayoutParams();
                params.gravity = Gravity.CENTER;
                mDescContainer.setLayoutParams(params);
            }
        }

        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Returns this so calls chain, for example new
     * CustomDialog(...).setOnNegtiveClickListener(a).setOnPositiveClickListener(b).show().
     */
    public CustomDialog setOnNegtiveClickListener(
            final DialogInterface.OnClickListener listener) {
        mOnNegativeClickListener = listener;
        return this;
    }

    public CustomDialog setOnPositiveClickListener(
            final DialogInterface.OnClickListener listener) {
        mOnPositiveClickListener = listener;
        return this;
    }

    private boolean hasOmit;
    private boolean hasHint;

    /**
     * Works only after onCreate has run, because mContentDesc is assigned there and is null
     * before.
     */
    public void setmContentDesc(String s) {

        mContentDesc.setText(s);
    }

}
