/*
 * Exposes the sura menu screen's list, its pull-to-refresh wrapper and the nested binding of the
 * included error panel as public final fields. Each is stored once by the protected constructor.
 */
package bravevel.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of activity_surah_menu: the suras list and the error panel.
 */
public abstract class ActivitySurahMenuBinding extends ViewDataBinding {
  /**
   * This is a binding of its own rather than a view, and the error panel's views are reached
   * through it.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final RecyclerView rvSurahMenuActivity;

  /**
   * The subclass passes the layout's root view into this field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshSurahMenuActivity;

  protected ActivitySurahMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding layoutError, RecyclerView rvSurahMenuActivity,
      SwipeRefreshLayout swipeRefreshSurahMenuActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.rvSurahMenuActivity = rvSurahMenuActivity;
    this.swipeRefreshSurahMenuActivity = swipeRefreshSurahMenuActivity;
  }
}
