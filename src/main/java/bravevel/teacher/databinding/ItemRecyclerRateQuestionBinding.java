/*
 * Exposes a rating question row's question text and its RadioGroup of answers as typed fields,
 * supplied by the subclass after it finds them in the inflated view.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_recycler_rate_question: the question and its answers.
 */
public abstract class ItemRecyclerRateQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgAnswersItemRecyclerRateQuestion;

  @NonNull
  public final TextView tvQuestionItemRecyclerRateQuestion;

  /**
   * The RadioGroup is the first view parameter because parameters follow field-name order, not
   * layout order.
   */
  protected ItemRecyclerRateQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup rgAnswersItemRecyclerRateQuestion,
      TextView tvQuestionItemRecyclerRateQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgAnswersItemRecyclerRateQuestion = rgAnswersItemRecyclerRateQuestion;
    this.tvQuestionItemRecyclerRateQuestion = tvQuestionItemRecyclerRateQuestion;
  }
}
