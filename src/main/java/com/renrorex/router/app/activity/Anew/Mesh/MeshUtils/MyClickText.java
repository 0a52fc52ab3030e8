/*
 * A clickable text span that paints its text in a colour resource, underlined by default, and
 * forwards each click to an ItextClick callback; the setters for colour and underline return the
 * span itself so they can be chained.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshUtils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renrorex.router.app.R;

public class MyClickText extends ClickableSpan {
    private ItextClick itextClick;
    private int resId = R.color.text_blue;
    private Context context;
    private boolean isUnderline =true;
    public MyClickText(Context context) {
        super();
        this.context=context;
    }
    @Override
    public void onClick(View view) {
        // There is no null check, so setItextClick must run before the span can be clicked.
        itextClick.myClick();
    }
    public interface ItextClick {
        void myClick();
    }
    public MyClickText setColor(int resId) {
        this.resId = resId;
        return this;
    }
    public void setItextClick(ItextClick itextClick) {
        this.itextClick = itextClick;
    }
    public MyClickText setUnderline(boolean isUnderline) {
        this.isUnderline = isUnderline;
        return this;
    }
    @Override
    public void updateDrawState(TextPaint ds){
        super.updateDrawState(ds);
        // resId is a colour resource ID, resolved on every draw; it defaults to text_blue.
        ds.setColor(context.getResources().getColor(resId));
        ds.setUnderlineText(isUnderline);
    }
}
