/*
 * Exposes a parts row's name label and its nested RecyclerView as typed fields, set once by the
 * subclass constructor and never reassigned.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of item_recycler_quraan_parts: the part's name and the list of its suras.
 */
public abstract class ItemRecyclerQuraanPartsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcItemRecyclerQuraanParts;

  @NonNull
  public final TextView tvNameItemRecyclerQuraanParts;

  /**
   * The RecyclerView comes first because parameters follow field-name order; callers pass slot 2
   * before slot 1.
   */
  protected ItemRecyclerQuraanPartsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcItemRecyclerQuraanParts,
      TextView tvNameItemRecyclerQuraanParts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcItemRecyclerQuraanParts = rcItemRecyclerQuraanParts;
    this.tvNameItemRecyclerQuraanParts = tvNameItemRecyclerQuraanParts;
  }
}
