// Stand-in for OnTapListener of com.github.barteksc:android-pdf-viewer (not served): told of a tap; returns whether it handled it.
package com.github.barteksc.pdfviewer.listener;

import android.view.MotionEvent;

public interface OnTapListener {
    boolean onTap(MotionEvent e);
}
