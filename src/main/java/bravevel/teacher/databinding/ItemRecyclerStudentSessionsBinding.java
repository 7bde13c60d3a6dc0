/*
 * Holds typed references to the seven views of a student's session row. A LinearLayout wraps the
 * summary section, and a text view serves as the summary button. Unlike the general session row,
 * there is no play button. The subclass passes all views in its constructor.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_recycler_student_sessions: the student, details, recording and summary.
 */
public abstract class ItemRecyclerStudentSessionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSessionSummary;

  @NonNull
  public final ImageView ivStudentPic;

  @NonNull
  public final LinearLayout layoutSessionSummary;

  @NonNull
  public final TextView tvSessionDate;

  @NonNull
  public final TextView tvSessionDuration;

  @NonNull
  public final TextView tvSessionType;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Parameters follow field-name order, so the summary button (slot 7) comes first and the summary
   * layout (slot 6) third.
   */
  protected ItemRecyclerStudentSessionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSessionSummary, ImageView ivStudentPic,
      LinearLayout layoutSessionSummary, TextView tvSessionDate, TextView tvSessionDuration,
      TextView tvSessionType, TextView tvStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSessionSummary = btnSessionSummary;
    this.ivStudentPic = ivStudentPic;
    this.layoutSessionSummary = layoutSessionSummary;
    this.tvSessionDate = tvSessionDate;
    this.tvSessionDuration = tvSessionDuration;
    this.tvSessionType = tvSessionType;
    this.tvStudentName = tvStudentName;
  }
}
