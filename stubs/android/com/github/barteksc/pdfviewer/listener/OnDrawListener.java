// Stand-in for OnDrawListener of com.github.barteksc:android-pdf-viewer (not served): told after a page is drawn.
package com.github.barteksc.pdfviewer.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
