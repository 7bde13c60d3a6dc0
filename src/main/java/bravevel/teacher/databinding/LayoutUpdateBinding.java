/*
 * Holds the update panel's two views, the button text and the panel layout, as final public fields
 * assigned once in the constructor.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout_update, the panel that asks for a newer version of the app.
 */
public abstract class LayoutUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpdateUpdateCase;

  @NonNull
  public final LinearLayout layoutUpdateCase;

  /**
   * The layout argument receives the subclass's root slot; the button is its only id-mapped view.
   */
  protected LayoutUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUpdateUpdateCase, LinearLayout layoutUpdateCase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateUpdateCase = btnUpdateUpdateCase;
    this.layoutUpdateCase = layoutUpdateCase;
  }
}
