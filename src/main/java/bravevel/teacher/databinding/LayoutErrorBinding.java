/*
 * Exposes the error panel's five views as final public fields set once in the constructor: the
 * panel layout itself, a static image, a Lottie animation view, the message text and the retry
 * text.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of layout_error, the error panel with its animation, message and retry button.
 */
public abstract class LayoutErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LottieAnimationView ivErrorAnimation;

  @NonNull
  public final LinearLayout layoutErrorCase;

  @NonNull
  public final TextView tvErrorTitleConnection;

  @NonNull
  public final TextView tvRetry;

  /**
   * The panel layout is one of these arguments, so the subclass can pass its root view straight
   * into it.
   */
  protected LayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivError, LottieAnimationView ivErrorAnimation, LinearLayout layoutErrorCase,
      TextView tvErrorTitleConnection, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivError = ivError;
    this.ivErrorAnimation = ivErrorAnimation;
    this.layoutErrorCase = layoutErrorCase;
    this.tvErrorTitleConnection = tvErrorTitleConnection;
    this.tvRetry = tvRetry;
  }
}
