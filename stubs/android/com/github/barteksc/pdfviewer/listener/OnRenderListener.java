// Stand-in for OnRenderListener of com.github.barteksc:android-pdf-viewer (not served): told when the document is first shown.
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
    void onInitiallyRendered(int nbPages);
}
