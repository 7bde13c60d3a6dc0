// Stand-in for OnPageChangeListener of com.github.barteksc:android-pdf-viewer (not served): told the shown page and the page count.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
