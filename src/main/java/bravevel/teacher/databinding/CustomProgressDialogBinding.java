/*
 * Keeps the progress dialog's message TextView in a final field, set once by a concrete subclass
 * through the constructor; no layout variables are declared.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of custom_progress_dialog, the progress dialog with its message.
 */
public abstract class CustomProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMSGCustomProgressDialog;

  protected CustomProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMSGCustomProgressDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMSGCustomProgressDialog = tvMSGCustomProgressDialog;
  }
}
