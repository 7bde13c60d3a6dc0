/*
 * Holds the found-student screen's two buttons and four text views as final public fields. The
 * protected constructor sets each one once, using views that a subclass finds in the inflated
 * layout. It passes the root and the local field count unchanged to ViewDataBinding, and it checks
 * nothing else.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_found_student: the student's name, the request's details and the buttons.
 */
public abstract class ActivityFoundStudentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAcceptFoundStudentActivity;

  @NonNull
  public final TextView btnRejectFoundStudentActivity;

  @NonNull
  public final TextView tvLearningPathFoundStudentActivity;

  @NonNull
  public final TextView tvMushafFoundStudentActivity;

  @NonNull
  public final TextView tvRecitationModeFoundStudentActivity;

  @NonNull
  public final TextView tvStudentNameFoundStudentActivity;

  /**
   * Parameters run in alphabetical order of the fields, so the subclass has to reorder its slots
   * to match them.
   */
  protected ActivityFoundStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAcceptFoundStudentActivity, TextView btnRejectFoundStudentActivity,
      TextView tvLearningPathFoundStudentActivity, TextView tvMushafFoundStudentActivity,
      TextView tvRecitationModeFoundStudentActivity, TextView tvStudentNameFoundStudentActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptFoundStudentActivity = btnAcceptFoundStudentActivity;
    this.btnRejectFoundStudentActivity = btnRejectFoundStudentActivity;
    this.tvLearningPathFoundStudentActivity = tvLearningPathFoundStudentActivity;
    this.tvMushafFoundStudentActivity = tvMushafFoundStudentActivity;
    this.tvRecitationModeFoundStudentActivity = tvRecitationModeFoundStudentActivity;
    this.tvStudentNameFoundStudentActivity = tvStudentNameFoundStudentActivity;
  }
}
