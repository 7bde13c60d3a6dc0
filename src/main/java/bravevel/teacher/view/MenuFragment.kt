/*
 * Builds the side menu for the signed-in teacher. It fills avatar, name, balance and current
 * language from the host activity's parentResponseModel and Preferences, and sends menu taps to
 * other activities. Changing the language and logging out each post to the server through
 * ConnectionHandler with a ConnectionCallback. On success they update preferences and restart at
 * SplashActivity on a cleared task; on failure they show a message. updateSettingsStarted ties the
 * radio-button listeners to the language request, so the rollback check after a failed request
 * does not start a second request.
 */
package bravevel.teacher.view

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import bravevel.teacher.AboutAppActivity
import bravevel.teacher.BaseActivity
import bravevel.teacher.ChatActivity
import bravevel.teacher.NotificationsActivity
import bravevel.teacher.R
import bravevel.teacher.SplashActivity
import bravevel.teacher.UserFinancialActivity
import bravevel.teacher.UserScheduleActivity
import bravevel.teacher.UserSessionsActivity
import bravevel.teacher.databinding.FragmentMenuBinding
import bravevel.teacher.network_connection.Connection
import bravevel.teacher.network_connection.ConnectionCallback
import bravevel.teacher.network_connection.ConnectionHandler
import bravevel.teacher.network_connection.JsonParser
import bravevel.teacher.network_connection.URL
import bravevel.teacher.observer.OnAskUserAction
import bravevel.teacher.util.LocaleHelper
import bravevel.teacher.util.Preferences
import bravevel.teacher.view.sub.PopupDialogAskUserAction

import java.util.HashMap

/**
 * Needs a BaseActivity host whose parentResponseModel is set before onActivityCreated, because
 * initializeView dereferences it with !!.
 */
