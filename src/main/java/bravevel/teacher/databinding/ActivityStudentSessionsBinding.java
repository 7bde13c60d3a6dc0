/*
 * Exposes the student sessions screen's views as public final fields: the photo, name and gender
 * views, the list, the pull-to-refresh wrapper, and the nested binding of the included error
 * panel. The protected constructor stores each argument as given, so a subclass must pass them in
 * this parameter order after matching the layout.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of activity_student_sessions: the student's header, the sessions list and the error panel.
 */
public abstract class ActivityStudentSessionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStudentPicStudentSessionsActivity;

  /**
   * This is a binding of its own, not a view; the error panel's views are reached through it.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final RecyclerView rvStudentSessionsActivity;

  @NonNull
  public final TextView studentGenderStudentSessionsActivity;

  @NonNull
  public final TextView studentNameStudentSessionsActivity;

  /**
   * The subclass passes the layout's root view into this field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshStudentSessionsActivity;

  protected ActivityStudentSessionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStudentPicStudentSessionsActivity, LayoutErrorBinding layoutError,
      RecyclerView rvStudentSessionsActivity, TextView studentGenderStudentSessionsActivity,
      TextView studentNameStudentSessionsActivity,
      SwipeRefreshLayout swipeRefreshStudentSessionsActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStudentPicStudentSessionsActivity = ivStudentPicStudentSessionsActivity;
    this.layoutError = layoutError;
    this.rvStudentSessionsActivity = rvStudentSessionsActivity;
    this.studentGenderStudentSessionsActivity = studentGenderStudentSessionsActivity;
    this.studentNameStudentSessionsActivity = studentNameStudentSessionsActivity;
    this.swipeRefreshStudentSessionsActivity = swipeRefreshStudentSessionsActivity;
  }
}
