// Stand-in for OnPageScrollListener of com.github.barteksc:android-pdf-viewer (not served): told the page and the document's scroll position (0 to 1).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageScrollListener {
    void onPageScrolled(int page, float positionOffset);
}
