/*
 * Loads the about text for the app's current language and shows it as HTML in a scroll view with
 * swipe-to-refresh. doOnCreate sets the content view, then initializeViews hides the content and
 * starts getData. Each pull-to-refresh or retry tap calls getData again. Its callback turns the
 * refresh spinner on and off, and on success it stores aboutResponseModel and calls setData; on
 * failure it calls showError, which swaps the scroll view for the error layout. setData may run
 * only after aboutResponseModel is assigned, because the field is lateinit.
 */
package bravevel.teacher

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.text.HtmlCompat
import bravevel.teacher.databinding.ActivityAboutAppBinding
import bravevel.teacher.model.AboutResponseModel
import bravevel.teacher.network_connection.Connection
import bravevel.teacher.network_connection.ConnectionCallback
import bravevel.teacher.network_connection.ConnectionHandler
import bravevel.teacher.network_connection.JsonParser
import bravevel.teacher.network_connection.URL

class AboutAppActivity : BaseActivity(R.string.about_app, true, true, false, false, true, true) {

    lateinit var binding: ActivityAboutAppBinding
    lateinit var aboutResponseModel: AboutResponseModel

    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_about_app) as ActivityAboutAppBinding

        setAppBarlightAndStatusBarDark(R.color.isabelline)
        setTitleGravity(Gravity.CENTER)

        initializeViews()
        setListener()

    }

    override fun initializeViews() {
        setSwipeRefreshLayoutColor(binding.swipeRefreshAboutAppActivity)
        // Content stays hidden until the first successful load, so an empty text area is never
        // shown.
        binding.scrollviewAboutAppActivity.visibility = View.GONE
        getData()
    }

    override fun setListener() {

        binding.swipeRefreshAboutAppActivity.setOnRefreshListener { getData() }
        // Refresh is allowed only at the very top: at scrollY 0 a pull refreshes, while at scrollY
        // 120 it is disabled so the drag scrolls the text instead.
        binding.scrollviewAboutAppActivity.viewTreeObserver.addOnScrollChangedListener {
            val scrollY = binding.scrollviewAboutAppActivity.scrollY
            binding.swipeRefreshAboutAppActivity.isEnabled = scrollY == 0
        }
    }

    fun setData()
    {
        binding.scrollviewAboutAppActivity.visibility = View.VISIBLE
        binding.layoutError.layoutErrorCase.visibility = View.GONE

        // The language-specific name is parsed in legacy HTML mode, so markup from the server
        // renders as styled text.
        binding.textAboutAppActivity.text = HtmlCompat.fromHtml(aboutResponseModel.data.name_by_language, HtmlCompat.FROM_HTML_MODE_LEGACY)

    }

    /**
     * Swaps the content for the error layout. The server title is shown only when isShowMessage is
     * true; otherwise the no-connection or, when online, the server-failure text is used.
     */
    internal fun showError(
        isNoConnection: Boolean,
        isShowMessage: Boolean,
        title: String?,
        message: String?
    ) {

        binding.scrollviewAboutAppActivity.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.tvRetry.visibility = View.VISIBLE
        binding.layoutError.tvRetry.text = getString(R.string.try_again)
        binding.layoutError.ivErrorAnimation.setAnimation("error_for_white_and_munsell_bg.json")
        binding.layoutError.ivErrorAnimation.playAnimation()
        // Retry reruns the whole load; the click listener is replaced each time showError runs.
        binding.layoutError.tvRetry.setOnClickListener {
            getData()
        }

        if (isShowMessage) {
            binding.layoutError.tvErrorTitleConnection.text = title
        } else if (isNoConnection) {
            binding.layoutError.tvErrorTitleConnection.text =
                getString(R.string.no_connection)
        } else {
            binding.layoutError.tvErrorTitleConnection.text =
                getString(R.string.server_connection_failed)
        }
    }

    fun getData() {

        // The language code is appended as a path segment, so a language "en" yields the about URL
        // followed by "/en".
        val url = URL().getAboutUrl() + "/" + application.getAppLanguage()

        var params: HashMap<String, Any> = HashMap<String, Any>()
        params = getDefaultParams(params)


        ConnectionHandler.getInstance().startGetMethod(
            "", url, params,
            object : ConnectionCallback {
                // Only the error layout is hidden here, so text from an earlier load stays visible
                // while a refresh runs.
                override fun onStartConnection() {
                    binding.swipeRefreshAboutAppActivity.isRefreshing = true
                    binding.layoutError.layoutErrorCase.visibility = View.GONE
                }

                override fun onFailureConnection(errorMessage: String?) {
                    try {
                        binding.swipeRefreshAboutAppActivity.isRefreshing = false
                        // The failure body is parsed as an about response to read its server
                        // error. A body that does not parse is shown as the raw server text.
                        val errorResponseModel = JsonParser().getAboutResponseModel(errorMessage)
                        // When the failure body parses, its error field becomes the shown title;
                        // the connectivity flag has no effect on the text here, because showError
                        // checks isShowMessage first.
                        if (errorResponseModel != null) {
                            showError(
                                !Connection.isInternetAvailable(this@AboutAppActivity)
                                , true, errorResponseModel.error,
                                getString(R.string.server_connection_failed)
                            )
                        } else if (Connection.isInternetAvailable(this@AboutAppActivity)
                            && errorMessage != null && errorMessage != ""
                        ) {
                            // Reached only when online and the body is non-empty but does not
                            // parse; the title shown is the server-failure string.
                            showError(
                                !Connection.isInternetAvailable(this@AboutAppActivity),
                                true, getString(R.string.server_connection_failed), errorMessage
                            )
                        } else {
                            // With no usable body, the title falls back to the no-connection or
                            // server-failure text, chosen by a fresh connectivity check.
                            showError(
                                !Connection.isInternetAvailable(this@AboutAppActivity),
                                false, null, null
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while parsing or showing the error ends in the same
                        // generic error view.
                        showError(
                            !Connection.isInternetAvailable(this@AboutAppActivity),
                            false, null, null
                        )
                    }
                }

                override fun onSuccessConnection(response: String?) {
                    try {
                        binding.swipeRefreshAboutAppActivity.isRefreshing = false
                        // The !! throws when parsing returns null, so an unparsable success body
                        // reaches the catch below and shows the generic error.
                        aboutResponseModel = JsonParser().getAboutResponseModel(response)!!
                        if (aboutResponseModel != null) {
                            setData()
                        } else {
                            showError(
                                !Connection.isInternetAvailable(this@AboutAppActivity),
                                false, null, null
                            )
                        }
                    } catch (e: Exception) {
                        showError(
                            !Connection.isInternetAvailable(this@AboutAppActivity),
                            false, null, null
                        )
                    }
                }

                // Session expiry is handed to the base activity's own onLoginAgain.
                override fun onLoginAgain(errorMessage: String?) {
                    onLoginAgain()
                }
            })
    }

}
