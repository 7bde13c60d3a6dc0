/*
 * Holds the country row's four views (the flag image, the row layout, the divider and the name) in
 * final fields, set once by a concrete subclass through its constructor. No layout variables are
 * declared.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_recycler_bottom_sheet_country: the clickable row, flag, name and divider.
 */
public abstract class ItemRecyclerBottomSheetCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBottomSheetItemCountry;

  @NonNull
  public final LinearLayout layoutBottomSheetItemCountry;

  @NonNull
  public final View lineBottomSheetItem;

  @NonNull
  public final TextView tvBottomSheetItemCountry;

  /**
   * Parameters follow field-name order, which the subclass matches by position when it passes the
   * array slots.
   */
  protected ItemRecyclerBottomSheetCountryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBottomSheetItemCountry,
      LinearLayout layoutBottomSheetItemCountry, View lineBottomSheetItem,
      TextView tvBottomSheetItemCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottomSheetItemCountry = ivBottomSheetItemCountry;
    this.layoutBottomSheetItemCountry = layoutBottomSheetItemCountry;
    this.lineBottomSheetItem = lineBottomSheetItem;
    this.tvBottomSheetItemCountry = tvBottomSheetItemCountry;
  }
}
