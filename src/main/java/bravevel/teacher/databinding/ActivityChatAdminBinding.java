package bravevel.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bravevel.teacher.R;
import bravevel.teacher.viewmodels.ChatViewModel;

/**
 * Typed access to the views of activity_chat_admin plus a bindable ChatViewModel. View fields are
 * non-null; the view model may be null.
 */
public abstract class ActivityChatAdminBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSendChatAdminActivity;

  @NonNull
  public final EditText etTypeMessageChatAdminActivity;

  @NonNull
  public final ImageView ivShadowChatAdminActivity;

  @NonNull
  public final RecyclerView rvChatRecyclerChatAdminActivity;

  @NonNull
  public final RelativeLayout sendMessageLayoutChatAdminActivity;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshChatAdminActivity;

  @Bindable
  protected ChatViewModel mViewmodel;

  /**
   * Has no included layouts, so the constructor takes only plain views.
   */
  protected ActivityChatAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSendChatAdminActivity, EditText etTypeMessageChatAdminActivity,
      ImageView ivShadowChatAdminActivity, RecyclerView rvChatRecyclerChatAdminActivity,
      RelativeLayout sendMessageLayoutChatAdminActivity,
      SwipeRefreshLayout swipeRefreshChatAdminActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendChatAdminActivity = btnSendChatAdminActivity;
    this.etTypeMessageChatAdminActivity = etTypeMessageChatAdminActivity;
    this.ivShadowChatAdminActivity = ivShadowChatAdminActivity;
    this.rvChatRecyclerChatAdminActivity = rvChatRecyclerChatAdminActivity;
    this.sendMessageLayoutChatAdminActivity = sendMessageLayoutChatAdminActivity;
    this.swipeRefreshChatAdminActivity = swipeRefreshChatAdminActivity;
  }

  /**
   * The generated implementation stores the value and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable ChatViewModel viewmodel);

  /**
   * Returns null when no view model has been set.
   */
  @Nullable
  public ChatViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates activity_chat_admin with the default binding component; attachToRoot decides whether
   * the result joins root.
   */
  @NonNull
  public static ActivityChatAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The non-null value received can be
   * safely cast to DataBindingComponent.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)
   *   DataBindingUtil.inflate(inflater, R.layout.activity_chat_admin, root, attachToRoot,
   *   bindingComponent)} with the second parameter typed DataBindingComponent for improved
   *   type-safety.
   */
  @Deprecated
  @NonNull
  public static ActivityChatAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The library builds the generated implementation of this abstract class.
    return ViewDataBinding.<ActivityChatAdminBinding>inflateInternal(inflater, R.layout.activity_chat_admin, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflated without a parent, so container layout params are not applied.
   */
  @NonNull
  public static ActivityChatAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The non-null value received can be
   * safely cast to DataBindingComponent.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)
   *   DataBindingUtil.inflate(inflater, R.layout.activity_chat_admin, null, false,
   *   bindingComponent)} with the second parameter typed DataBindingComponent for improved
   *   type-safety.
   */
  @Deprecated
  @NonNull
  public static ActivityChatAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityChatAdminBinding>inflateInternal(inflater, R.layout.activity_chat_admin, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_chat_admin layout, or the cast fails.
   */
  public static ActivityChatAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The non-null value received can be
   * safely cast to DataBindingComponent.
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)
   *   DataBindingUtil.bind(view, bindingComponent)} with the second parameter typed
   *   DataBindingComponent for improved type-safety.
   */
  @Deprecated
  public static ActivityChatAdminBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which generated binding to create.
    return (ActivityChatAdminBinding)bind(bindingComponent, view, R.layout.activity_chat_admin);
  }
}
