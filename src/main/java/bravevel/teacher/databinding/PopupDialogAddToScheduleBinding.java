/*
 * Holds the add-to-schedule dialog's five text views as final public fields: two serve as buttons
 * and three show the day and the from and to hours. The constructor assigns each one once and
 * never changes it, so a reference taken once stays valid while the binding lives.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of popup_dialog_add_to_schedule: the day, the from and to hours and the two buttons.
 */
public abstract class PopupDialogAddToScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddPopupDialogAddToSchedule;

  @NonNull
  public final TextView btnCancelPopupDialogAddToSchedule;

  @NonNull
  public final TextView tvDayPopupDialogAddToSchedule;

  @NonNull
  public final TextView tvFromPopupDialogAddToSchedule;

  @NonNull
  public final TextView tvToPopupDialogAddToSchedule;

  /**
   * The two buttons come before the three text fields here, and the subclass orders its casts to
   * match.
   */
  protected PopupDialogAddToScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAddPopupDialogAddToSchedule,
      TextView btnCancelPopupDialogAddToSchedule, TextView tvDayPopupDialogAddToSchedule,
      TextView tvFromPopupDialogAddToSchedule, TextView tvToPopupDialogAddToSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPopupDialogAddToSchedule = btnAddPopupDialogAddToSchedule;
    this.btnCancelPopupDialogAddToSchedule = btnCancelPopupDialogAddToSchedule;
    this.tvDayPopupDialogAddToSchedule = tvDayPopupDialogAddToSchedule;
    this.tvFromPopupDialogAddToSchedule = tvFromPopupDialogAddToSchedule;
    this.tvToPopupDialogAddToSchedule = tvToPopupDialogAddToSchedule;
  }
}
