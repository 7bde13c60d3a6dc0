/*
 * Holds the page dialog's text field and its two button texts as final public fields, set once by
 * the constructor.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of popup_dialog_page: the page field and the two buttons.
 */
public abstract class PopupDialogPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelPopupDialogPage;

  @NonNull
  public final TextView btnGoPopupDialogPage;

  @NonNull
  public final EditText etPagePopupDialogPage;

  /**
   * The EditText is the last argument even though the subclass maps it to slot 1, so argument
   * order and slot order differ.
   */
  protected PopupDialogPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelPopupDialogPage, TextView btnGoPopupDialogPage,
      EditText etPagePopupDialogPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelPopupDialogPage = btnCancelPopupDialogPage;
    this.btnGoPopupDialogPage = btnGoPopupDialogPage;
    this.etPagePopupDialogPage = etPagePopupDialogPage;
  }
}
