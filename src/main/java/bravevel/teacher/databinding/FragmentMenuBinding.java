/*
 * Exposes seventeen views of the side menu as final public fields, so callers can read and wire
 * them without lookups by id. The values come only through the protected constructor, which a
 * concrete subclass calls once with views it has found in the inflated tree. No layout variables
 * are declared, so the class carries no bound data of its own.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_menu, the side menu: the teacher's header, the language choice and rows.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {
  /**
   * The three btn fields are typed as TextView, so only TextView members are reachable on them
   * without a cast.
   */
  @NonNull
  public final TextView btnChatManagementMenuFragment;

  @NonNull
  public final TextView btnChatWhatsAppMenuFragment;

  @NonNull
  public final TextView btnNotificationsMenuFragment;

  @NonNull
  public final ImageView ivTeacherPicMenuFragment;

  @NonNull
  public final LinearLayout layoutContuctUsContainerMenuFragment;

  /**
   * rbArabicSettingsActivity is filled from slot 8 and rbEnglishSettingsActivity from slot 7 of
   * the subclass's array, the reverse of their order here.
   */
  @NonNull
  public final RadioButton rbArabicSettingsActivity;

  @NonNull
  public final RadioButton rbEnglishSettingsActivity;

  @NonNull
  public final RadioGroup rgLanguageMenuFragment;

  @NonNull
  public final TextView teacherNameMenuFragment;

  @NonNull
  public final TextView teacherbalanceMenuFragment;

  @NonNull
  public final TextView tvAboutAppMenuFragment;

  @NonNull
  public final TextView tvContuctUsMenuFragment;

  @NonNull
  public final TextView tvExitAppMenuFragment;

  @NonNull
  public final TextView tvLanguageMenuFragment;

  @NonNull
  public final TextView tvTeacherFinancialMenuFragment;

  @NonNull
  public final TextView tvTeacherScheduleMenuFragment;

  @NonNull
  public final TextView tvTeacherSessionsMenuFragment;

  /**
   * Parameters are sorted by field name, not by position in the layout, and twelve of them are
   * TextViews. A subclass that passes views out of order still compiles but wires the wrong view
   * to a field. Any new field must take the same sorted place both in this list and in the
   * subclass call.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChatManagementMenuFragment, TextView btnChatWhatsAppMenuFragment,
      TextView btnNotificationsMenuFragment, ImageView ivTeacherPicMenuFragment,
      LinearLayout layoutContuctUsContainerMenuFragment, RadioButton rbArabicSettingsActivity,
      RadioButton rbEnglishSettingsActivity, RadioGroup rgLanguageMenuFragment,
      TextView teacherNameMenuFragment, TextView teacherbalanceMenuFragment,
      TextView tvAboutAppMenuFragment, TextView tvContuctUsMenuFragment,
      TextView tvExitAppMenuFragment, TextView tvLanguageMenuFragment,
      TextView tvTeacherFinancialMenuFragment, TextView tvTeacherScheduleMenuFragment,
      TextView tvTeacherSessionsMenuFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChatManagementMenuFragment = btnChatManagementMenuFragment;
    this.btnChatWhatsAppMenuFragment = btnChatWhatsAppMenuFragment;
    this.btnNotificationsMenuFragment = btnNotificationsMenuFragment;
    this.ivTeacherPicMenuFragment = ivTeacherPicMenuFragment;
    this.layoutContuctUsContainerMenuFragment = layoutContuctUsContainerMenuFragment;
    this.rbArabicSettingsActivity = rbArabicSettingsActivity;
    this.rbEnglishSettingsActivity = rbEnglishSettingsActivity;
    this.rgLanguageMenuFragment = rgLanguageMenuFragment;
    this.teacherNameMenuFragment = teacherNameMenuFragment;
    this.teacherbalanceMenuFragment = teacherbalanceMenuFragment;
    this.tvAboutAppMenuFragment = tvAboutAppMenuFragment;
    this.tvContuctUsMenuFragment = tvContuctUsMenuFragment;
    this.tvExitAppMenuFragment = tvExitAppMenuFragment;
    this.tvLanguageMenuFragment = tvLanguageMenuFragment;
    this.tvTeacherFinancialMenuFragment = tvTeacherFinancialMenuFragment;
    this.tvTeacherScheduleMenuFragment = tvTeacherScheduleMenuFragment;
    this.tvTeacherSessionsMenuFragment = tvTeacherSessionsMenuFragment;
  }
}
