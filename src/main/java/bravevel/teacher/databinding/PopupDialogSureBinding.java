/*
 * Keeps the dialog's four text views as final public fields. The constructor assigns each once and
 * never changes it, so callers can read them at any point after construction.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of popup_dialog_sure: the title, the body and the two buttons.
 */
public abstract class PopupDialogSureBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNegativePopupDialogSure;

  @NonNull
  public final TextView btnPositivePopupDialogSure;

  @NonNull
  public final TextView tvBodyPopupDialogSure;

  @NonNull
  public final TextView tvTitlePopupDialogSure;

  /**
   * Here the buttons come first, negative then positive, followed by the body and then the title;
   * the subclass casts its slots in this order.
   */
  protected PopupDialogSureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNegativePopupDialogSure, TextView btnPositivePopupDialogSure,
      TextView tvBodyPopupDialogSure, TextView tvTitlePopupDialogSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegativePopupDialogSure = btnNegativePopupDialogSure;
    this.btnPositivePopupDialogSure = btnPositivePopupDialogSure;
    this.tvBodyPopupDialogSure = tvBodyPopupDialogSure;
    this.tvTitlePopupDialogSure = tvTitlePopupDialogSure;
  }
}
