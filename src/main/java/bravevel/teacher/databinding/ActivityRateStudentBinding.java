/*
 * Holds three views as final public fields, each set once by the protected constructor from views
 * that a subclass finds in the inflated layout.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_rate_student: the title, the questions list and the send button.
 */
public abstract class ActivityRateStudentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSendRateStudentActivity;

  @NonNull
  public final RecyclerView rvQuestionsRateStudentActivity;

  @NonNull
  public final TextView tvTitleRateStudentActivity;

  /**
   * Parameters run in alphabetical order of the fields, so the subclass passes its slots as 3, 2,
   * 1 and hands the local field count straight to ViewDataBinding.
   */
  protected ActivityRateStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSendRateStudentActivity, RecyclerView rvQuestionsRateStudentActivity,
      TextView tvTitleRateStudentActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendRateStudentActivity = btnSendRateStudentActivity;
    this.rvQuestionsRateStudentActivity = rvQuestionsRateStudentActivity;
    this.tvTitleRateStudentActivity = tvTitleRateStudentActivity;
  }
}
