// Stand-in for the sliding container of com.komi.slider (not served): the content follows a
// vertical drag; released past the distance or velocity threshold it closes the activity,
// otherwise it slides back.
package com.komi.slider;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

class SliderPanel extends FrameLayout implements ISlider {
    private static final float EDGE_SIZE = 0.18f;
    private final Activity activity;
    private final View content;
    private final SliderConfig config;
    private final int touchSlop;
    private final VelocityTracker velocityTracker = VelocityTracker.obtain();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private float downX, downY;
    private boolean canSlide, sliding;

    SliderPanel(Activity activity, View content, SliderConfig config) {
        super(activity);
        this.activity = activity;
        this.content = content;
        this.config = config;
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        addView(content);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return track(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    private boolean track(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            velocityTracker.clear();
        }
        velocityTracker.addMovement(event);
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                float edge = getHeight() * EDGE_SIZE;
                canSlide = !config.edge || downY < edge || downY > getHeight() - edge;
                sliding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!sliding && canSlide && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(event.getX() - downX)) {
                    sliding = true;
                }
                if (sliding) {
                    slideTo(dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (sliding) {
                    velocityTracker.computeCurrentVelocity(1000);
                    release(dy, velocityTracker.getYVelocity());
                }
                sliding = false;
                break;
        }
        return sliding;
    }

    private void slideTo(float dy) {
        content.setTranslationY(dy);
        float fraction = Math.min(1f, Math.abs(dy) / getHeight());
        activity.getWindow().setStatusBarColor(
                (int) argbEvaluator.evaluate(fraction, config.primaryColor, config.secondaryColor));
    }

    private void release(float dy, float velocity) {
        if (Math.abs(dy) > config.distanceThreshold * getHeight() || Math.abs(velocity) > config.velocityThreshold) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        } else {
            content.animate().translationY(0).start();
            activity.getWindow().setStatusBarColor(config.primaryColor);
        }
    }
}
