// Stand-in for SwitchButton of com.internetplus.switchbuttonlib (not served): a CompoundButton
// drawn as a track with a thumb, the thumb on the right and the track green when checked.
package com.internetplus.switchbuttonlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class SwitchButton extends CompoundButton {
    private static final int TRACK_ON = 0xFF4CAF50;
    private static final int TRACK_OFF = 0xFFBDBDBD;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (48 * density));
        setMinimumHeight((int) (28 * density));
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight(), width = getWidth(), radius = height / 2;
        paint.setColor(isChecked() ? TRACK_ON : TRACK_OFF);
        canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(isChecked() ? width - radius : radius, radius, radius * 0.8f, paint);
    }
}
