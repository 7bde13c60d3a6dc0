/*
 * Declares the view fields of the activity_write_to_us layout (four EditText inputs and a
 * TextView) plus static ways to create or attach the binding. The inflate overloads build the tree
 * from R.layout.activity_write_to_us, and the bind overloads wrap an existing view from it. All of
 * them go through ViewDataBinding, with the default component when none is given.
 */
package bravevel.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bravevel.teacher.R;

public abstract class ActivityWriteToUsBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so callers get no Button-specific API from this field.
   */
  @NonNull
  public final TextView btnSendWriteToUSActivity;

  @NonNull
  public final EditText edtextEmailWriteToUSActivity;

  @NonNull
  public final EditText edtextMSGWriteToUSActivity;

  @NonNull
  public final EditText edtextNameWriteToUSActivity;

  @NonNull
  public final EditText edtextPhoneWriteToUSActivity;

  /**
   * The four EditText parameters follow alphabetical field order (email, message, name, phone),
   * which the subclass must keep.
   */
  protected ActivityWriteToUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSendWriteToUSActivity, EditText edtextEmailWriteToUSActivity,
      EditText edtextMSGWriteToUSActivity, EditText edtextNameWriteToUSActivity,
      EditText edtextPhoneWriteToUSActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendWriteToUSActivity = btnSendWriteToUSActivity;
    this.edtextEmailWriteToUSActivity = edtextEmailWriteToUSActivity;
    this.edtextMSGWriteToUSActivity = edtextMSGWriteToUSActivity;
    this.edtextNameWriteToUSActivity = edtextNameWriteToUSActivity;
    this.edtextPhoneWriteToUSActivity = edtextPhoneWriteToUSActivity;
  }

  @NonNull
  public static ActivityWriteToUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteToUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; with attachToRoot false, root still provides layout
    // parameters.
    return ViewDataBinding.<ActivityWriteToUsBinding>inflateInternal(inflater, R.layout.activity_write_to_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteToUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteToUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is left to attach the returned root view.
    return ViewDataBinding.<ActivityWriteToUsBinding>inflateInternal(inflater, R.layout.activity_write_to_us, null, false, component);
  }

  public static ActivityWriteToUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteToUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding.bind creates for the view.
    return (ActivityWriteToUsBinding)bind(component, view, R.layout.activity_write_to_us);
  }
}
