/*
 * Declares the view fields of the activity_waiting_for_start_session layout: a Lottie animation, a
 * hint text, a pager with a circle indicator, their container layouts and an included error
 * layout. Static inflate overloads build the view tree from that layout, and the bind overloads
 * wrap a view already inflated from it. Every path goes through ViewDataBinding with that layout
 * id, using DataBindingUtil's default component unless one is given.
 */
package bravevel.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.viewpagerindicator.CirclePageIndicator;

import bravevel.teacher.R;
import bravevel.teacher.widget.ExtendedViewPager;

public abstract class ActivityWaitingForStartSessionBinding extends ViewDataBinding {
  /**
   * The field name starts with a capital letter because it mirrors the view id
   * IndicatorActivityWaitingForStartSession.
   */
  @NonNull
  public final CirclePageIndicator IndicatorActivityWaitingForStartSession;

  @NonNull
  public final LottieAnimationView ivSplashAnimation;

  @NonNull
  public final LinearLayout layoutContainerActivityWaitingForStartSession;

  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final LinearLayout layoutPagerActivityWaitingForStartSession;

  @NonNull
  public final TextView tvHint;

  /**
   * The pager type comes from this app's widget package, not from AndroidX.
   */
  @NonNull
  public final ExtendedViewPager viewPagerActivityWaitingForStartSession;

  /**
   * The parameters come in alphabetical order of field name, and the subclass must follow that
   * order when passing the views it found.
   */
  protected ActivityWaitingForStartSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CirclePageIndicator IndicatorActivityWaitingForStartSession,
      LottieAnimationView ivSplashAnimation,
      LinearLayout layoutContainerActivityWaitingForStartSession, LayoutErrorBinding layoutError,
      LinearLayout layoutPagerActivityWaitingForStartSession, TextView tvHint,
      ExtendedViewPager viewPagerActivityWaitingForStartSession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IndicatorActivityWaitingForStartSession = IndicatorActivityWaitingForStartSession;
    this.ivSplashAnimation = ivSplashAnimation;
    this.layoutContainerActivityWaitingForStartSession = layoutContainerActivityWaitingForStartSession;
    this.layoutError = layoutError;
    this.layoutPagerActivityWaitingForStartSession = layoutPagerActivityWaitingForStartSession;
    this.tvHint = tvHint;
    this.viewPagerActivityWaitingForStartSession = viewPagerActivityWaitingForStartSession;
  }

  @NonNull
  public static ActivityWaitingForStartSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root, or root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitingForStartSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaitingForStartSessionBinding>inflateInternal(inflater, R.layout.activity_waiting_for_start_session, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitingForStartSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitingForStartSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the view's layout parameters are not resolved against a container.
    return ViewDataBinding.<ActivityWaitingForStartSessionBinding>inflateInternal(inflater, R.layout.activity_waiting_for_start_session, null, false, component);
  }

  public static ActivityWaitingForStartSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaitingForStartSessionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind build the binding class for this layout; the cast
    // then narrows it to this type.
    return (ActivityWaitingForStartSessionBinding)bind(component, view, R.layout.activity_waiting_for_start_session);
  }
}
