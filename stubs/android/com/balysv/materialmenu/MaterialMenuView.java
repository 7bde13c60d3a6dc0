// Stand-in for MaterialMenuView of com.balysv.materialmenu (not served): a clickable view that
// shows a MaterialMenuDrawable.
package com.balysv.materialmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class MaterialMenuView extends View {
    private final MaterialMenuDrawable drawable = new MaterialMenuDrawable();

    public MaterialMenuView(Context context, AttributeSet attrs) {
        // The library's view reads its colour, stroke and other mm_ attributes from the XML here;
        // this stub passes attrs only to View.
        super(context, attrs);
        setClickable(true);
        drawable.setCallback(this);
    }

    public void setIconState(MaterialMenuDrawable.IconState iconState) {
        drawable.setIconState(iconState);
    }

    public void setColor(int color) {
        drawable.setColor(color);
    }

    public void setRTLEnabled(boolean rtlEnabled) {
        drawable.setRTLEnabled(rtlEnabled);
    }

    public void setTransformationOffset(MaterialMenuDrawable.AnimationState animationState, float offset) {
        drawable.setTransformationOffset(animationState, offset);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == drawable || super.verifyDrawable(who);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawable.setBounds(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        drawable.draw(canvas);
    }
}
