/*
 * Holds the four views of one schedule row as public final fields, each set once by the
 * constructor from views the subclass finds in the inflated layout. None is reassigned later, so a
 * reference a caller keeps points to the same view for the binding's whole life.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of item_recycler_teacher_schedule, one day: name, add button, times and divider.
 */
public abstract class ItemRecyclerTeacherScheduleBinding extends ViewDataBinding {
  @NonNull
  public final View lineItemRecyclerTeacherSchedule;

  @NonNull
  public final RecyclerView recyclerviewItemRecyclerTeacherSchedule;

  @NonNull
  public final TextView tvAddItemRecyclerTeacherSchedule;

  @NonNull
  public final TextView tvDayItemRecyclerTeacherSchedule;

  /**
   * The subclass passes views in this parameter order, which differs from its own slot numbering,
   * so its casts must follow this list.
   */
  protected ItemRecyclerTeacherScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineItemRecyclerTeacherSchedule,
      RecyclerView recyclerviewItemRecyclerTeacherSchedule,
      TextView tvAddItemRecyclerTeacherSchedule, TextView tvDayItemRecyclerTeacherSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineItemRecyclerTeacherSchedule = lineItemRecyclerTeacherSchedule;
    this.recyclerviewItemRecyclerTeacherSchedule = recyclerviewItemRecyclerTeacherSchedule;
    this.tvAddItemRecyclerTeacherSchedule = tvAddItemRecyclerTeacherSchedule;
    this.tvDayItemRecyclerTeacherSchedule = tvDayItemRecyclerTeacherSchedule;
  }
}
