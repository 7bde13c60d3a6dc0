/*
 * Holds a bottom-sheet row's three views, the row layout, its divider and its text, as final
 * public fields. The constructor sets each once, and they are not reassigned afterwards.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of recycler_bottom_sheet_item: the clickable row, its text and its divider.
 */
public abstract class RecyclerBottomSheetItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBottomSheetItem;

  @NonNull
  public final View lineBottomSheetItem;

  @NonNull
  public final TextView tvBottomSheetItem;

  /**
   * The row layout argument receives the subclass's root view, slot 0, so it spans the whole row.
   */
  protected RecyclerBottomSheetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBottomSheetItem, View lineBottomSheetItem,
      TextView tvBottomSheetItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomSheetItem = layoutBottomSheetItem;
    this.lineBottomSheetItem = lineBottomSheetItem;
    this.tvBottomSheetItem = tvBottomSheetItem;
  }
}
