package bravevel.teacher.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The loading row of the paged lists; it has no views besides its root.
 */
public abstract class RowProgresbarBinding extends ViewDataBinding {
  protected RowProgresbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
