/*
 * Shows the teacher's home screen (greeting, balance and an availability switch) from the
 * inherited `parentResponseModel`, and keeps that model in sync with the server and with
 * `Preferences`. Each `onResume` refetches splash data through `ConnectionHandler`. A successful
 * fetch saves the raw JSON and redraws; a failed one shows a message. Toggling the switch sends a
 * status request and reverts the switch if the request fails. A local broadcast receiver can also
 * push a new online status, which is saved, shown and announced with a sound.
 * `isErrorConnectionStausChanging` is the shared flag that keeps code-driven switch changes from
 * being taken as user taps.
 */
package bravevel.teacher

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import bravevel.teacher.databinding.ActivityMainBinding
import bravevel.teacher.network_connection.Connection
import bravevel.teacher.network_connection.ConnectionCallback
import bravevel.teacher.network_connection.ConnectionHandler
import bravevel.teacher.network_connection.JsonParser
import bravevel.teacher.network_connection.URL
import bravevel.teacher.util.Constants
import bravevel.teacher.util.Preferences

class MainActivity : BaseActivity(
    activityTitleId = R.string.hello,
    drawHeader = true,
    showBack = false,
    showMenu = true,
    showAny = false, showCall = false,
    true
) {
    lateinit var binding: ActivityMainBinding

    /**
     * When true, the next checked-change event on the switch is treated as code-driven: the
     * listener swallows it and clears the flag instead of calling `setStatus`.
     */
    var isErrorConnectionStausChanging = false

    /**
     * Holds at most one player; `playSoundAlarmRinging` releases the old one before creating
     * another, and `onDestroy` releases it.
     */
    internal var sound: MediaPlayer? = null

    override fun doOnCreate(savedInstanceState: Bundle?) {
        // `binding` must be assigned before `initializeViews` and `setListener`, since both read
        // it.
        binding = putContentView(R.layout.activity_main) as ActivityMainBinding
        initializeViews()
        setListener()
    }


    override fun initializeViews() {

        setSwipeRefreshLayoutColor(binding.swipeRefreshMainActivity)

        setAppBarlightAndStatusBarDark(R.color.isabelline)

        setTitleGravity(Gravity.START)

        setData()
    }

    /**
     * Requires `parentResponseModel` to be set; each `!!` here throws if it is null. This also
     * hides any error layout left visible by `showError`.
     */
    fun setData() {

        binding.layoutContainerMainActivity.visibility = View.VISIBLE

        binding.layoutError.layoutErrorCase.visibility = View.GONE
        setHeaderTitle(getString(R.string.welcome) + " " + parentResponseModel!!.user.name)

        binding.tvBalanceMainActivity.visibility = View.VISIBLE
        binding.tvBalanceMainActivity.text = parentResponseModel!!.user.current_teacher_balance

        setOnlineStatus()
    }

    fun setOnlineStatus() {
        // Suppress the switch listener while the switch is updated from the model
        isErrorConnectionStausChanging = true
        // Checked only when `is_online` is initialized and equals "1"; for example "0" or an
        // uninitialized value leaves the switch off.
        binding.switchTeacherAvailabilityMainActivity.isChecked = (parentResponseModel!!.user.isOnlineInitialized() && parentResponseModel!!.user.is_online.compareTo("1") == 0)

        // If assigning `isChecked` did not change the value, no event fires to clear the flag, so
        // this delayed reset keeps later user taps from being swallowed.
        Handler().postDelayed({
            isErrorConnectionStausChanging = false
        }, 400L)
    }


    override fun setListener() {
        binding.swipeRefreshMainActivity.setOnRefreshListener {
            getSplashData()
        }
        // A user tap with the flag clear sends the new state to the server; a code-driven change
        // only consumes the flag.
        binding.switchTeacherAvailabilityMainActivity.setOnCheckedChangeListener { buttonView, isChecked ->

            if(!isErrorConnectionStausChanging){
                setStatus(isChecked)
            }else{
                isErrorConnectionStausChanging = false
            }


        }

    }


    /**
     * Replaces the content with the error layout. The title comes from `title` when
     * `isShowMessage` is true, otherwise from a no-connection or server-failure string. Retry
     * reruns `getSplashData`.
     */
    internal fun showError(isNoConnection: Boolean, isShowMessage: Boolean, title: String?, message: String?) {
        binding.layoutContainerMainActivity.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE

        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.tvRetry.visibility = View.VISIBLE

        binding.layoutError.tvRetry.setText(getString(R.string.try_again))
        binding.layoutError.ivErrorAnimation.setAnimation("error_for_white_and_munsell_bg.json")
        binding.layoutError.ivErrorAnimation.playAnimation()

        binding.layoutError.tvRetry.setOnClickListener {
            getSplashData()

        }

        if (isShowMessage) {
            binding.layoutError.tvErrorTitleConnection.setText(title)
        } else {
            if (isNoConnection) {
                binding.layoutError.tvErrorTitleConnection.setText(getString(R.string.no_connection))
            } else {
                binding.layoutError.tvErrorTitleConnection.setText(getString(R.string.server_connection_failed))
            }
        }

    }


    fun getSplashData() {
        // Path is splash URL / language code / version code; for example, English and version 12
        // give ".../2/12".
        val url = URL().getSplashUserUrl() + "/" + application.getAppLanguage() + "/" + BuildConfig.VERSION_CODE

        // An empty token is sent when none is saved.
        var apiToken = ""
        if (Preferences.getInstance().apiToken != null) {
            apiToken = Preferences.getInstance().apiToken!!
        }
        val params = getDefaultParams(HashMap())

        ConnectionHandler.getInstance().startGetMethod(apiToken, url, params, object : ConnectionCallback {
            override fun onLoginAgain(errorMessage: String?) {
                this@MainActivity.onLoginAgain()
            }

            override fun onStartConnection() {

                // The refresh spinner doubles as the loading indicator for both pull-to-refresh
                // and resume.
                binding.swipeRefreshMainActivity.isRefreshing = true
                binding.layoutError.layoutErrorCase.visibility = View.GONE

            }

            // A body that parses as a response model still shows the generic failure text. A raw
            // error message is shown only when the device reports internet and the message is
            // non-empty. Any exception falls back to the generic text.
            override fun onFailureConnection(errorMessage: String?) {
                try {

                    binding.swipeRefreshMainActivity.isRefreshing = false

                    val parentResponseModel = JsonParser().getParentResponseModel(errorMessage)
                    if (parentResponseModel != null) {
                        showMessage(binding.root, getString(R.string.server_connection_failed))
                    } else {
                        if (Connection.isInternetAvailable(this@MainActivity) && errorMessage != null && errorMessage != "") {
                            showMessage(binding.root, errorMessage)
                        } else {
                            showMessage(binding.root, getString(R.string.server_connection_failed))
                        }
                    }

                } catch (e: Exception) {
                    showMessage(binding.root, getString(R.string.server_connection_failed))
                }
            }

            // Only a body that parses is persisted and becomes the activity's model; `setData`
            // then redraws everything, including the switch.
            override fun onSuccessConnection(response: String?) {

                binding.swipeRefreshMainActivity.isRefreshing = false
                try {
                    val parentResponseModel = JsonParser().getParentResponseModel(response)
                    if (parentResponseModel != null) {

                        Preferences.getInstance().saveParentResponseModel(response!!)
                        this@MainActivity.parentResponseModel = parentResponseModel
                        setData()

                    } else {
                        showMessage(binding.root, getString(R.string.server_connection_failed))
                    }
                } catch (e: Exception) {
                    showMessage(binding.root, getString(R.string.server_connection_failed))
                }

            }
        })
    }


    /**
     * `isChecked` is not sent; the request carries only the default params. `isChecked` is used
     * only to revert the switch when the call fails.
     */
    fun setStatus(isChecked: Boolean) {
        val url = URL().getStatusdUrl()
        val params = getDefaultParams(HashMap())

        ConnectionHandler.getInstance().startGetMethod(Preferences.getInstance().apiToken!!, url, params, object : ConnectionCallback {
            override fun onLoginAgain(errorMessage: String?) {
                this@MainActivity.onLoginAgain()
            }

            override fun onStartConnection() {
                // Clicks are blocked until a success or failure callback re-enables them, so only
                // one status request runs at a time.
                binding.switchTeacherAvailabilityMainActivity.isClickable = false
                isErrorConnectionStausChanging = false
                showProgressDialog()
            }

            override fun onFailureConnection(errorMessage: String?) {
                try {

                    dismissProgressDialog()

                    // The flag is raised before reverting, so the revert is not read as a new tap
                    // that would send another request.
                    isErrorConnectionStausChanging = true
                    binding.switchTeacherAvailabilityMainActivity.isChecked = !isChecked
                    binding.switchTeacherAvailabilityMainActivity.isClickable = true

                    val parentResponseModel = JsonParser().getParentResponseModel(errorMessage)
                    if (parentResponseModel != null) {
                        showMessage(binding.root, parentResponseModel.error)
                    } else {
                        if (Connection.isInternetAvailable(this@MainActivity) && errorMessage != null && errorMessage != "") {
                            showMessage(binding.root, errorMessage)
                        } else {
                            showMessage(binding.root, getString(R.string.server_connection_failed))
                        }
                    }

                } catch (e: Exception) {
                    showMessage(binding.root, getString(R.string.server_connection_failed))
                }
            }

            override fun onSuccessConnection(response: String?) {

                try {

                    dismissProgressDialog()

                    binding.switchTeacherAvailabilityMainActivity.isClickable = true
                    val parentResponseModel = JsonParser().getParentResponseModel(response)
                    if (parentResponseModel != null) {

                        // Only the `user` part is replaced. The whole model is then re-serialized
                        // and saved, and the switch is re-synced from the server's `is_online`.
                        this@MainActivity.parentResponseModel!!.user = parentResponseModel.user
                        Preferences.getInstance().saveParentResponseModel(JsonParser().ConvertParentResponseModelToJson(this@MainActivity.parentResponseModel!!)!!)
                        setOnlineStatus()
                    } else {
                        // When the body does not parse, the switch is reverted but stays
                        // non-clickable only in the exception path. Both paths raise the flag
                        // first for the same reason as in failure.
                        isErrorConnectionStausChanging = true
                        binding.switchTeacherAvailabilityMainActivity.isChecked = !isChecked
                        showMessage(binding.root, getString(R.string.server_connection_failed))
                    }
                } catch (e: Exception) {
                    isErrorConnectionStausChanging = true
                    binding.switchTeacherAvailabilityMainActivity.isChecked = !isChecked
                    showMessage(binding.root, getString(R.string.server_connection_failed))
                }

            }
        })
    }

    override fun onResume() {
        // The live flag is set before refreshing, so other code can tell this screen is showing.
        Constants.isMainActivityLive = true
        super.onResume()
        getSplashData()
        // Unregistering first leaves a single registration after each resume. The receiver stays
        // registered while paused and is removed only in `onDestroy`.
        unRegisterReceiver()
        registerReceiver()
    }

    override fun onDestroy() {
        Constants.isMainActivityLive = false
        unRegisterReceiver()
        sound?.release()
        super.onDestroy()
    }

    fun registerReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(
            changeOnlineStatusBroadCastReceiver,
            IntentFilter(Constants().LOCAL_PRODCAST_RECIEVER_ChangeOnlineStatus)
        )
    }

    fun unRegisterReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(changeOnlineStatusBroadCastReceiver)
    }


    /**
     * Expects a string extra named "status"; a missing extra or value throws at the `!!`. The
     * value is written into the model, persisted, reflected on the switch and announced with a
     * sound.
     */
    internal var changeOnlineStatusBroadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            val status = intent.extras!!.getString("status")!!

            parentResponseModel!!.user.is_online = status
            Preferences.getInstance()
                .saveParentResponseModel(JsonParser().ConvertParentResponseModelToJson(parentResponseModel!!)!!)
            setOnlineStatus()
            playSoundAlarmRinging()
        }

    }

    fun playSoundAlarmRinging() {

        // Releasing before re-creating avoids leaking a player when broadcasts arrive back to
        // back.
        if (sound != null)
            sound!!.release()

        sound = MediaPlayer.create(this, R.raw.fx_message)

        // Lollipop and later route playback through media-usage audio attributes; older versions
        // set the music stream type directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .build()
            sound!!.setAudioAttributes(audioAttributes)
        } else {
            sound!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
        }

        sound!!.start()
    }


}
