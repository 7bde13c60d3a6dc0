/*
 * Exposes a sura row's single name label as a typed field, set once by the subclass constructor.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_recycler_sura: the sura's name.
 */
public abstract class ItemRecyclerSuraBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNameItemRecyclerSura;

  /**
   * The name label is the only view parameter.
   */
  protected ItemRecyclerSuraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNameItemRecyclerSura) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNameItemRecyclerSura = tvNameItemRecyclerSura;
  }
}
