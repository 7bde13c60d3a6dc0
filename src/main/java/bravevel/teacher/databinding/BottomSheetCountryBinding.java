/*
 * Exposes the country bottom sheet's title label, its close control (a TextView) and its list as
 * public final fields. The protected constructor stores them unchanged, taking them in the order
 * close control, list, title.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of bottom_sheet_country: the title, the close button and the list.
 */
public abstract class BottomSheetCountryBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivCloseBottomSheet;

  /**
   * No adapter or layout manager is set on this list here.
   */
  @NonNull
  public final RecyclerView rcBottomSheet;

  @NonNull
  public final TextView tvLabelBottomSheet;

  protected BottomSheetCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivCloseBottomSheet, RecyclerView rcBottomSheet, TextView tvLabelBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseBottomSheet = ivCloseBottomSheet;
    this.rcBottomSheet = rcBottomSheet;
    this.tvLabelBottomSheet = tvLabelBottomSheet;
  }
}
