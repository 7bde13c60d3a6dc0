// Stand-in for CirclePageIndicator of com.viewpagerindicator (not served for androidx): laid out in
// layouts but never connected to a pager by the app, so it shows nothing.
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CirclePageIndicator extends View {
    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
