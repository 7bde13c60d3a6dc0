/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding object,
 * and answers the reverse lookups the data binding runtime asks of a mapper. A static
 * SparseIntArray first folds each R.layout id into a private code from 1 to 45. getDataBinder
 * switches on that code, checks the root view's tag string and builds the binding class named by
 * that tag. getLayoutId maps a tag string back to its R.layout id, convertBrIdToString maps a
 * numeric variable id to its name, and collectDependencies hands back one more mapper to consult.
 * Every table is static, filled once when its class loads, and only read afterwards.
 */
package bravevel.teacher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bravevel.teacher.databinding.ActivityAboutAppBindingImpl;
import bravevel.teacher.databinding.ActivityBaseBindingImpl;
import bravevel.teacher.databinding.ActivityChatAdminBindingImpl;
import bravevel.teacher.databinding.ActivityContuctUsBindingImpl;
import bravevel.teacher.databinding.ActivityFoundStudentBindingImpl;
import bravevel.teacher.databinding.ActivityMainBindingArImpl;
import bravevel.teacher.databinding.ActivityMainBindingImpl;
import bravevel.teacher.databinding.ActivityMainSessionBindingImpl;
import bravevel.teacher.databinding.ActivityNotificationsBindingImpl;
import bravevel.teacher.databinding.ActivityQuranViewBindingImpl;
import bravevel.teacher.databinding.ActivityRateStudentBindingImpl;
import bravevel.teacher.databinding.ActivitySignInBindingArImpl;
import bravevel.teacher.databinding.ActivitySignInBindingImpl;
import bravevel.teacher.databinding.ActivitySplashBindingImpl;
import bravevel.teacher.databinding.ActivityStudentSessionsBindingImpl;
import bravevel.teacher.databinding.ActivitySurahMenuBindingImpl;
import bravevel.teacher.databinding.ActivityUserFinancialBindingImpl;
import bravevel.teacher.databinding.ActivityUserScheduleBindingImpl;
import bravevel.teacher.databinding.ActivityUserSessionsBindingImpl;
import bravevel.teacher.databinding.ActivityWaitingForStartSessionBindingImpl;
import bravevel.teacher.databinding.ActivityWriteToUsBindingImpl;
import bravevel.teacher.databinding.BottomSheetBindingImpl;
import bravevel.teacher.databinding.BottomSheetCountryBindingImpl;
import bravevel.teacher.databinding.BottomSheetStringsDialogBindingImpl;
import bravevel.teacher.databinding.CustomActionBarBindingImpl;
import bravevel.teacher.databinding.CustomProgressDialogBindingImpl;
import bravevel.teacher.databinding.FragmentMenuBindingImpl;
import bravevel.teacher.databinding.ItemPagerLanguageBindingImpl;
import bravevel.teacher.databinding.ItemRcyclerChatBindingImpl;
import bravevel.teacher.databinding.ItemRecyclerBottomSheetBindingImpl;
import bravevel.teacher.databinding.ItemRecyclerBottomSheetCountryBindingImpl;
import bravevel.teacher.databinding.ItemRecyclerFinancialBindingImpl;
import bravevel.teacher.databinding.ItemRecyclerNotificationBindingImpl;
import bravevel.teacher.databinding.ItemRecyclerQuraanPartsBindingImpl;
import bravevel.teacher.databinding.ItemRecyclerRateQuestionBindingImpl;
import bravevel.teacher.databinding.ItemRecyclerScheduleInDayBindingImpl;
import bravevel.teacher.databinding.ItemRecyclerSessionsBindingImpl;
import bravevel.teacher.databinding.ItemRecyclerStudentSessionsBindingImpl;
import bravevel.teacher.databinding.ItemRecyclerSuraBindingImpl;
import bravevel.teacher.databinding.ItemRecyclerTeacherScheduleBindingImpl;
import bravevel.teacher.databinding.LayoutErrorBindingImpl;
import bravevel.teacher.databinding.LayoutUpdateBindingImpl;
import bravevel.teacher.databinding.PopupDialogAddToScheduleBindingImpl;
import bravevel.teacher.databinding.PopupDialogPageBindingImpl;
import bravevel.teacher.databinding.PopupDialogSureBindingImpl;
import bravevel.teacher.databinding.RecyclerBottomSheetItemBindingImpl;
import bravevel.teacher.databinding.RowProgresbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so any number of instances give the same answers, all drawn from the
 * static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes, dense from 1 to 45 in the same order as the puts in the static block. Zero is
   * not used as a code, which lets 0 stand for absent, because SparseIntArray.get returns 0 for a
   * key it lacks. Adding a layout needs four matching edits: a code here, a put in the static
   * block, a case in the first getDataBinder switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

  private static final int LAYOUT_ACTIVITYBASE = 2;

  private static final int LAYOUT_ACTIVITYCHATADMIN = 3;

  private static final int LAYOUT_ACTIVITYCONTUCTUS = 4;

  private static final int LAYOUT_ACTIVITYFOUNDSTUDENT = 5;

  /**
   * One code serves both the layout and layout-ar variants of activity_main, because they share
   * one R.layout id. The tag, not the code, decides which binding class is built.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMAINSESSION = 7;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 8;

  private static final int LAYOUT_ACTIVITYQURANVIEW = 9;

  private static final int LAYOUT_ACTIVITYRATESTUDENT = 10;

  /**
   * Like activity_main, this single code covers two tag variants of activity_sign_in, each with
   * its own binding class.
   */
  private static final int LAYOUT_ACTIVITYSIGNIN = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYSTUDENTSESSIONS = 13;

  private static final int LAYOUT_ACTIVITYSURAHMENU = 14;

  private static final int LAYOUT_ACTIVITYUSERFINANCIAL = 15;

  private static final int LAYOUT_ACTIVITYUSERSCHEDULE = 16;

  private static final int LAYOUT_ACTIVITYUSERSESSIONS = 17;

  private static final int LAYOUT_ACTIVITYWAITINGFORSTARTSESSION = 18;

  private static final int LAYOUT_ACTIVITYWRITETOUS = 19;

  private static final int LAYOUT_BOTTOMSHEET = 20;

  private static final int LAYOUT_BOTTOMSHEETCOUNTRY = 21;

  private static final int LAYOUT_BOTTOMSHEETSTRINGSDIALOG = 22;

  private static final int LAYOUT_CUSTOMACTIONBAR = 23;

  private static final int LAYOUT_CUSTOMPROGRESSDIALOG = 24;

  private static final int LAYOUT_FRAGMENTMENU = 25;

  private static final int LAYOUT_ITEMPAGERLANGUAGE = 26;

  private static final int LAYOUT_ITEMRCYCLERCHAT = 27;

  private static final int LAYOUT_ITEMRECYCLERBOTTOMSHEET = 28;

  private static final int LAYOUT_ITEMRECYCLERBOTTOMSHEETCOUNTRY = 29;

  private static final int LAYOUT_ITEMRECYCLERFINANCIAL = 30;

  private static final int LAYOUT_ITEMRECYCLERNOTIFICATION = 31;

  private static final int LAYOUT_ITEMRECYCLERQURAANPARTS = 32;

  private static final int LAYOUT_ITEMRECYCLERRATEQUESTION = 33;

  private static final int LAYOUT_ITEMRECYCLERSCHEDULEINDAY = 34;

  private static final int LAYOUT_ITEMRECYCLERSESSIONS = 35;

  private static final int LAYOUT_ITEMRECYCLERSTUDENTSESSIONS = 36;

  private static final int LAYOUT_ITEMRECYCLERSURA = 37;

  private static final int LAYOUT_ITEMRECYCLERTEACHERSCHEDULE = 38;

  private static final int LAYOUT_LAYOUTERROR = 39;

  private static final int LAYOUT_LAYOUTUPDATE = 40;

  private static final int LAYOUT_POPUPDIALOGADDTOSCHEDULE = 41;

  private static final int LAYOUT_POPUPDIALOGPAGE = 42;

  private static final int LAYOUT_POPUPDIALOGSURE = 43;

  private static final int LAYOUT_RECYCLERBOTTOMSHEETITEM = 44;

  private static final int LAYOUT_ROWPROGRESBAR = 45;

  /**
   * Keys are R.layout resource ids and values are the codes above. It is sized for its 45 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Runs once at class load, before any method can read the table. Alternate-folder variants
    // share one resource id, so activity_main and activity_sign_in each get a single entry here
    // even though two binding classes exist for each. A second put with the same key would replace
    // the earlier code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_admin, LAYOUT_ACTIVITYCHATADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contuct_us, LAYOUT_ACTIVITYCONTUCTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_found_student, LAYOUT_ACTIVITYFOUNDSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_session, LAYOUT_ACTIVITYMAINSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quran_view, LAYOUT_ACTIVITYQURANVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_student, LAYOUT_ACTIVITYRATESTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_sessions, LAYOUT_ACTIVITYSTUDENTSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_surah_menu, LAYOUT_ACTIVITYSURAHMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_financial, LAYOUT_ACTIVITYUSERFINANCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_schedule, LAYOUT_ACTIVITYUSERSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_sessions, LAYOUT_ACTIVITYUSERSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waiting_for_start_session, LAYOUT_ACTIVITYWAITINGFORSTARTSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_to_us, LAYOUT_ACTIVITYWRITETOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet, LAYOUT_BOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_country, LAYOUT_BOTTOMSHEETCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_strings_dialog, LAYOUT_BOTTOMSHEETSTRINGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_action_bar, LAYOUT_CUSTOMACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_progress_dialog, LAYOUT_CUSTOMPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager_language, LAYOUT_ITEMPAGERLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcycler_chat, LAYOUT_ITEMRCYCLERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_bottom_sheet, LAYOUT_ITEMRECYCLERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_bottom_sheet_country, LAYOUT_ITEMRECYCLERBOTTOMSHEETCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_financial, LAYOUT_ITEMRECYCLERFINANCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_notification, LAYOUT_ITEMRECYCLERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_quraan_parts, LAYOUT_ITEMRECYCLERQURAANPARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_rate_question, LAYOUT_ITEMRECYCLERRATEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_schedule_in_day, LAYOUT_ITEMRECYCLERSCHEDULEINDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_sessions, LAYOUT_ITEMRECYCLERSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_student_sessions, LAYOUT_ITEMRECYCLERSTUDENTSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_sura, LAYOUT_ITEMRECYCLERSURA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_teacher_schedule, LAYOUT_ITEMRECYCLERTEACHERSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update, LAYOUT_LAYOUTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_dialog_add_to_schedule, LAYOUT_POPUPDIALOGADDTOSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_dialog_page, LAYOUT_POPUPDIALOGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_dialog_sure, LAYOUT_POPUPDIALOGSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_bottom_sheet_item, LAYOUT_RECYCLERBOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_progresbar, LAYOUT_ROWPROGRESBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id missing from the table gives 0 and the whole switch is skipped, while
    // R.layout.activity_main gives 6.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every code is positive, so this test separates this module's layouts from any other id.
    if(localizedLayoutId > 0) {
      // The root view's tag names the resource folder and file with an _0 suffix, as the string
      // literals below show. It is what tells apart variants that share one resource id.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a variant. That case fails with
      // a RuntimeException instead of returning null, so a caller never silently falls through to
      // another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares a string literal with the tag through equals, so the match is exact and
      // case-sensitive, and a tag that is not a String never matches.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTAPP: {
          if ("layout/activity_about_app_0".equals(tag)) {
            return new ActivityAboutAppBindingImpl(component, view);
          }
          // The message repeats the received tag, which shows which layout file the view really
          // came from when the id and the view disagree.
          throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
        }
        // Code 2. Like most cases it accepts exactly one tag; any other tag, even one valid for a
        // different layout, throws.
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATADMIN: {
          if ("layout/activity_chat_admin_0".equals(tag)) {
            return new ActivityChatAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTUCTUS: {
          if ("layout/activity_contuct_us_0".equals(tag)) {
            return new ActivityContuctUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contuct_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOUNDSTUDENT: {
          if ("layout/activity_found_student_0".equals(tag)) {
            return new ActivityFoundStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_found_student is invalid. Received: " + tag);
        }
        // Example: a view tagged "layout-ar/activity_main_0" reaches code 6, fails the first test,
        // matches the second and gets an ActivityMainBindingArImpl. A view tagged
        // "layout/activity_main_0" stops at the first test and gets ActivityMainBindingImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          if ("layout-ar/activity_main_0".equals(tag)) {
            return new ActivityMainBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Code 7. This tag and the activity_main tags differ, so a view from one layout cannot be
        // bound as the other even though their names share a prefix.
        case  LAYOUT_ACTIVITYMAINSESSION: {
          if ("layout/activity_main_session_0".equals(tag)) {
            return new ActivityMainSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQURANVIEW: {
          if ("layout/activity_quran_view_0".equals(tag)) {
            return new ActivityQuranViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quran_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATESTUDENT: {
          if ("layout/activity_rate_student_0".equals(tag)) {
            return new ActivityRateStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rate_student is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          // The ar variant is tested first here and second in the activity_main case. The two tags
          // are distinct strings, so the order of the tests does not change which class is
          // returned.
          if ("layout-ar/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingArImpl(component, view);
          }
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        // Code 12. It follows the single-variant pattern: one tag is accepted and anything else
        // throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTSESSIONS: {
          if ("layout/activity_student_sessions_0".equals(tag)) {
            return new ActivityStudentSessionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_sessions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSURAHMENU: {
          if ("layout/activity_surah_menu_0".equals(tag)) {
            return new ActivitySurahMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_surah_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERFINANCIAL: {
          if ("layout/activity_user_financial_0".equals(tag)) {
            return new ActivityUserFinancialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_financial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSCHEDULE: {
          if ("layout/activity_user_schedule_0".equals(tag)) {
            return new ActivityUserScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSESSIONS: {
          if ("layout/activity_user_sessions_0".equals(tag)) {
            return new ActivityUserSessionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_sessions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAITINGFORSTARTSESSION: {
          if ("layout/activity_waiting_for_start_session_0".equals(tag)) {
            return new ActivityWaitingForStartSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waiting_for_start_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITETOUS: {
          if ("layout/activity_write_to_us_0".equals(tag)) {
            return new ActivityWriteToUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_to_us is invalid. Received: " + tag);
        }
        // Codes 20 to 22 cover the bottom sheet layouts. Each has its own tag, so bottom_sheet and
        // bottom_sheet_country are not interchangeable despite the shared prefix.
        case  LAYOUT_BOTTOMSHEET: {
          if ("layout/bottom_sheet_0".equals(tag)) {
            return new BottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCOUNTRY: {
          if ("layout/bottom_sheet_country_0".equals(tag)) {
            return new BottomSheetCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_country is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSTRINGSDIALOG: {
          if ("layout/bottom_sheet_strings_dialog_0".equals(tag)) {
            return new BottomSheetStringsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_strings_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMACTIONBAR: {
          if ("layout/custom_action_bar_0".equals(tag)) {
            return new CustomActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPROGRESSDIALOG: {
          if ("layout/custom_progress_dialog_0".equals(tag)) {
            return new CustomProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_progress_dialog is invalid. Received: " + tag);
        }
        // Code 25. The binding class is built the same way as for the activity layouts, from the
        // component and the root view.
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        // Codes 26 to 38 are the item layouts. Each one passes the same component and view to its
        // own binding constructor.
        case  LAYOUT_ITEMPAGERLANGUAGE: {
          if ("layout/item_pager_language_0".equals(tag)) {
            return new ItemPagerLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pager_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCYCLERCHAT: {
          if ("layout/item_rcycler_chat_0".equals(tag)) {
            return new ItemRcyclerChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rcycler_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERBOTTOMSHEET: {
          if ("layout/item_recycler_bottom_sheet_0".equals(tag)) {
            return new ItemRecyclerBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERBOTTOMSHEETCOUNTRY: {
          if ("layout/item_recycler_bottom_sheet_country_0".equals(tag)) {
            return new ItemRecyclerBottomSheetCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_bottom_sheet_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERFINANCIAL: {
          if ("layout/item_recycler_financial_0".equals(tag)) {
            return new ItemRecyclerFinancialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_financial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERNOTIFICATION: {
          if ("layout/item_recycler_notification_0".equals(tag)) {
            return new ItemRecyclerNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_notification is invalid. Received: " + tag);
        }
        // Code 32. The tag literal spells the layout name exactly as the resource does, and equals
        // needs that exact spelling.
        case  LAYOUT_ITEMRECYCLERQURAANPARTS: {
          if ("layout/item_recycler_quraan_parts_0".equals(tag)) {
            return new ItemRecyclerQuraanPartsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_quraan_parts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERRATEQUESTION: {
          if ("layout/item_recycler_rate_question_0".equals(tag)) {
            return new ItemRecyclerRateQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_rate_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERSCHEDULEINDAY: {
          if ("layout/item_recycler_schedule_in_day_0".equals(tag)) {
            return new ItemRecyclerScheduleInDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_schedule_in_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERSESSIONS: {
          if ("layout/item_recycler_sessions_0".equals(tag)) {
            return new ItemRecyclerSessionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_sessions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERSTUDENTSESSIONS: {
          if ("layout/item_recycler_student_sessions_0".equals(tag)) {
            return new ItemRecyclerStudentSessionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_student_sessions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERSURA: {
          if ("layout/item_recycler_sura_0".equals(tag)) {
            return new ItemRecyclerSuraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_sura is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERTEACHERSCHEDULE: {
          if ("layout/item_recycler_teacher_schedule_0".equals(tag)) {
            return new ItemRecyclerTeacherScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_teacher_schedule is invalid. Received: " + tag);
        }
        // Codes 39 and 40 are layout_error and layout_update, each with one accepted tag.
        case  LAYOUT_LAYOUTERROR: {
          if ("layout/layout_error_0".equals(tag)) {
            return new LayoutErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPDATE: {
          if ("layout/layout_update_0".equals(tag)) {
            return new LayoutUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_update is invalid. Received: " + tag);
        }
        // Codes 41 to 43 are the popup dialog layouts, matched by tag one to one like the rest.
        case  LAYOUT_POPUPDIALOGADDTOSCHEDULE: {
          if ("layout/popup_dialog_add_to_schedule_0".equals(tag)) {
            return new PopupDialogAddToScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_dialog_add_to_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDIALOGPAGE: {
          if ("layout/popup_dialog_page_0".equals(tag)) {
            return new PopupDialogPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_dialog_page is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDIALOGSURE: {
          if ("layout/popup_dialog_sure_0".equals(tag)) {
            return new PopupDialogSureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_dialog_sure is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERBOTTOMSHEETITEM: {
          if ("layout/recycler_bottom_sheet_item_0".equals(tag)) {
            return new RecyclerBottomSheetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_bottom_sheet_item is invalid. Received: " + tag);
        }
        // Code 45 is the last. The switch has no default, so any code in the table without a case
        // here would skip to the final return null.
        case  LAYOUT_ROWPROGRESBAR: {
          if ("layout/row_progresbar_0".equals(tag)) {
            return new RowProgresbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_progresbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every code from 1 to 45
    // has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, so callers treat 0 as no layout.
    if (tag == null) {
      return 0;
    }
    // Example: both "layout-ar/activity_sign_in_0" and "layout/activity_sign_in_0" return
    // R.layout.activity_sign_in, because each variant tag is listed and both point to the same id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing for null before unboxing avoids a NullPointerException when the tag is not in the
    // map.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 3 are keys. Any other id, including a negative one, gets null from
    // SparseArray.get, and that null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance of the androidx base adapters mapper is returned on each call, so the
    // caller can consult that library's mapper as well as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested class it is initialized only when first used, which here is the first
   * convertBrIdToString call, so its table is filled then and not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is named "_all". "viewModel" and "viewmodel" differ in case, so they are separate
      // entries with ids 2 and 3.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * It has 47 entries: one tag for each of the 45 layouts, plus the layout-ar tags for
     * activity_main and activity_sign_in. The capacity passed in is that entry count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key is the same tag string that getDataBinder compares. A tag accepted there but
      // missing here would make getLayoutId return 0 for it.
      sKeys.put("layout/activity_about_app_0", R.layout.activity_about_app);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_chat_admin_0", R.layout.activity_chat_admin);
      sKeys.put("layout/activity_contuct_us_0", R.layout.activity_contuct_us);
      sKeys.put("layout/activity_found_student_0", R.layout.activity_found_student);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      // Both activity_main tags map to one R.layout id, so this reverse lookup cannot tell the
      // variants apart; only getDataBinder does, through the tag.
      sKeys.put("layout-ar/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_session_0", R.layout.activity_main_session);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_quran_view_0", R.layout.activity_quran_view);
      sKeys.put("layout/activity_rate_student_0", R.layout.activity_rate_student);
      // The same holds for activity_sign_in: both its tags give one resource id, whatever order
      // they are put in.
      sKeys.put("layout-ar/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_student_sessions_0", R.layout.activity_student_sessions);
      sKeys.put("layout/activity_surah_menu_0", R.layout.activity_surah_menu);
      sKeys.put("layout/activity_user_financial_0", R.layout.activity_user_financial);
      sKeys.put("layout/activity_user_schedule_0", R.layout.activity_user_schedule);
      sKeys.put("layout/activity_user_sessions_0", R.layout.activity_user_sessions);
      sKeys.put("layout/activity_waiting_for_start_session_0", R.layout.activity_waiting_for_start_session);
      sKeys.put("layout/activity_write_to_us_0", R.layout.activity_write_to_us);
      sKeys.put("layout/bottom_sheet_0", R.layout.bottom_sheet);
      sKeys.put("layout/bottom_sheet_country_0", R.layout.bottom_sheet_country);
      sKeys.put("layout/bottom_sheet_strings_dialog_0", R.layout.bottom_sheet_strings_dialog);
      sKeys.put("layout/custom_action_bar_0", R.layout.custom_action_bar);
      sKeys.put("layout/custom_progress_dialog_0", R.layout.custom_progress_dialog);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/item_pager_language_0", R.layout.item_pager_language);
      sKeys.put("layout/item_rcycler_chat_0", R.layout.item_rcycler_chat);
      sKeys.put("layout/item_recycler_bottom_sheet_0", R.layout.item_recycler_bottom_sheet);
      sKeys.put("layout/item_recycler_bottom_sheet_country_0", R.layout.item_recycler_bottom_sheet_country);
      sKeys.put("layout/item_recycler_financial_0", R.layout.item_recycler_financial);
      sKeys.put("layout/item_recycler_notification_0", R.layout.item_recycler_notification);
      sKeys.put("layout/item_recycler_quraan_parts_0", R.layout.item_recycler_quraan_parts);
      sKeys.put("layout/item_recycler_rate_question_0", R.layout.item_recycler_rate_question);
      sKeys.put("layout/item_recycler_schedule_in_day_0", R.layout.item_recycler_schedule_in_day);
      sKeys.put("layout/item_recycler_sessions_0", R.layout.item_recycler_sessions);
      sKeys.put("layout/item_recycler_student_sessions_0", R.layout.item_recycler_student_sessions);
      sKeys.put("layout/item_recycler_sura_0", R.layout.item_recycler_sura);
      sKeys.put("layout/item_recycler_teacher_schedule_0", R.layout.item_recycler_teacher_schedule);
      sKeys.put("layout/layout_error_0", R.layout.layout_error);
      sKeys.put("layout/layout_update_0", R.layout.layout_update);
      sKeys.put("layout/popup_dialog_add_to_schedule_0", R.layout.popup_dialog_add_to_schedule);
      sKeys.put("layout/popup_dialog_page_0", R.layout.popup_dialog_page);
      sKeys.put("layout/popup_dialog_sure_0", R.layout.popup_dialog_sure);
      sKeys.put("layout/recycler_bottom_sheet_item_0", R.layout.recycler_bottom_sheet_item);
      sKeys.put("layout/row_progresbar_0", R.layout.row_progresbar);
    }
  }
}
