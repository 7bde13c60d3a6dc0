// Stand-in for OnLoadCompleteListener of com.github.barteksc:android-pdf-viewer (not served): told when the document is loaded.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
