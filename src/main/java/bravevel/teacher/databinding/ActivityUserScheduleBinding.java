/*
 * Declares the public view references of the activity_user_schedule layout and the static ways to
 * get a binding for it: inflating the layout, or attaching to a view already inflated from it.
 * Every path ends in a ViewDataBinding call with R.layout.activity_user_schedule, and the
 * overloads without a component pass DataBindingUtil's default one.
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

public abstract class ActivityUserScheduleBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final RecyclerView rvUserScheduleActivity;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshUserScheduleActivity;

  /**
   * Only subclasses construct this; _localFieldCount is the number of observable slots the
   * subclass tracks, and the views arrive already found in the inflated tree.
   */
  protected ActivityUserScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding layoutError, RecyclerView rvUserScheduleActivity,
      SwipeRefreshLayout swipeRefreshUserScheduleActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.rvUserScheduleActivity = rvUserScheduleActivity;
    this.swipeRefreshUserScheduleActivity = swipeRefreshUserScheduleActivity;
  }

  @NonNull
  public static ActivityUserScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserScheduleBinding>inflateInternal(inflater, R.layout.activity_user_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the view is inflated with no parent and no layout parameters
    // from one.
    return ViewDataBinding.<ActivityUserScheduleBinding>inflateInternal(inflater, R.layout.activity_user_schedule, null, false, component);
  }

  public static ActivityUserScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to build for the view.
    return (ActivityUserScheduleBinding)bind(component, view, R.layout.activity_user_schedule);
  }
}
