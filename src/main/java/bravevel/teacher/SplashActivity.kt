/*
 * Runs the splash screen: it asks the server for startup data, using a signed-in or a guest URL
 * depending on the stored user ID, and opens the next screen once that data is saved. On a failed
 * request it shows an error panel with a retry button, or an update panel when the server sets
 * force_update. The view methods and the request callbacks all go through binding, so doOnCreate
 * must assign it before getSplashData runs.
 */
package bravevel.teacher

import android.content.Intent
import android.os.Bundle
import android.view.View

import bravevel.teacher.databinding.ActivitySplashBinding
import bravevel.teacher.network_connection.Connection
import bravevel.teacher.network_connection.ConnectionCallback
import bravevel.teacher.network_connection.ConnectionHandler
import bravevel.teacher.network_connection.JsonParser
import bravevel.teacher.network_connection.URL
import bravevel.teacher.util.Preferences

class SplashActivity : BaseActivity(R.string.app_name, false,false,false,false,false,true) {

    /**
     * Assigned in doOnCreate; any view method called before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySplashBinding

    override fun doOnCreate(savedInstanceState: Bundle?) {
        // The cast fails at runtime if putContentView returns a binding of another layout.
        binding = putContentView(R.layout.activity_splash) as ActivitySplashBinding
        initializeViews()
        setListener()
    }

    override fun initializeViews() {
        getSplashData()
    }

    override fun setListener() {}

    /**
     * Set true only after a successful parse and just before navigation; reset to false when a
     * request starts and when it fails.
     */
    var isConnectionFinished = false

    /**
     * Replaces the splash content with the error panel. With isShowMessage set, the text is
     * "$title $message", and a null renders as "null"; title "" with message "Timeout" gives "
     * Timeout". Otherwise the text depends only on isNoConnection.
     */
    internal fun showError(isNoConnection: Boolean, isShowMessage: Boolean, title: String?, message: String?) {
        binding.layoutContainarSplashActivity.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE

        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.tvRetry.visibility = View.VISIBLE
        binding.layoutError.tvRetry.text = getString(R.string.try_again)
        binding.layoutError.ivErrorAnimation.setAnimation("error_for_white_and_munsell_bg.json")
        binding.layoutError.ivErrorAnimation.playAnimation()

        // Each call replaces the previous listener, so a retry triggers one request.
        binding.layoutError.tvRetry.setOnClickListener { getSplashData() }

        if (isShowMessage)
            binding.layoutError.tvErrorTitleConnection.text = "$title $message"
        else {
            if (isNoConnection)
                binding.layoutError.tvErrorTitleConnection.text = getString(R.string.no_connection)
            else
                binding.layoutError.tvErrorTitleConnection.text = getString(R.string.server_connection_failed)
        }
    }

    /**
     * Hides both the splash content and the error panel, so the update panel is the only thing
     * left to act on.
     */
    fun showUpdate(){
        binding.layoutContainarSplashActivity.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.GONE
        binding.layoutUpdate.layoutUpdateCase.visibility = View.VISIBLE
        binding.layoutUpdate.btnUpdateUpdateCase.setOnClickListener {
            rateApp()
        }
    }

    fun getSplashData() {
        var apiToken = ""
        var url: String
        var isUser = false
        // Signed-in means a non-null userID that compares unequal to "", which is the same test
        // openNextActivity uses.
        if (Preferences.getInstance().userID != null && Preferences.getInstance().userID!!.compareTo("") != 0) {
            isUser = true
            url = URL().getSplashUserUrl()
            // With the locale "en", this appends "/2/63" to the user splash URL.
            url += "/" + application.getAppLanguage() + "/" + BuildConfig.VERSION_CODE
        } else {
            url = URL().getSplashUrl() + "/" + application.getAppLanguage()
        }

        // Without a stored token, the request is sent with an empty string.
        if (Preferences.getInstance().apiToken != null)
            apiToken = Preferences.getInstance().apiToken!!

        val connectionHandler = ConnectionHandler.getInstance()
        connectionHandler.startGetMethod(apiToken, url, getDefaultParams(HashMap()), object : ConnectionCallback {
            // Runs on every attempt, including retries, so the splash content comes back in place
            // of the error panel.
            override fun onStartConnection() {
                binding.layoutError.layoutErrorCase.visibility = View.GONE
                binding.layoutContainarSplashActivity.visibility = View.VISIBLE
                isConnectionFinished = false
            }

            override fun onFailureConnection(errorMessage: String?) {
                try {
                    isConnectionFinished = false
                    // The error body is parsed as the same response model, so the server can send
                    // force_update or an error title on failure.
                    val parentResponseModel = JsonParser().getParentResponseModel(errorMessage)
                    if (parentResponseModel != null) {
                        if (parentResponseModel.force_update){
                            showUpdate()
                        }else{
                            showError(!Connection.isInternetAvailable(this@SplashActivity), true, parentResponseModel.error, getString(R.string.server_connection_failed))
                        }
                    } else {
                        // If the body does not parse, the raw text is shown only when the device
                        // is online and the text is non-empty; otherwise a generic message is
                        // chosen by connectivity.
                        if (Connection.isInternetAvailable(this@SplashActivity) && errorMessage != null && errorMessage != "")
                            showError(!Connection.isInternetAvailable(this@SplashActivity), true, "", errorMessage)
                        else
                            showError(!Connection.isInternetAvailable(this@SplashActivity), false, null, null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showError(!Connection.isInternetAvailable(this@SplashActivity), false, null, null)
                }
            }

            override fun onSuccessConnection(response: String?) {
                try {
                    // If the parser returns null, !! throws, and the catch below shows the generic
                    // error.
                    parentResponseModel = JsonParser().getParentResponseModel(response)!!
                    if (parentResponseModel != null) {
                        // The raw response is stored before any field is read from it.
                        Preferences.getInstance().saveParentResponseModel(response!!)
                        // Only the signed-in request updates the token and the notification count.
                        if (isUser) {
                            Preferences.getInstance().saveAPIToken(parentResponseModel!!.token)
                            Preferences.getInstance().saveNewNotifications(parentResponseModel!!.new_notifications)
                        }
                        isConnectionFinished = true
                        // Navigation happens only after everything above has been saved.
                        openNextActivity()
                    } else
                        showError(!Connection.isInternetAvailable(this@SplashActivity), false, null, null)
                } catch (e: Exception) {
                    showError(!Connection.isInternetAvailable(this@SplashActivity), false, null, null)
                }
            }

            // A request to log in again is handed to this activity's own onLoginAgain.
            override fun onLoginAgain(errorMessage: String?) {
                this@SplashActivity.onLoginAgain()
            }
        })
    }

    /**
     * Re-reads userID with the same test as getSplashData and opens MainActivity or LoginActivity,
     * then calls finish_activity.
     */
    fun openNextActivity() {

        if (Preferences.getInstance().userID != null && Preferences.getInstance().userID !!.compareTo("") != 0) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
            finish_activity()
        } else {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
            finish_activity()
        }
    }

}
