/*
 * Holds typed references to the six views of one financial-transaction row, so callers set them
 * directly instead of looking each one up by id. The subclass finds the views in the inflated row
 * and passes them to the constructor. Other code can then depend on this abstract type without
 * knowing how the views were found.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_recycler_financial, one transaction: type icon, title, date, time, value, unit.
 */
public abstract class ItemRecyclerFinancialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFinancialType;

  @NonNull
  public final TextView tvFinancialDate;

  @NonNull
  public final TextView tvFinancialTime;

  @NonNull
  public final TextView tvFinancialTitle;

  @NonNull
  public final TextView tvFinancialUnit;

  @NonNull
  public final TextView tvFinancialValue;

  /**
   * Parameters follow field-name order, not layout order, so a caller must put each view in its
   * matching slot or the fields will point at the wrong widgets.
   */
  protected ItemRecyclerFinancialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFinancialType, TextView tvFinancialDate, TextView tvFinancialTime,
      TextView tvFinancialTitle, TextView tvFinancialUnit, TextView tvFinancialValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinancialType = ivFinancialType;
    this.tvFinancialDate = tvFinancialDate;
    this.tvFinancialTime = tvFinancialTime;
    this.tvFinancialTitle = tvFinancialTitle;
    this.tvFinancialUnit = tvFinancialUnit;
    this.tvFinancialValue = tvFinancialValue;
  }
}
