// Stand-in for SliderUtils of com.komi.slider (not served): puts an activity's content into a
// SliderPanel, so that sliding it away closes the activity.
package com.komi.slider;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class SliderUtils {
    private SliderUtils() {
    }

    public static ISlider attachActivity(Activity activity, SliderConfig config) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View content = decorView.getChildAt(0);
        decorView.removeViewAt(0);
        SliderPanel panel = new SliderPanel(activity, content, config);
        decorView.addView(panel, 0);
        return panel;
    }
}
