package bravevel.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import bravevel.teacher.R;

/**
 * Typed access to the views of activity_base. All fields are non-null; actionBarBaseActivity is
 * the binding of the included custom_action_bar layout.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final CustomActionBarBinding actionBarBaseActivity;

  @NonNull
  public final LinearLayout baseFragment;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutContainerBaseActivity;

  @NonNull
  public final FrameLayout menu;

  /**
   * Stores the views resolved during binding; _localFieldCount is how many observed fields the
   * base class tracks.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomActionBarBinding actionBarBaseActivity, LinearLayout baseFragment,
      DrawerLayout drawerLayout, LinearLayout layoutContainerBaseActivity, FrameLayout menu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBaseActivity = actionBarBaseActivity;
    this.baseFragment = baseFragment;
    this.drawerLayout = drawerLayout;
    this.layoutContainerBaseActivity = layoutContainerBaseActivity;
    this.menu = menu;
  }

  /**
   * Inflates activity_base with the default binding component; attachToRoot decides whether the
   * result joins root.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The non-null value received can be
   * safely cast to DataBindingComponent.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)
   *   DataBindingUtil.inflate(inflater, R.layout.activity_base, root, attachToRoot,
   *   bindingComponent)} with the second parameter typed DataBindingComponent for improved
   *   type-safety.
   */
  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The library creates the generated implementation of this abstract class.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflated without a parent, so container layout params are not applied.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The non-null value received can be
   * safely cast to DataBindingComponent.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)
   *   DataBindingUtil.inflate(inflater, R.layout.activity_base, null, false, bindingComponent)}
   *   with the second parameter typed DataBindingComponent for improved type-safety.
   */
  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_base layout, or the cast fails.
   */
  public static ActivityBaseBinding bind(@NonNull View view) {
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
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects which generated binding the library builds for this view.
    return (ActivityBaseBinding)bind(bindingComponent, view, R.layout.activity_base);
  }
}
