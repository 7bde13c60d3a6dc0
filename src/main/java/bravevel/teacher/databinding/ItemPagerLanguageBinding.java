/*
 * Keeps the single TextView of a pager item in a final field, filled once by a concrete subclass;
 * no layout variables are declared.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_pager_language: the tip's text.
 */
public abstract class ItemPagerLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemPagerLanguage;

  protected ItemPagerLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemPagerLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemPagerLanguage = tvItemPagerLanguage;
  }
}
