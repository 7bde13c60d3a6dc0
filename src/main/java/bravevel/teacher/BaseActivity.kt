/*
 * Wraps every subclass screen in one shared layout that has a custom action bar and a navigation
 * drawer, and collects helpers that many screens use. onCreate installs the security provider and
 * inflates the base layout. It then loads the cached parent model from Preferences, applies the
 * stored locale and layout direction, and builds the header from the constructor flags. Only after
 * that does it hand over to the subclass through doOnCreate and setListener; subclasses place
 * their own layout with putContentView. setBackIconVisibility, initializeSlideMenu, openMenu and
 * closeMenu keep the drawer lock, the icon state and the bar colours in step. The show, update and
 * dismiss methods share one progress dialog reference, and a local new-session receiver is
 * registered in onResume and unregistered in onPause.
 */
package bravevel.teacher

import android.Manifest
import android.app.Dialog
import android.app.KeyguardManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.balysv.materialmenu.MaterialMenuDrawable
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import bravevel.teacher.databinding.ActivityBaseBinding
import bravevel.teacher.model.ParentResponseModel
import bravevel.teacher.model.RequestModel
import bravevel.teacher.network_connection.JsonParser
import bravevel.teacher.observer.OnAskUserAction
import bravevel.teacher.session.NewStudentRequestActivity
import bravevel.teacher.util.Constants
import bravevel.teacher.util.LocaleHelper
import bravevel.teacher.util.Preferences
import bravevel.teacher.view.MenuFragment
import bravevel.teacher.view.sub.PopupDialogAskUserAction
import kotlin.properties.Delegates
import okhttp3.MultipartBody

/**
 * The seven constructor flags are fixed by each subclass. onCreate reads them once to build the
 * header. The back button listener reads showBack and showMenu again on every click.
 */
abstract class BaseActivity(activityTitleId: Int, drawHeader: Boolean, showBack: Boolean, showMenu: Boolean, showAny: Boolean, showCall: Boolean, appBarWhite: Boolean) : AppCompatActivity() {
    lateinit var baseBinding: ActivityBaseBinding
    var parentResponseModel: ParentResponseModel? = null
    internal var progressDialog: Dialog? = null
    /**
     * onCreate resolves this with getString, so it must be a valid string resource id.
     */
    private var activityTitleId: Int
    /**
     * Delegates.notNull throws IllegalStateException if read before it is assigned. The init block
     * assigns all six flags, so they can be read from construction on.
     */
    var drawHeader by Delegates.notNull<Boolean>()
    internal var showBack by Delegates.notNull<Boolean>()
    internal var showMenu by Delegates.notNull<Boolean>()
    internal var showAny by Delegates.notNull<Boolean>()
    internal var showCall by Delegates.notNull<Boolean>()
    internal var appBarWhite by Delegates.notNull<Boolean>()
    /**
     * This is assigned in onCreate. getDefaultParams and getDefaultPostParams read it, so calling
     * them before onCreate throws IllegalStateException.
     */
    internal var application: MyApplication by Delegates.notNull()
    /**
     * This is assigned in onCreate and used by hideKeyPad.
     */
    var imm: InputMethodManager by Delegates.notNull()
    /**
     * CallMobile uses this request code when it asks for CALL_PHONE. onRequestPermissionsResult
     * matches on the same code to retry the call.
     */
    internal val callPermissionRequest = 4
    /**
     * Holds the last number given to CallMobile so the call can be made again once the permission
     * dialog returns.
     */
    var number: String = ""

    init {
        this.activityTitleId = activityTitleId
        this.drawHeader = drawHeader
        this.showBack = showBack
        this.showMenu = showMenu
        this.showAny = showAny
        this.showCall = showCall
        this.appBarWhite = appBarWhite
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateAndroidSecurityProvider()
        // The base layout must exist before setTranslucentAppBar and every other step that touches
        // baseBinding.
        baseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base)
        setTranslucentAppBar()

