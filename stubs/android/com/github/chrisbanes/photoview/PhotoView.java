// Stand-in for PhotoView of com.github.chrisbanes.photoview (PhotoView 2.x, not served): the
// image view of the images viewer; the app calls only ImageView's members.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
