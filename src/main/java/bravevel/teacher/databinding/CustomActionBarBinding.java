/*
 * Holds direct references to the four views of the custom action bar in final fields. A concrete
 * subclass finds those views and passes them in once through the constructor. No layout variables
 * are declared.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialmenu.MaterialMenuView;

/**
 * Views of custom_action_bar: the back or menu icon, the title and the action text.
 */
public abstract class CustomActionBarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialMenuView ivbackActionBar;

  @NonNull
  public final LinearLayout layoutContainerActionBar;

  @NonNull
  public final TextView tvAnyTextCustomActionBar;

  @NonNull
  public final TextView tvTitleCustomActionBar;

  /**
   * Parameters follow field-name order. The subclass passes them by position, so swapping the two
   * TextView arguments still compiles but wires the title and the action text to the wrong fields.
   */
  protected CustomActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialMenuView ivbackActionBar, LinearLayout layoutContainerActionBar,
      TextView tvAnyTextCustomActionBar, TextView tvTitleCustomActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivbackActionBar = ivbackActionBar;
    this.layoutContainerActionBar = layoutContainerActionBar;
    this.tvAnyTextCustomActionBar = tvAnyTextCustomActionBar;
    this.tvTitleCustomActionBar = tvTitleCustomActionBar;
  }
}