        application = getApplication() as MyApplication
        try {
            // If the stored JSON can't be parsed, or the parser returns null, the !! throws. The
            // empty catch then leaves parentResponseModel unchanged, which is null on the first
            // create. onResume repeats this load.
            parentResponseModel = JsonParser().getParentResponseModel(Preferences.getInstance().parentResponseModel)!!
        } catch (e: Exception) {
        }
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // compareTo == 0 means an exact match. Any stored value other than "en", including an
        // empty one, is rewritten to "ar" and gets a right-to-left layout.
        if (Preferences.getInstance().applicationLocale.compareTo("en") == 0) {
            Preferences.getInstance().SaveApplicationLocale("en")
            forceLTRIfSupported()
        } else {
            Preferences.getInstance().SaveApplicationLocale("ar")
            forceRTLIfSupported()
        }
        LocaleHelper.updateLocale(this)
        // The header is built before doOnCreate, so a subclass can still change the title,
        // visibility or colours inside doOnCreate.
        setDrawHeader(drawHeader, getString(activityTitleId), showBack, showAny, showMenu, showCall, appBarWhite)

        // Runs after the header is configured and before setListener, so views the subclass
        // creates here already exist when listeners are attached.
        doOnCreate(savedInstanceState)

        setListener()
        // The click listener reads showBack and showMenu when the click happens, so changing those
        // fields later changes what the button does.
        backBtnAction()
        callBtnAction()
    }

    /**
     * Inflates the layout into the baseFragment container and attaches it there (the true
     * argument). It returns the binding typed as ViewDataBinding, so callers cast it to the
     * concrete binding class.
     */
    fun putContentView(@LayoutRes activityLayout: Int): ViewDataBinding {
        return DataBindingUtil.inflate(layoutInflater, activityLayout, baseBinding.baseFragment, true)
    }


    protected abstract fun doOnCreate(savedInstanceState: Bundle?)
    abstract fun setListener()
    abstract fun initializeViews()

    /**
     * A repairable Play Services error is swallowed silently, and a missing Play Services is only
     * logged. Either way onCreate continues.
     */
    private fun updateAndroidSecurityProvider() {
        try {
            ProviderInstaller.installIfNeeded(this)
        } catch (e: GooglePlayServicesRepairableException) {
        } catch (e: GooglePlayServicesNotAvailableException) {
            Log.e("SecurityException", "Google Play Services not available.")
        }

    }

    /**
     * Shows the whole action bar and sets the extra text and its colour. The drawable goes on the
     * end side, which flips in right-to-left layouts; pass 0 as anyTextDrawableId to show no
     * drawable.
     */
    fun setAnyText(anyTextId: Int, anyTextColorId: Int, anyTextDrawableId: Int) {
        baseBinding.actionBarBaseActivity.layoutContainerActionBar.visibility = View.VISIBLE
        baseBinding.actionBarBaseActivity.tvAnyTextCustomActionBar.text = getString(anyTextId)
        baseBinding.actionBarBaseActivity.tvAnyTextCustomActionBar.setTextColor(ContextCompat.getColor(this, anyTextColorId))
        baseBinding.actionBarBaseActivity.tvAnyTextCustomActionBar.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, anyTextDrawableId, 0)
    }

    /**
     * INVISIBLE keeps the view's space, so the title does not shift when the action text is
     * hidden.
     */
    fun setAnyActionIconVisibility(visibility: Boolean) {
        if (visibility)
            baseBinding.actionBarBaseActivity.tvAnyTextCustomActionBar.visibility = View.VISIBLE
        else
            baseBinding.actionBarBaseActivity.tvAnyTextCustomActionBar.visibility = View.INVISIBLE

    }

    /**
     * GONE removes the bar from layout entirely, unlike the INVISIBLE used for the action text.
     */
    fun setActionBarVisibilty(visibility: Boolean) {
        if (visibility)
            baseBinding.actionBarBaseActivity.layoutContainerActionBar.visibility = View.VISIBLE
        else
            baseBinding.actionBarBaseActivity.layoutContainerActionBar.visibility = View.GONE
    }


    internal fun callBtnAction() {

    }

    /**
     * Back takes priority over the menu. If both flags are false the click does nothing.
     */
    internal fun backBtnAction() {
        baseBinding.actionBarBaseActivity.ivbackActionBar.setOnClickListener {
            if (showBack) {
                onBackPressed()
            } else if (showMenu) {
                // Toggles the drawer. closeMenu and openMenu also switch the icon between BURGER
                // and X.
                if (baseBinding.drawerLayout.isDrawerOpen(GravityCompat.START))
                    closeMenu()
                else openMenu()
            }
        }
    }

    fun setCallIconVisibility(visibility: Boolean) {
    }

    /**
     * Replaces each code point from U+0660 to U+0669 with the ASCII digit of the same value and
     * leaves every other character as it is. For example, U+0661 U+0660 U+0665 becomes "105". Each
     * pattern is a single non-meta character, so the regex matches it literally.
     */
    fun convertArabicNumbersToEnglish(value: String): String {

        var formattedNumber = value.replace("\u0661".toRegex(), "1")
        formattedNumber = formattedNumber.replace("\u0662".toRegex(), "2")
        formattedNumber = formattedNumber.replace("\u0663".toRegex(), "3")
        formattedNumber = formattedNumber.replace("\u0664".toRegex(), "4")
        formattedNumber = formattedNumber.replace("\u0665".toRegex(), "5")
        formattedNumber = formattedNumber.replace("\u0666".toRegex(), "6")
        formattedNumber = formattedNumber.replace("\u0667".toRegex(), "7")
        formattedNumber = formattedNumber.replace("\u0668".toRegex(), "8")
        formattedNumber = formattedNumber.replace("\u0669".toRegex(), "9")
        formattedNumber = formattedNumber.replace("\u0660".toRegex(), "0")


        return formattedNumber
    }

    fun setHeaderTitle(title: String) {
        baseBinding.actionBarBaseActivity.tvTitleCustomActionBar.text = title
    }

    fun setTitleGravity(gravity: Int) {
        baseBinding.actionBarBaseActivity.tvTitleCustomActionBar.gravity = gravity
    }


    /**
     * On Lollipop and later, a fullscreen window gets a hidden action bar and a colorPrimaryDark
     * status bar, and any other window gets the gradient scheme. Below Lollipop, only
     * non-fullscreen windows get the gradient. Later in onCreate, setDrawHeader sets the bar
     * visibility again from drawHeader.
     */
    internal fun setTranslucentAppBar() {
        // Infix `and` binds tighter than `!=`, so this tests only the FLAG_FULLSCREEN bit of the
        // window flags.
        val isFullScreen = window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isFullScreen) {
                baseBinding.actionBarBaseActivity.layoutContainerActionBar.visibility = View.GONE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val window = getWindow()
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                }
            } else {

                setAppBarGradient()
            }
        } else {
            if (!isFullScreen) {
                setAppBarGradient()
            }
        }
    }

    /**
     * Applies the flags in a fixed order: bar visibility, back/menu icon and drawer lock, action
     * text, title, then colours. appBarWhite picks the light scheme; otherwise the gradient scheme
     * is applied and the primary background and white title are set again explicitly.
     */
    fun setDrawHeader(drawHeader: Boolean, title: String, showBack: Boolean, showAny: Boolean, showMenu: Boolean, showCall: Boolean, appBarWhite: Boolean) {
        setActionBarVisibilty(drawHeader)
        setBackIconVisibility(showBack, showMenu, appBarWhite)
        setCallIconVisibility(showCall)
        setAnyActionIconVisibility(showAny)
        setHeaderTitle(title)
        if (appBarWhite) {
            setAppBarlightAndStatusBarDark(R.color.white)
        } else {
            setAppBarGradient()
            baseBinding.actionBarBaseActivity.layoutContainerActionBar.setBackgroundResource(R.color.colorPrimary)
            baseBinding.actionBarBaseActivity.tvTitleCustomActionBar.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    /**
     * showBack wins over showMenu. An arrow locks the drawer closed. A burger unlocks the drawer
     * and sets up the menu fragment. With neither flag the icon is hidden and the drawer stays
     * locked. The icon is black on a white bar and white otherwise.
     */
    fun setBackIconVisibility(showBack: Boolean, showMenu: Boolean, appBarWhite: Boolean) {
        if (appBarWhite) {
            if (showBack) {
                baseBinding.actionBarBaseActivity.ivbackActionBar.setIconState(MaterialMenuDrawable.IconState.ARROW)
                setDrawerState(false)
            } else if (showMenu) {
                baseBinding.actionBarBaseActivity.ivbackActionBar.setIconState(MaterialMenuDrawable.IconState.BURGER)
                setDrawerState(true)
                initializeSlideMenu()
            } else {
                // Both flags are false in this branch, so the expression always yields INVISIBLE.
                baseBinding.actionBarBaseActivity.ivbackActionBar.visibility = if (showBack || showMenu) View.VISIBLE else View.INVISIBLE
                setDrawerState(false)
            }
            baseBinding.actionBarBaseActivity.ivbackActionBar.setColor(ContextCompat.getColor(this, R.color.black))
        } else {
            if (showBack) {
                baseBinding.actionBarBaseActivity.ivbackActionBar.setIconState(MaterialMenuDrawable.IconState.ARROW)
                setDrawerState(false)
            } else if (showMenu) {
                baseBinding.actionBarBaseActivity.ivbackActionBar.setIconState(MaterialMenuDrawable.IconState.BURGER)
                setDrawerState(true)
                initializeSlideMenu()
            } else {
                setDrawerState(false)
                baseBinding.actionBarBaseActivity.ivbackActionBar.visibility = if (showBack || showMenu) View.VISIBLE else View.INVISIBLE
            }
            baseBinding.actionBarBaseActivity.ivbackActionBar.setColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    /**
     * The same resource id is used both as a colour for the status bar and as the action bar
     * background. On Lollipop and later it also sets the light-status-bar flag, so status icons
     * draw dark from API 23 on, and it paints the navigation bar black.
     */
    fun setAppBarlightAndStatusBarDark(statusBarColor: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            baseBinding.layoutContainerBaseActivity.systemUiVisibility = baseBinding.layoutContainerBaseActivity.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, statusBarColor)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
        }
        baseBinding.actionBarBaseActivity.layoutContainerActionBar.setBackgroundResource(statusBarColor)
        baseBinding.actionBarBaseActivity.tvTitleCustomActionBar.setTextColor(ContextCompat.getColor(this, R.color.outer_space))
        window.setBackgroundDrawableResource(R.color.black)

    }

    /**
     * Reverses setAppBarlightAndStatusBarDark: clears the light-status-bar flag, makes the status
     * bar transparent, and restores the primary bar, white title and primary window background.
     */
    fun setAppBarGradient() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // ANDing with the inverted mask clears only the light-status-bar bit and keeps every
            // other system UI flag.
            baseBinding.layoutContainerBaseActivity.systemUiVisibility = baseBinding.layoutContainerBaseActivity.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
            window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)
        }
        baseBinding.actionBarBaseActivity.layoutContainerActionBar.setBackgroundResource(R.color.colorPrimary)
        baseBinding.actionBarBaseActivity.tvTitleCustomActionBar.setTextColor(ContextCompat.getColor(this, R.color.white))
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.colorPrimary))

    }

    /**
     * Sets the decor view direction on API 17 and later. It also switches the menu drawable to
     * right-to-left mode so its arrow matches the layout direction.
     */
    private fun forceRTLIfSupported() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        baseBinding.actionBarBaseActivity.ivbackActionBar.setRTLEnabled(true)
    }

    private fun forceLTRIfSupported() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        baseBinding.actionBarBaseActivity.ivbackActionBar.setRTLEnabled(false)
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        super.applyOverrideConfiguration(LocaleHelper.applyOverrideConfiguration(baseContext, overrideConfiguration))
    }

    /**
     * Runs before onCreate, so resources loaded later in this activity already use the context
     * that LocaleHelper returns.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.updateLocale(newBase))
    }

    internal fun initializeSlideMenu() {
        val menuFragment = supportFragmentManager
            .findFragmentByTag("menu")
        if (menuFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.menu, MenuFragment(), "menu")
                .commit()
        }

        // Each call to initializeSlideMenu adds one more listener to the drawer.
        baseBinding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // While the drawer counts as closed, opening moves slideOffset from 0 to 1, which
                // drives burger toward X. Once it counts as open, closing moves slideOffset from 1
                // to 0, so 2 - slideOffset runs from 1 to 2; a slideOffset of 0.25 gives 1.75.
                baseBinding.actionBarBaseActivity.ivbackActionBar.setTransformationOffset(
                    MaterialMenuDrawable.AnimationState.BURGER_X,
                    if (baseBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) 2 - slideOffset else slideOffset
                )
            }

            override fun onDrawerStateChanged(newState: Int) {
                // When the drawer comes to rest, the icon snaps to X or BURGER to match where it
                // ended, which fixes any part-way offset left by onDrawerSlide.
                if (newState == DrawerLayout.STATE_IDLE) {
                    if (baseBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        baseBinding.actionBarBaseActivity.ivbackActionBar.setIconState(MaterialMenuDrawable.IconState.X)
                    } else {
                        baseBinding.actionBarBaseActivity.ivbackActionBar.setIconState(MaterialMenuDrawable.IconState.BURGER)
                    }
                }
            }
        })
    }

    /**
     * LOCK_MODE_LOCKED_CLOSED closes the drawer and stops a swipe from opening it.
     */
    fun setDrawerState(isEnabled: Boolean) {
        if (isEnabled)
            baseBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        else baseBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun closeMenu() {
        baseBinding.drawerLayout.closeDrawer(GravityCompat.START)
        baseBinding.actionBarBaseActivity.ivbackActionBar.setIconState(MaterialMenuDrawable.IconState.BURGER)
    }

    fun openMenu() {
        baseBinding.drawerLayout.openDrawer(GravityCompat.START)
        baseBinding.actionBarBaseActivity.ivbackActionBar.setIconState(MaterialMenuDrawable.IconState.X)
    }

    /**
     * Writes into the caller's map and returns that same map, replacing any existing values under
     * these keys. It needs application, which is only set in onCreate.
     */
    fun getDefaultParams(params: HashMap<String, Any>): HashMap<String, Any> {
        params["type"] = "teacher"
        params["app_id"] = "1"
        params["device_type"] = "1"
        params["device_token"] = Preferences.getInstance().userToken
        params["language"] = application.getAppLanguage()
        params["version_code"] = BuildConfig.VERSION_CODE.toString()
        params["os_version"] = application.getOSVersion()
        params["mobile_model"] = application.getDeviceModel()
        return params
    }

    /**
     * Sets the multipart type to FORM and adds the same fields as getDefaultParams.
     * addFormDataPart appends, so calling this twice on one builder sends each field twice.
     */
    fun getDefaultPostParams(builder: MultipartBody.Builder): MultipartBody.Builder {
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("type", "teacher")
        builder.addFormDataPart("app_id", "1")
        builder.addFormDataPart("device_type", "1")
        builder.addFormDataPart("device_token", Preferences.getInstance().userToken)
        builder.addFormDataPart("language", application.getAppLanguage())
        builder.addFormDataPart("version_code", BuildConfig.VERSION_CODE.toString())
        builder.addFormDataPart("os_version", application.getOSVersion())
        builder.addFormDataPart("mobile_model", application.getDeviceModel())
        return builder
    }

    /**
     * On API 23 and later, without CALL_PHONE, it stores the number, asks for the permission and
     * returns. onRequestPermissionsResult calls this again once the permission is granted.
     * Otherwise it starts a dial intent tied to the system telephony package.
     */
    fun CallMobile(number: String?) {
        try {
            this.number = number!!
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), callPermissionRequest)
                return
            }
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + number)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The target package depends on the API level. If that package cannot take the
                // intent, startActivity throws and the catch below runs.
                intent.`package` = "com.android.server.telecom"
            }else {
                intent.setPackage("com.android.phone")
            }
            startActivity(intent)

        } catch (e: Exception) {
            // The fallback intent has no package set, so the system picks any app that handles
            // ACTION_DIAL for the tel: URI.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + number)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    fun ShareApplication() {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        // The shared text is the app name, a newline, then the store page URL built from this
        // app's packageName.
        val shareBody = "http://play.google.com/store/apps/details?id=" + this.packageName
        val shareSub = resources.getString(R.string.app_name)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareSub + "\n" + shareBody)
        startActivity(Intent.createChooser(sharingIntent, resources.getString(R.string.share_via)))
    }


    /**
     * Together with registerReceivers in onResume, this limits new-session broadcasts to the time
     * this activity is in the foreground.
     */
    override fun onPause() {
        unRegisterReceivers()
        super.onPause()
    }


    fun shareToOtherApps(text: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(sharingIntent, "Share via"))
    }

    /**
     * Any failure, such as no app able to view the URI, shows a popup instead of crashing. The
     * view is only passed on to showMessage.
     */
    fun openLink(url: String, view: View) {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(browserIntent)
        } catch (e: Exception) {
            showMessage(view, getString(R.string.error_while_open_link))
        }

    }

    internal fun requestReceiveSMSPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.RECEIVE_SMS)
                != PackageManager.PERMISSION_GRANTED) {
                // Request code 5 is not handled in onRequestPermissionsResult, so a grant here
                // triggers nothing in this class.
                requestPermissions(arrayOf(Manifest.permission.RECEIVE_SMS), 5)
            }
        }
    }

    /**
     * Returns false at the first permission that is not granted. A null context or an empty array
     * returns true.
     */
    fun hasPermissions(context: Context?, permissions: Array<String>): Boolean {
        if (context != null) {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the call request code is handled, and only its first result. An empty result array,
        // as when the request is cancelled, is ignored. On a grant it retries with the stored
        // number.
        if (requestCode == callPermissionRequest && grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            CallMobile(number)

    }

    fun setSwipeRefreshLayoutColor(swipeRefreshLayout: SwipeRefreshLayout) {
        val color = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        // The same colour is passed three times, so every step of the refresh spinner uses
        // colorPrimaryDark.
        swipeRefreshLayout.setColorSchemeColors(color, color, color)
    }

    fun sendSMSTo(Number: String, subject: String) {
        val uri = Uri.parse("smsto:" + Number)
        val sendIntent = Intent(Intent.ACTION_SENDTO, uri)
        // The smsto: URI picks the recipient, and the sms_body extra pre-fills the message text.
        sendIntent.putExtra("sms_body", subject)

        startActivity(sendIntent)
    }

    /**
     * It is open so subclasses can override it. The transition is set right after finish so it
     * plays for this exit.
     */
    open fun finish_activity() {
        finish()
        overridePendingTransition(R.anim.slide_out_left, R.anim.slide_from_left_to_right)

    }

    fun rateApp() {
        try {
            // Tries the market: scheme first. If no app handles it, it falls back to the web store
            // URL.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.packageName)))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + this.packageName)))
        }

    }

    /**
     * First tries to pop the back stack to the entry named tag; flag 0 keeps that entry, and if
     * found nothing else runs. For example, with "home" under "profile", popping to "home" removes
     * "profile". A new fragment is added only when no entry with that name exists and no fragment
     * with that tag is attached.
     */
    fun replaceCurrentFragment(container: Int, targetFragment: Fragment, tag: String, addToBackStack: Boolean, animate: Boolean) {
        val manager = supportFragmentManager
        val back = manager.popBackStackImmediate(tag, 0)
        if (!back) {
            val fragment = manager.findFragmentByTag(tag)
            if (fragment == null) {
                val fts = manager.beginTransaction()
                if (animate) {
                    fts.setCustomAnimations(R.anim.slide_from_right_to_left,
                        R.anim.slide_in_left, R.anim.slide_out_left,
                        R.anim.slide_from_left_to_right)
                }
                fts.replace(container, targetFragment, tag)
                // This runs before commit, so it executes transactions already queued, not the one
                // being built here.
                manager.executePendingTransactions()
                // The back-stack name equals the tag, which is what popBackStackImmediate(tag, 0)
                // looks up on a later call.
                if (addToBackStack) {
                    fts.addToBackStack(tag)
                }
                fts.commit()
            }
        }
    }

    fun hideKeyPad(view: View) {
        // Uses the given view's window token, and needs imm, which is set in onCreate.
        imm.hideSoftInputFromWindow(view.windowToken, 0)

    }

    /**
     * Every call builds a fresh dialog after dismissing any one still showing. It returns early
     * while the activity is finishing, and any exception is swallowed.
     */
    fun showProgressDialog() {
        try {
            if (isFinishing) {
                return
            }
            if (progressDialog != null) {
                if (progressDialog!!.isShowing && !isFinishing) {
                    dismissProgressDialog()
                }
            }
            progressDialog = Dialog(this, R.style.MyDialog)
            progressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.transparent_black)))
            progressDialog!!.window!!.attributes.windowAnimations = android.R.style.Animation_Dialog


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                // On API 27 and above the lock-screen behaviour is set on the activity, and only
                // while the dialog shows. The window flags below apply to the dialog itself on
                // older releases.
                setShowWhenLocked(true)
                setTurnScreenOn(true)
                (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).requestDismissKeyguard(this, null)
                // Clears the activity-level lock-screen flags again when the dialog is dismissed.
                progressDialog!!.setOnDismissListener {
                    setShowWhenLocked(false)
                    setTurnScreenOn(false)
                }
            }
            progressDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)

            // The content view is set after show. The layout must contain
            // tvMSG_customProgressDialog for the text line; any failure there is caught below.
            progressDialog!!.show()
            // The back key can cancel the dialog, but a touch outside cannot.
            progressDialog!!.setCancelable(true)
            progressDialog!!.setCanceledOnTouchOutside(false)
            progressDialog!!.setContentView(R.layout.custom_progress_dialog)
            (progressDialog!!.findViewById<View>(R.id.tvMSG_customProgressDialog) as TextView).text = getString(R.string.please_wait)
        } catch (e: Exception) {
            //ignore exception
        }

    }
    /**
     * Changes the message only while the dialog is showing and the activity is not finishing.
     * Otherwise the call does nothing.
     */
    fun updateProgressText( msg: String) {
        try {
            if (progressDialog != null) {
                if (progressDialog!!.isShowing && !isFinishing) {
                    (progressDialog!!.findViewById<View>(R.id.tvMSG_customProgressDialog) as TextView).text = msg
                }
            }
        } catch (e: Exception) {
            //ignore exception
        }

    }
    fun dismissProgressDialog() {
        if (progressDialog != null) {
            // Dismisses only while showing and while the activity is not destroyed. Otherwise the
            // reference is kept.
            if (progressDialog!!.isShowing && !isDestroyed) {
                progressDialog!!.dismiss()
                // Clearing the reference lets the next showProgressDialog start from scratch.
                progressDialog = null
            }
        }

    }

    /**
     * Shows a popup with a single OK button and no title; OK dismisses it. The view parameter is
     * not used.
     */
    fun showMessage(view: View, msg: String) {
        val dialog = PopupDialogAskUserAction()
        dialog.setOnAskUserActionObserver(object : OnAskUserAction {
            override fun onPositiveAction() {
                dialog.dismiss()
            }

            override fun onNegativeAction() {

            }
        })
        val bundle = Bundle()
        bundle.putString("title", getString(R.string.app_name))
        bundle.putString("body", msg)
        bundle.putString("negativeButtonText", getString(R.string.cancel))
        bundle.putString("positiveButtonText", getString(R.string.ok))
        bundle.putBoolean("isShowTitle", false)
        bundle.putBoolean("isShowNegativeButton", false)
        bundle.putBoolean("isShowPositiveButton", true)
        dialog.arguments = bundle
        val ft = supportFragmentManager
        dialog.show(ft, "PopupDialogAskUserAction")
    }

    /**
     * Shows a popup that cannot be cancelled. OK clears the stored user data, then restarts at
     * SplashActivity with the task cleared and finishes this activity.
     */
    fun onLoginAgain() {

        val dialog = PopupDialogAskUserAction()
        dialog.setOnAskUserActionObserver(object : OnAskUserAction {
            override fun onPositiveAction() {
                // User data is cleared before the splash screen starts, so the new screen sees the
                // logged-out state.
                Preferences.getInstance().clearUserData()
                val loginIntent = Intent(this@BaseActivity, SplashActivity::class.java)
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(loginIntent)
                overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
                finish_activity()

            }

            override fun onNegativeAction() {

            }
        })
        val bundle = Bundle()
        bundle.putString("title", getString(R.string.login))
        bundle.putString("body", getString(R.string.you_must_login_again_to_can_use_application))
        bundle.putString("negativeButtonText", getString(R.string.cancel))
        bundle.putString("positiveButtonText", getString(R.string.ok))
        bundle.putBoolean("isShowTitle", false)
        bundle.putBoolean("isShowNegativeButton", false)
        bundle.putBoolean("isShowPositiveButton", true)
        dialog.arguments = bundle
        dialog.isCancelable = false
        val ft = supportFragmentManager
        dialog.show(ft, "PopupDialogAskUserAction")
    }

    override fun onResume() {
        try {
            // Reloads the cached parent model on every resume, so data another screen saved to
            // Preferences is picked up here.
            parentResponseModel = JsonParser().getParentResponseModel(Preferences.getInstance().parentResponseModel)!!
        } catch (e: Exception) {
        }

        // The receiver is registered before super.onResume, and onPause unregisters it.
        registerReceivers()
        super.onResume()
    }

    fun registerReceivers() {
        LocalBroadcastManager.getInstance(this@BaseActivity)
            .registerReceiver(NewSessionRequestBroadCastReceiver, IntentFilter(Constants().LOCAL_PRODCAST_RECIEVER_NewSessionRequest))
    }

    fun unRegisterReceivers() {
        LocalBroadcastManager.getInstance(this@BaseActivity)
            .unregisterReceiver(NewSessionRequestBroadCastReceiver)
    }

    /**
     * Opens NewStudentRequestActivity for each new-session broadcast and passes on its
     * RequestModel. A broadcast without extras, or without a RequestModel under that key, throws
     * inside onReceive.
     */
    internal var NewSessionRequestBroadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            val dialogIntent = Intent(this@BaseActivity, NewStudentRequestActivity::class.java)
            dialogIntent.putExtra("RequestModel", intent.extras!!.get("RequestModel") as RequestModel)
            startActivity(dialogIntent)

        }
    }
}
