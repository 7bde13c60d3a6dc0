/*
 * Exposes the bottom sheet row's three views as final fields, set once by a concrete subclass
 * through the constructor; no layout variables are declared.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_recycler_bottom_sheet: the clickable row, its text and its divider.
 */
public abstract class ItemRecyclerBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBottomSheetItem;

  /**
   * Typed as a plain View, so only View members are available on it.
   */
  @NonNull
  public final View lineBottomSheetItem;

  @NonNull
  public final TextView tvBottomSheetItem;

  /**
   * The row comes first here, although the subclass takes it from slot 0, the root.
   */
  protected ItemRecyclerBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBottomSheetItem, View lineBottomSheetItem,
      TextView tvBottomSheetItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomSheetItem = layoutBottomSheetItem;
    this.lineBottomSheetItem = lineBottomSheetItem;
    this.tvBottomSheetItem = tvBottomSheetItem;
  }
}
