/*
 * An EditText that switches between masked and plain text when the user taps the right-hand
 * compound icon, swapping that icon between a "see" and a "hide" image. The constructors call init
 * first, which caches the compound drawables and the right icon's bounds and attaches a text
 * watcher. The two attribute constructors then call initDisplay, which reads two styled booleans
 * to set the starting mode, and onTouchEvent repeats the same swap on each tap. mDisplayPassword
 * is inverted after every swap, so after setup it is true while plain text is shown. The text
 * watcher hides the right icon while the field is empty, unless the second attribute keeps it
 * shown.
 */
package com.renrorex.router.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.renrorex.router.app.R;

/**
 * 是否显示明文
 */

public class RenroRexDisplayPasswordEditText extends EditText {

    private Drawable mRightDrawable; //右侧图片
    private boolean isVisible;       //是否显示右侧图片
    private Rect mRightDrawableBounds; //图片范围
    /**
     * Left, top, right and bottom compound drawables captured in init; slot 2 is overwritten with
     * each newly chosen icon, so setClearDrawableVisible restores the latest one.
     */
    private Drawable[] mDrawables;
    /**
     * Before initDisplay it holds the attribute value, where true means start masked; initDisplay
     * and each tap invert it, leaving it true while plain text is shown.
     */
    private boolean mDisplayPassword = false;
    /**
     * Read from attribute index 1: when true the icon stays shown and responds to taps even while
     * the text is empty.
     */
    private boolean isShowDrawable = false;

    /**
     * Skips initDisplay, so no transformation method or toggle icon is chosen here.
     */
    public RenroRexDisplayPasswordEditText(Context context) {
        super(context);
        init();
    }

    public RenroRexDisplayPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initDisplay(context, attrs);
    }

    public RenroRexDisplayPasswordEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        initDisplay(context, attrs);
    }

    /**
     * Caches the compound drawables once, and the toggle icon's bounds are taken from the right
     * slot. Without a right drawable the bounds start empty.
     */
    private void init() {
        mDrawables = this.getCompoundDrawables();
        /** 获取右侧图标 */
        mRightDrawable = mDrawables[2];

        mRightDrawableBounds = mRightDrawable != null ? mRightDrawable.getBounds() : new Rect();

        /** TextView的文字改变监听*/
        this.addTextChangedListener(new TextWatcherImpl());

        // isShowDrawable is still false here because initDisplay runs afterwards, so this call
        // first removes the right icon; initDisplay then sets the icon it wants.
        setClearDrawableVisible(isShowDrawable);
    }

    private void initDisplay(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.DisplayPasswordEditText);
        // Indices 0 and 1 follow the declaration order of the DisplayPasswordEditText styleable;
        // the defaults are start masked and no forced icon.
        mDisplayPassword = attributes.getBoolean(0, true);
        isShowDrawable = attributes.getBoolean(1, false);

        Drawable drawable = null;
        // Attribute false starts in plain text with the see icon; true starts masked, with the
        // hide icon only when isShowDrawable is set and no right icon otherwise.
        if (!mDisplayPassword) {
            this.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            drawable = getResources().getDrawable(R.mipmap.ic_input_see);
            // Uses the bounds of the right drawable given in XML; without one the Rect is empty.
            drawable.setBounds(mRightDrawableBounds);
            this.setCompoundDrawables(mDrawables[0], mDrawables[1], drawable, mDrawables[3]);
        } else {
            this.setTransformationMethod(PasswordTransformationMethod.getInstance());
            if (isShowDrawable) {
                drawable = getResources().getDrawable(R.mipmap.ic_input_hide);
                drawable.setBounds(mRightDrawableBounds);
            }
            this.setCompoundDrawables(mDrawables[0], mDrawables[1], drawable, mDrawables[3]);
        }
        mDisplayPassword = !mDisplayPassword;
        postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // True when the touch lies in the icon strip at the right edge, e.g. width 600, right
        // padding 20 and a 48 px icon give x > 532. It is always false when no right drawable was
        // set in XML, since mRightDrawable is fixed in init.
        boolean touchable = mRightDrawable != null && event.getX() > (getWidth()
                - getPaddingRight() - mRightDrawable.getIntrinsicWidth());

        // 触摸的是否显示了明文
        if (event.getAction() == MotionEvent.ACTION_UP && (isVisible||isShowDrawable)) {
            // Toggles only on ACTION_UP, and only while text is present or the icon is forced on.
            if (touchable) {
                Drawable drawable = null;
                // Currently masked: switch to plain text and the see icon; otherwise go back to
                // masked text with the hide icon.
                if (!mDisplayPassword) {
                    this.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    drawable = getResources().getDrawable(R.mipmap.ic_input_see);
                    mDrawables[2] = drawable;
                    mDrawables[2].setBounds(mRightDrawableBounds);
                    this.setCompoundDrawables(mDrawables[0], mDrawables[1], drawable, mDrawables[3]);
                } else {
                    this.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    drawable = getResources().getDrawable(R.mipmap.ic_input_hide);
                    mDrawables[2] = drawable;
                    mDrawables[2].setBounds(mRightDrawableBounds);
                    this.setCompoundDrawables(mDrawables[0], mDrawables[1], drawable, mDrawables[3]);
                }
                // Puts the cursor after the last character once the transformation has been
                // swapped.
                this.setSelection(this.getText().toString().length());
                // Inverting after the swap keeps the flag matching the mode now shown, so the next
                // tap goes the other way.
                mDisplayPassword = !mDisplayPassword;
                postInvalidate();
            }
        }

        // Every event inside the icon strip is consumed, so DOWN and MOVE there never reach
        // EditText's own handling.
        if (touchable) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Shows the icon cached in mDrawables[2], or null to hide it, while keeping the other three
     * current compound drawables.
     */
    protected void setClearDrawableVisible(boolean isVisible) {
        Drawable rightDrawable;
        if (isVisible) {
            rightDrawable = mDrawables[2];
        } else {
            rightDrawable = null;
        }

        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                rightDrawable,
                getCompoundDrawables()[3]);
    }

    /**
     * 文字改变时，根据字符串长度设置右侧图标的显示与隐藏
     */

    private class TextWatcherImpl implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // One or more characters makes the icon visible, which also enables the tap toggle.
            isVisible = getText().toString().length() >= 1;
            // With isShowDrawable set, the icon is left as it is whatever the text length.
            if (!isShowDrawable) {
                setClearDrawableVisible(isVisible);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
