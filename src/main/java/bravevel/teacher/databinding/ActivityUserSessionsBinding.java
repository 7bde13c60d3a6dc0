/*
 * Gives the activity_user_sessions layout's binding its public view fields and its static entry
 * points. The inflate overloads create the view tree from R.layout.activity_user_sessions, while
 * bind wraps a view already inflated from that layout. Both go through ViewDataBinding, and the
 * forms without a component use DataBindingUtil.getDefaultComponent().
 */
package bravevel.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bravevel.teacher.R;

public abstract class ActivityUserSessionsBinding extends ViewDataBinding {
  /**
   * Binding of the included error layout, not a view; its root view sits inside this screen's
   * tree.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final RecyclerView rvUserSessionsActivity;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshUserSessionsActivity;

  protected ActivityUserSessionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding layoutError, RecyclerView rvUserSessionsActivity,
      SwipeRefreshLayout swipeRefreshUserSessionsActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.rvUserSessionsActivity = rvUserSessionsActivity;
    this.swipeRefreshUserSessionsActivity = swipeRefreshUserSessionsActivity;
  }

  @NonNull
  public static ActivityUserSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one call; component is passed through to the
    // binding.
    return ViewDataBinding.<ActivityUserSessionsBinding>inflateInternal(inflater, R.layout.activity_user_sessions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument form, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSessionsBinding>inflateInternal(inflater, R.layout.activity_user_sessions, null, false, component);
  }

  /**
   * Uses the default component set on DataBindingUtil, which may be null.
   */
  public static ActivityUserSessionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSessionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserSessionsBinding)bind(component, view, R.layout.activity_user_sessions);
  }
}
