// Stand-in for MaterialMenuDrawable of com.balysv.materialmenu (not served): draws a burger, an
// arrow (mirrored right-to-left) or a cross with lines in one colour.
package com.balysv.materialmenu;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class MaterialMenuDrawable extends Drawable {
    public enum IconState {
        BURGER, ARROW, X
    }

    public enum AnimationState {
        BURGER_X(IconState.BURGER, IconState.X);

        final IconState first;
        final IconState second;

        AnimationState(IconState first, IconState second) {
            this.first = first;
            this.second = second;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IconState iconState = IconState.BURGER;
    private boolean rtlEnabled;

    public MaterialMenuDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setIconState(IconState iconState) {
        this.iconState = iconState;
        invalidateSelf();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    public void setRTLEnabled(boolean rtlEnabled) {
        this.rtlEnabled = rtlEnabled;
        invalidateSelf();
    }

    // Offset 0 is the animation's first state, 1 its second, 2 the first again.
    public void setTransformationOffset(AnimationState animationState, float offset) {
        // Unlike the library, which draws the in-between shapes for fractional offsets, this stub
        // snaps to the nearer state: offsets strictly between 0.5 and 1.5 give the second state,
        // so 0.4 shows the first, 1.2 the second and 1.5 the first.
        setIconState(Math.abs(offset - 1) < 0.5f ? animationState.second : animationState.first);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float size = Math.min(b.width(), b.height());
        float left = b.centerX() - size * 0.3f, right = b.centerX() + size * 0.3f;
        float top = b.centerY() - size * 0.3f, bottom = b.centerY() + size * 0.3f;
        float middle = b.centerY();
        paint.setStrokeWidth(size / 12);
        switch (iconState) {
            case BURGER:
                canvas.drawLine(left, top + size * 0.1f, right, top + size * 0.1f, paint);
                canvas.drawLine(left, middle, right, middle, paint);
                canvas.drawLine(left, bottom - size * 0.1f, right, bottom - size * 0.1f, paint);
                break;
            case ARROW:
                canvas.save();
                if (rtlEnabled) {
                    canvas.scale(-1, 1, b.centerX(), middle);
                }
                canvas.drawLine(left, middle, right, middle, paint);
                canvas.drawLine(left, middle, b.centerX(), top, paint);
                canvas.drawLine(left, middle, b.centerX(), bottom, paint);
                canvas.restore();
                break;
            case X:
                canvas.drawLine(left, top, right, bottom, paint);
                canvas.drawLine(left, bottom, right, top, paint);
                break;
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
