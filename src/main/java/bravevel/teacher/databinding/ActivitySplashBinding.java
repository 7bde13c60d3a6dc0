/*
 * Holds the splash screen's container view and the bindings of its two included panels. Each is
 * set once by the protected constructor, which a subclass calls after matching the layout.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_splash: the loading panel, the error panel and the update panel.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContainarSplashActivity;

  /**
   * This is a nested binding rather than a view, and the panel's own views are reached through it.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final LayoutUpdateBinding layoutUpdate;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContainarSplashActivity, LayoutErrorBinding layoutError,
      LayoutUpdateBinding layoutUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainarSplashActivity = layoutContainarSplashActivity;
    this.layoutError = layoutError;
    this.layoutUpdate = layoutUpdate;
  }
}
