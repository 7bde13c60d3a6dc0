/*
 * Holds the contact screen's three TextViews as final public fields, each set once from the views
 * that a subclass finds in the inflated layout.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_contuct_us: the title and the chat and write-to-us buttons.
 */
public abstract class ActivityContuctUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChatContuctUsActivity;

  @NonNull
  public final TextView btnWriteToUsContuctUsActivity;

  @NonNull
  public final TextView tvTitleContuctUsActivity;

  /**
   * Parameters run in alphabetical order of the fields, so a subclass must pass each view under
   * its own name, not in slot order.
   */
  protected ActivityContuctUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChatContuctUsActivity, TextView btnWriteToUsContuctUsActivity,
      TextView tvTitleContuctUsActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChatContuctUsActivity = btnChatContuctUsActivity;
    this.btnWriteToUsContuctUsActivity = btnWriteToUsContuctUsActivity;
    this.tvTitleContuctUsActivity = tvTitleContuctUsActivity;
  }
}
