/*
 * Holds two views as final public fields, set once through the protected constructor, which also
 * passes the root and the local field count to ViewDataBinding. PDFView comes from the barteksc
 * pdfviewer library.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Views of activity_quran_view: the PDF pages and the current page number.
 */
public abstract class ActivityQuranViewBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvCurrentPage;

  protected ActivityQuranViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView, TextView tvCurrentPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.tvCurrentPage = tvCurrentPage;
  }
}
