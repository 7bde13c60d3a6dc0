package bravevel.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bravevel.teacher.R;

/**
 * Typed access to the views of activity_about_app. Every field is non-null; layoutError is the
 * binding of the included error layout.
 */
public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final ScrollView scrollviewAboutAppActivity;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshAboutAppActivity;

  @NonNull
  public final TextView textAboutAppActivity;

  /**
   * Assigns the views found during binding; _localFieldCount is the number of observed fields the
   * base class tracks.
   */
  protected ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding layoutError, ScrollView scrollviewAboutAppActivity,
      SwipeRefreshLayout swipeRefreshAboutAppActivity, TextView textAboutAppActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.scrollviewAboutAppActivity = scrollviewAboutAppActivity;
    this.swipeRefreshAboutAppActivity = swipeRefreshAboutAppActivity;
    this.textAboutAppActivity = textAboutAppActivity;
  }

  /**
   * Inflates activity_about_app using the default binding component; attachToRoot decides whether
   * the result is added to root.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The non-null value received can be
   * safely cast to DataBindingComponent.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)
   *   DataBindingUtil.inflate(inflater, R.layout.activity_about_app, root, attachToRoot,
   *   bindingComponent)} with the second parameter typed DataBindingComponent for improved
   *   type-safety.
   */
  @Deprecated
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflation goes through the data binding library, so the result is the generated
    // implementation of this class.
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so layout params from a container are not applied.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The non-null value received can be
   * safely cast to DataBindingComponent.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)
   *   DataBindingUtil.inflate(inflater, R.layout.activity_about_app, null, false, bindingComponent)}
   *   with the second parameter typed DataBindingComponent for improved type-safety.
   */
  @Deprecated
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_about_app layout, or the cast fails.
   */
  public static ActivityAboutAppBinding bind(@NonNull View view) {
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
  public static ActivityAboutAppBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which generated binding to create for this view.
    return (ActivityAboutAppBinding)bind(bindingComponent, view, R.layout.activity_about_app);
  }
}