class MenuFragment: Fragment() {
    /**
     * Set in onAttach only when the context is a BaseActivity, and set again in onActivityCreated
     * by a cast that throws ClassCastException for any other host.
     */
    lateinit var baseActivity: BaseActivity
    /**
     * Assigned in onCreateView; every listener and callback below reads views through it.
     */
    lateinit var binding: FragmentMenuBinding
    // True while a language change request runs, so resetting the radio buttons does not start another request
    var updateSettingsStarted: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned root view itself.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_menu, container, false)
        return binding.getRoot()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            baseActivity = context
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the notifications icon is refreshed each time the fragment
        // comes back to the foreground.
        checkNewNotifications()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        baseActivity = activity as BaseActivity

        // The language choices start collapsed; the tvLanguageMenuFragment click handler expands
        // and collapses them.
        binding.rgLanguageMenuFragment.visibility = View.GONE

        // initializeView must run before setListener: it checks the radio button for the current
        // language while no listener is attached, so showing the saved language does not post a
        // settings request.
        initializeView()
        setListener()
    }

    fun initializeView() {
        // The remote avatar is used only when avatar_url is initialized and non-empty. Glide crops
        // it to a circle and shows the male avatar while loading and on error, and caches it on
        // disk.
        if (baseActivity.parentResponseModel!!.user.isAvatarUrlInitialized() && baseActivity.parentResponseModel!!.user.avatar_url.compareTo("") != 0)
            Glide.with(baseActivity).load(baseActivity.parentResponseModel!!.user.avatar_url).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.avatar_male).error(R.drawable.avatar_male).diskCacheStrategy(DiskCacheStrategy.ALL)).into(binding.ivTeacherPicMenuFragment)
        else {
            // Without a usable URL, only a gender of exactly "female" gives the female avatar; any
            // other value, or an uninitialized gender, gives the male one.
            if (baseActivity.parentResponseModel!!.user.isGenderInitialized())
                if (baseActivity.parentResponseModel!!.user.gender.compareTo("female") == 0)
                    binding.ivTeacherPicMenuFragment.setImageResource(R.drawable.avatar_female)
                else
                    binding.ivTeacherPicMenuFragment.setImageResource(R.drawable.avatar_male)
            else
                binding.ivTeacherPicMenuFragment.setImageResource(R.drawable.avatar_male)
        }

        binding.teacherNameMenuFragment.text = baseActivity.parentResponseModel!!.user.name
        // The balance text is shown as received, followed by a space and the dollar string. For
        // example, "120" becomes "120 " followed by that string.
        binding.teacherbalanceMenuFragment.text = baseActivity.parentResponseModel!!.user.current_teacher_balance
        binding.teacherbalanceMenuFragment.append(" ")
        binding.teacherbalanceMenuFragment.append(getString(R.string.dollar))

        // Only the locale "en" selects English; any other stored value is shown as Arabic.
        if (Preferences.getInstance().applicationLocale.compareTo("en") == 0) {
            binding.rbEnglishSettingsActivity.isChecked = true
            binding.tvLanguageMenuFragment.text = getString(R.string.english)
        }
        else {
            binding.rbArabicSettingsActivity.isChecked = true
            binding.tvLanguageMenuFragment.text = getString(R.string.arabic)
        }
    }

    fun setListener() {
        // The notifications and chat-management buttons open their screens without closing the
        // menu, while the other navigation items also call closeMenu.
        binding.btnNotificationsMenuFragment.setOnClickListener {
            val intent = Intent(baseActivity, NotificationsActivity::class.java)
            startActivity(intent)
            baseActivity.overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
        }

        // The menu closes first, and the logout confirmation dialog opens afterwards.
        binding.tvExitAppMenuFragment.setOnClickListener {
            baseActivity.closeMenu()
            Logout()
        }

        binding.tvTeacherSessionsMenuFragment.setOnClickListener {
            val intent = Intent(baseActivity, UserSessionsActivity::class.java)
            startActivity(intent)
            baseActivity.overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
            baseActivity.closeMenu()
        }

        binding.tvTeacherFinancialMenuFragment.setOnClickListener {
            val intent = Intent(baseActivity, UserFinancialActivity::class.java)
            startActivity(intent)
            baseActivity.overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
            baseActivity.closeMenu()
        }

        binding.tvTeacherScheduleMenuFragment.setOnClickListener {
            val intent = Intent(baseActivity, UserScheduleActivity::class.java)
            startActivity(intent)
            baseActivity.overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
            baseActivity.closeMenu()
        }

        // Only the checked event acts; the unchecked event the partner button gets from the group
        // is ignored. With the flag false this is a user choice and starts the request. With the
        // flag true it is the rollback check from a failed request, so the flag is only cleared.
        binding.rbArabicSettingsActivity.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (!updateSettingsStarted) {
                    baseActivity.closeMenu()
                    getUpdateSettingsData(true)
                } else
                    updateSettingsStarted = false
            }
        }

        // Mirrors the Arabic listener with isToArabic false; the same flag rule applies.
        binding.rbEnglishSettingsActivity.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (!updateSettingsStarted) {
                    baseActivity.closeMenu()
                    getUpdateSettingsData(false)
                } else
                    updateSettingsStarted = false
            }
        }

        // Toggles the language group's visibility and swaps the end arrow between up and down,
        // while the start icon stays the language icon.
        binding.tvLanguageMenuFragment.setOnClickListener {
            if (binding.rgLanguageMenuFragment.visibility == View.GONE) {
                binding.tvLanguageMenuFragment.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.language_gray_icon, 0, R.drawable.arrow_up_gray_icon, 0)
                binding.rgLanguageMenuFragment.visibility = View.VISIBLE
            }
            else {
                binding.tvLanguageMenuFragment.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.language_gray_icon, 0, R.drawable.arrow_down_gray_icon, 0)
                binding.rgLanguageMenuFragment.visibility = View.GONE
            }
        }

        // Same toggle for the contact container. Its starting visibility comes from the layout,
        // not from this code.
        binding.tvContuctUsMenuFragment.setOnClickListener {
            if (binding.layoutContuctUsContainerMenuFragment.visibility == View.GONE) {
                binding.tvContuctUsMenuFragment.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.call_icon, 0, R.drawable.arrow_up_gray_icon, 0)
                binding.layoutContuctUsContainerMenuFragment.visibility = View.VISIBLE
            }
            else {
                binding.tvContuctUsMenuFragment.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.call_icon, 0, R.drawable.arrow_down_gray_icon, 0)
                binding.layoutContuctUsContainerMenuFragment.visibility = View.GONE
            }
        }

        binding.tvAboutAppMenuFragment.setOnClickListener {
            baseActivity.closeMenu()
            val intent = Intent(baseActivity, AboutAppActivity::class.java)
            startActivity(intent)
            baseActivity.overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
        }

        binding.btnChatManagementMenuFragment.setOnClickListener {
            val intent = Intent(baseActivity, ChatActivity::class.java)
            startActivity(intent)
            baseActivity.overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
        }

        binding.btnChatWhatsAppMenuFragment.setOnClickListener {
            chatViaWhatsApp()
        }
    }

    /**
     * The target language is encoded as a path segment: true appends "/1" and false appends "/2"
     * to the settings URL. The body is an empty map merged with the activity's default params, and
     * the stored api token is dereferenced with !!.
     */
    fun getUpdateSettingsData(isToArabic: Boolean) {
        val url = URL().getUpdateSettingsUrl()  + "/" + if (isToArabic) "1" else "2"
        val params = HashMap<String, Any>()

        val defaultParams = baseActivity.getDefaultParams(params)

        ConnectionHandler.getInstance().startPostMethodWithGSONParams(Preferences.getInstance().apiToken!!, url, defaultParams, object : ConnectionCallback {
            override fun onStartConnection() {
                baseActivity.showProgressDialog()
                // Set only when the request starts. The radio rollback in the callbacks relies on
                // it being true so that the rollback check is absorbed by the listener.
                updateSettingsStarted = true
            }

            override fun onSuccessConnection(response: String?) {
                try {
                    baseActivity.dismissProgressDialog()

                    // A response the parser cannot turn into a model ends in the catch block,
                    // which rechecks the previous language and shows the failure message.
                    val parentResponseModel = JsonParser().getParentResponseModel(response)!!;
                    if (parentResponseModel != null) {

                        if (isToArabic) {
                            // The locale is saved before updateLocale, so the restarted screens
                            // read the new value.
                            Preferences.getInstance().SaveApplicationLocale("ar")
                            LocaleHelper.updateLocale(baseActivity)
                        } else {
                            Preferences.getInstance().SaveApplicationLocale("en")
                            LocaleHelper.updateLocale(baseActivity)
                        }

                        // Restarting at SplashActivity with CLEAR_TOP, NEW_TASK and CLEAR_TASK
                        // drops every existing screen, so the whole app is rebuilt in the new
                        // language.
                        val intent = Intent(baseActivity, SplashActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        baseActivity.startActivity(intent)
                        baseActivity.overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
                        baseActivity.finish_activity()
                    } else {
                        // Rolls the selection back to the previous language. The listener for that
                        // button sees updateSettingsStarted true and only clears it.
                        if (isToArabic)
                            binding.rbEnglishSettingsActivity.isChecked = true
                        else
                            binding.rbArabicSettingsActivity.isChecked = true
                        baseActivity.showMessage(binding.tvExitAppMenuFragment, baseActivity.getString(R.string.server_connection_failed))
                    }
                }
                catch (ex: Exception) {

                    if (isToArabic)
                        binding.rbEnglishSettingsActivity.isChecked = true
                    else
                        binding.rbArabicSettingsActivity.isChecked = true

                    baseActivity.showMessage(binding.tvExitAppMenuFragment, baseActivity.getString(R.string.server_connection_failed))
                }
            }

            // The message is chosen in order: the error field of a server response model parsed
            // from the error body; otherwise the raw error text, if the internet is available and
            // the text is non-empty; otherwise the generic failure string.
            override fun onFailureConnection(error: String?) {
                try {
                    baseActivity.dismissProgressDialog()
                    val responseModel = JsonParser().getParentResponseModel(error);

                    if (responseModel != null) {
                        baseActivity.showMessage(binding.tvExitAppMenuFragment, responseModel.error)
                    } else if (Connection.isInternetAvailable(baseActivity) && error != null && error != "")
                        baseActivity.showMessage(binding.tvExitAppMenuFragment, error)
                    else
                        baseActivity.showMessage(binding.tvExitAppMenuFragment, getString(R.string.server_connection_failed))
                }
                catch (ex: Exception) {
                    baseActivity.showMessage(binding.tvExitAppMenuFragment, getString(R.string.server_connection_failed))
                }
                finally {
                    // Runs in finally, so the previous language is rechecked whichever message
                    // path was taken or threw.
                    if (isToArabic)
                        binding.rbEnglishSettingsActivity.isChecked = true
                    else
                        binding.rbArabicSettingsActivity.isChecked = true
                }
            }

            // Session expiry is handed to the activity for both requests.
            override fun onLoginAgain(errorMessage: String?) {
                baseActivity.onLoginAgain()
            }
        });
    }

    /**
     * Only the positive action calls getLogoutData; cancelling does nothing. The dialog is
     * configured through its arguments bundle, with the title hidden and both buttons shown.
     */
    fun Logout() {
        val dialog = PopupDialogAskUserAction()
        dialog.setOnAskUserActionObserver(object : OnAskUserAction {
            override fun onPositiveAction() {
                getLogoutData()
            }

            override fun onNegativeAction() {
            }
        })

        val arguments = Bundle()
        arguments.putString("title", getString(R.string.log_out))
        arguments.putString("body", getString(R.string.are_you_sure_that_you_want_to_logout_))
        arguments.putString("negativeButtonText", getString(R.string.cancel))
        arguments.putString("positiveButtonText", getString(R.string.log_out))
        arguments.putBoolean("isShowTitle", false)
        arguments.putBoolean("isShowNegativeButton", true)
        arguments.putBoolean("isShowPositiveButton", true)
        dialog.arguments = arguments

        dialog.show(baseActivity.supportFragmentManager, "PopupDialogAskUserAction")
    }

    /**
     * Follows the same request and message pattern as the language change, without any radio
     * rollback.
     */
    fun getLogoutData() {
        val url = URL().getLogoutUrl()
        val params = HashMap<String, Any>()

        val defaultParams = baseActivity.getDefaultParams(params)

        ConnectionHandler.getInstance().startPostMethodWithGSONParams(Preferences.getInstance().apiToken!!, url, defaultParams, object : ConnectionCallback {
            override fun onStartConnection() {
                baseActivity.showProgressDialog()
            }

            override fun onSuccessConnection(response: String?) {
                try {
                    baseActivity.dismissProgressDialog()

                    // Stops if the fragment was detached while the request ran, since getString,
                    // binding and startActivity below need an attached fragment.
                    if (!isAdded)
                        return;

                    val parentResponseModel = JsonParser().getParentResponseModel(response)!!;
                    if (parentResponseModel != null) {
                        // Stored user data is cleared before the task is restarted at
                        // SplashActivity.
                        Preferences.getInstance().clearUserData()
                        Toast.makeText(baseActivity, R.string.logout_successfully_completed, Toast.LENGTH_LONG).show()
                        val intent = Intent(baseActivity, SplashActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        baseActivity.overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
                        baseActivity.finish_activity()
                    } else {
                        baseActivity.showMessage(binding.tvExitAppMenuFragment, getString(R.string.server_connection_failed))
                    }
                }
                catch (ex: Exception) {
                    baseActivity.showMessage(binding.tvExitAppMenuFragment, getString(R.string.server_connection_failed))
                }
            }

            override fun onFailureConnection(error: String?) {
                try {
                    baseActivity.dismissProgressDialog()

                    // The same detachment guard applies before any failure message is built.
                    if (!isAdded)
                        return;

                    val responseModel = JsonParser().getParentResponseModel(error);
                    if (responseModel != null) {
                        baseActivity.showMessage(binding.tvExitAppMenuFragment, responseModel.error)
                    } else if (Connection.isInternetAvailable(baseActivity) && error != null && error != "")
                        baseActivity.showMessage(binding.tvExitAppMenuFragment, error)
                    else
                        baseActivity.showMessage(binding.tvExitAppMenuFragment, getString(R.string.server_connection_failed))
                }
                catch (ex: Exception) {
                    baseActivity.showMessage(binding.tvExitAppMenuFragment, getString(R.string.server_connection_failed))
                }
            }

            override fun onLoginAgain(errorMessage: String?) {
                baseActivity.onLoginAgain()
            }
        });
    }

    /**
     * Any exception, including a missing parentResponseModel or an ActivityNotFoundException when
     * that package is not installed, ends in the error toast.
     */
    fun chatViaWhatsApp() {
        try {
            val toNumber = baseActivity.parentResponseModel!!.whatsapp.replace(" ", "").replace("+", "")

            val intent: Intent = Intent(Intent.ACTION_MAIN)
            // An explicit component targets one activity of that package directly instead of
            // letting the system resolve the intent.
            intent.setComponent(ComponentName("com.whatsapp", "com.whatsapp.Conversation"))
            intent.putExtra("jid", PhoneNumberUtils.stripSeparators(toNumber) + "@s.whatsapp.net")
            startActivity(intent)
        }
        catch (ex: Exception) {
            Toast.makeText(baseActivity, "ERROR OPEN WhatsApp", Toast.LENGTH_LONG).show()
        }
    }

    fun checkNewNotifications() {
        // A count of 0 shows the gray icon; any other value shows the blue icon.
        if (Preferences.getInstance().newNotifications == 0)
            binding.btnNotificationsMenuFragment.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.notifications_gray_icon, 0, 0, 0)
        else
            binding.btnNotificationsMenuFragment.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.notifications_blue_icon, 0, 0, 0)
    }
}
