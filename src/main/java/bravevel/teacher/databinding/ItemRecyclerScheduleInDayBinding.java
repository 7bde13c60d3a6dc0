/*
 * Exposes a schedule row's time label and its delete icon as typed fields, filled by the subclass
 * constructor from the views it found in the inflated row.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_recycler_schedule_in_day: a time of the day and its delete button.
 */
public abstract class ItemRecyclerScheduleInDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteItemRecyclerScheduleInDay;

  @NonNull
  public final TextView tvTimeItemRecyclerScheduleInDay;

  /**
   * The delete icon precedes the time label because parameters follow field-name order.
   */
  protected ItemRecyclerScheduleInDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeleteItemRecyclerScheduleInDay,
      TextView tvTimeItemRecyclerScheduleInDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteItemRecyclerScheduleInDay = ivDeleteItemRecyclerScheduleInDay;
    this.tvTimeItemRecyclerScheduleInDay = tvTimeItemRecyclerScheduleInDay;
  }
}
