/*
 * Exposes the user financial screen's list, its pull-to-refresh wrapper and the nested binding of
 * the included error panel as public final fields. Each is stored unchanged by the protected
 * constructor, which a subclass calls after matching the layout.
 */
package bravevel.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of activity_user_financial: the transactions list and the error panel.
 */
public abstract class ActivityUserFinancialBinding extends ViewDataBinding {
  /**
   * This is a binding of its own rather than a view, and the panel's views are reached through it.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final RecyclerView rvUserFinancialActivity;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshUserFinancialActivity;

  protected ActivityUserFinancialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding layoutError, RecyclerView rvUserFinancialActivity,
      SwipeRefreshLayout swipeRefreshUserFinancialActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.rvUserFinancialActivity = rvUserFinancialActivity;
    this.swipeRefreshUserFinancialActivity = swipeRefreshUserFinancialActivity;
  }
}
