/*
 * Holds typed references to the seven views of one session row: student picture and name, session
 * type, date and duration, plus two text views used as play and summary buttons. The subclass
 * supplies all seven in the constructor, after which the fields never change.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_recycler_sessions, one session: the student, details, recording and summary.
 */
public abstract class ItemRecyclerSessionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSessionPlay;

  @NonNull
  public final TextView btnSessionSummary;

  @NonNull
  public final ImageView ivStudentPic;

  @NonNull
  public final TextView tvSessionDate;

  @NonNull
  public final TextView tvSessionDuration;

  @NonNull
  public final TextView tvSessionType;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Parameters follow field-name order, so the two buttons come first even though their layout
   * slots are 6 and 7.
   */
  protected ItemRecyclerSessionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSessionPlay, TextView btnSessionSummary, ImageView ivStudentPic,
      TextView tvSessionDate, TextView tvSessionDuration, TextView tvSessionType,
      TextView tvStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSessionPlay = btnSessionPlay;
    this.btnSessionSummary = btnSessionSummary;
    this.ivStudentPic = ivStudentPic;
    this.tvSessionDate = tvSessionDate;
    this.tvSessionDuration = tvSessionDuration;
    this.tvSessionType = tvSessionType;
    this.tvStudentName = tvStudentName;
  }
}
