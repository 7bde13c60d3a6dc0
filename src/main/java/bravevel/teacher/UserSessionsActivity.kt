/*
 * Shows a paged, pull-to-refresh list of sessions fetched with a GET to the sessions URL, using
 * the stored API token. The first load comes from initializeViews, and a refresh calls
 * getSessionsData for page 1. On success it stores total, next_page and sessions, and setData
 * builds the list or an empty state. When scrolling reaches the end, getNextSessionsData fetches
 * next_page, appends the results and notifies the adapter. The isLoading and next_page fields are
 * shared by both loaders and the scroll listener. A failed first load replaces the list with an
 * error layout that has a retry, while a failed later page only shows a message.
 */
package bravevel.teacher

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bravevel.teacher.adapter.RecyclerUserSessionsAdapter
import bravevel.teacher.databinding.ActivityUserSessionsBinding
import bravevel.teacher.model.SessionsModel
import bravevel.teacher.network_connection.Connection
import bravevel.teacher.network_connection.ConnectionCallback
import bravevel.teacher.network_connection.ConnectionHandler
import bravevel.teacher.network_connection.JsonParser
import bravevel.teacher.network_connection.URL
import bravevel.teacher.util.Preferences

class UserSessionsActivity : BaseActivity(
    R.string.my_sessions,
    true,
    true,
    false,
    false,
    false,
    true
) {

    lateinit var binding: ActivityUserSessionsBinding
    /**
     * Assigned only when a first-page request succeeds; setData checks isInitialized before
     * reading it, and getNextSessionsData appends to it.
     */
    lateinit var sessions: ArrayList<SessionsModel>
    /**
     * True from onStartConnection until the success or failure callback runs, so the scroll
     * listener does not start a second page load while one is in flight.
     */
    var isLoading = false
    /**
     * Holds the total from the latest successful response.
     */
    var total: Int = 0
    /**
     * Page number sent as "page": it starts at 1, is reset to 1 on refresh, and is then replaced
     * by the server's next_page after each success; a value of -1 stops further scroll-triggered
     * loads.
     */
    var next_page: Int = 1
    /**
     * Created in setData, then notified by getNextSessionsData after it appends a page.
     */
    lateinit var recyclerUserSessionsAdapter: RecyclerUserSessionsAdapter

    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_user_sessions) as ActivityUserSessionsBinding
        setAppBarlightAndStatusBarDark(R.color.isabelline)
        setTitleGravity(Gravity.CENTER)

        initializeViews()
        setListener()
    }

    override fun initializeViews() {
        val swipeRefresh = binding.swipeRefreshUserSessionsActivity
        this.setSwipeRefreshLayoutColor(swipeRefresh)
        // The list stays hidden until setData has data to show.
        binding.rvUserSessionsActivity.visibility = View.GONE
        getSessionsData()
    }

    override fun setListener() {
        binding.swipeRefreshUserSessionsActivity.setOnRefreshListener {
            // Resetting before the call makes a pull-to-refresh ask for page 1 again; its response
            // then replaces sessions instead of appending.
            next_page = 1
            getSessionsData()
        }
        binding.rvUserSessionsActivity.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scroll position decides two things: whether pull-to-refresh is allowed, and
                // whether the next page is due.
                val visibleItemCount = recyclerView.layoutManager!!.childCount
                val totalItemCount = recyclerView.layoutManager!!.itemCount
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstCompletelyVisibleItemPosition()
                // Refresh is enabled only while item 0 is fully visible; when no item is fully
                // visible the position is RecyclerView.NO_POSITION (-1) and refresh is disabled.
                binding.swipeRefreshUserSessionsActivity.isEnabled =
                    firstVisibleItemPosition == 0
                // Example: 5 visible children, first fully visible position 15 and 20 items give
                // 15 + 5 = 20 >= 20, so the next page is requested.
                if (firstVisibleItemPosition + visibleItemCount >= totalItemCount) {
                    if (!isLoading && next_page != -1) {
                        getNextSessionsData()
                    }
                }
            }
        })
    }

    /**
     * Each call installs a new layout manager and adapter, so the list shows the current sessions
     * from the top. An empty or never-set list instead reuses the error layout as a "no sessions"
     * state, without image or animation.
     */
    fun setData() {
        if (this::sessions.isInitialized && sessions.isNotEmpty()) {
            binding.rvUserSessionsActivity.visibility = View.VISIBLE
            binding.layoutError.layoutErrorCase.visibility = View.GONE
            binding.rvUserSessionsActivity.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            recyclerUserSessionsAdapter = RecyclerUserSessionsAdapter(
                this@UserSessionsActivity,
                sessions
            )
            binding.rvUserSessionsActivity.adapter = recyclerUserSessionsAdapter
        } else {
            binding.rvUserSessionsActivity.visibility = View.GONE
            binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
            binding.layoutError.ivError.visibility = View.GONE
            binding.layoutError.ivErrorAnimation.visibility = View.GONE
            binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
            binding.layoutError.tvRetry.visibility = View.VISIBLE
            binding.layoutError.tvRetry.text = getString(R.string.no_sessions)
            // Clearing all four drawables leaves tvRetry as plain text in the empty state.
            binding.layoutError.tvRetry.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            binding.layoutError.tvErrorTitleConnection.text = getString(R.string.empty)
        }
    }

    /**
     * Hides the list and shows the error layout with an animation and a retry. The title is the
     * given title when isShowMessage is true; otherwise it is the no-connection or server-failure
     * text, chosen by isNoConnection.
     */
    internal fun showError(
        isNoConnection: Boolean,
        isShowMessage: Boolean,
        title: String?,
        message: String?,
    ) {
        binding.rvUserSessionsActivity.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.tvRetry.visibility = View.VISIBLE
        binding.layoutError.tvRetry.text = getString(R.string.try_again)
        binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
        binding.layoutError.ivErrorAnimation.setAnimation("error_for_white_and_munsell_bg.json")
        binding.layoutError.ivErrorAnimation.playAnimation()
        // Retry runs getSessionsData with whatever next_page currently holds.
        binding.layoutError.tvRetry.setOnClickListener { getSessionsData() }
        if (isShowMessage) {
            binding.layoutError.tvErrorTitleConnection.text = title
        } else {
            if (isNoConnection) {
                binding.layoutError.tvErrorTitleConnection.text =
                    getString(R.string.no_connection)
            } else {
                binding.layoutError.tvErrorTitleConnection.text =
                    getString(R.string.server_connection_failed)
            }
        }
    }

    /**
     * Loads the page in next_page and replaces the whole list on success; used for the first load,
     * refresh and retry.
     */
    fun getSessionsData() {
        val url = URL().getSessionsUrl()
        var token = ""
        if (Preferences.getInstance().apiToken != null) token =
            Preferences.getInstance().apiToken!!

        // The request parameters are the defaults from getDefaultParams plus the page number.
        val params: MutableMap<String, Any> =
            getDefaultParams(hashMapOf<String, Any>())
        params["page"] = next_page
        ConnectionHandler.getInstance().startGetMethod(
            token, url, params
            , object : ConnectionCallback {
                // Hides any earlier error and shows the refresh spinner while the request runs.
                override fun onStartConnection() {
                    binding.layoutError.layoutErrorCase.visibility = View.GONE
                    binding.swipeRefreshUserSessionsActivity.setRefreshing(true)
                    isLoading = true
                }

                override fun onFailureConnection(errorMessage: String?) {
                    try {
                        isLoading = false
                        binding.swipeRefreshUserSessionsActivity.setRefreshing(false)
                        // The failure body is parsed as a sessions response so its error text can
                        // be shown. A body that does not parse is shown as the raw server text.
                        val responseModel = JsonParser().getSessionsResponseModel(errorMessage)
                        // There are three outcomes. A parsed body supplies its error field as the
                        // title. An unparsed, non-empty body while online gets the server-failure
                        // title. Anything else gets the default title chosen by connectivity.
                        if (responseModel != null) {
                            showError(
                                !Connection.isInternetAvailable(this@UserSessionsActivity)
                                ,
                                true,
                                responseModel.error,
                                getString(R.string.server_connection_failed)
                            )
                        } else {
                            if (Connection.isInternetAvailable(this@UserSessionsActivity) && errorMessage != null && errorMessage != ""
                            ) {
                                showError(
                                    !Connection.isInternetAvailable(this@UserSessionsActivity)
                                    ,
                                    true,
                                    getString(R.string.server_connection_failed),
                                    errorMessage
                                )
                            } else {
                                showError(
                                    !Connection.isInternetAvailable(this@UserSessionsActivity)
                                    ,
                                    false,
                                    null,
                                    null
                                )
                            }
                        }
                    } catch (exception: Exception) {
                        // Any exception while parsing or updating views falls back to the default
                        // connectivity-based error.
                        showError(
                            !Connection.isInternetAvailable(this@UserSessionsActivity)
                            ,
                            false,
                            null,
                            null
                        )
                    }
                }

                // A parsed response replaces total, next_page and sessions before setData redraws;
                // a body that does not parse is treated as a failure.
                override fun onSuccessConnection(response: String?) {
                    try {
                        isLoading = false
                        binding.swipeRefreshUserSessionsActivity.setRefreshing(false)
                        val responseModel = JsonParser()
                            .getSessionsResponseModel(response)
                        if (responseModel != null) {
                            total = responseModel.total
                            next_page = responseModel.next_page
                            sessions = responseModel.sessions
                            setData()
                        } else {
                            showError(
                                !Connection.isInternetAvailable(this@UserSessionsActivity)
                                ,
                                false,
                                null,
                                null
                            )
                        }
                    } catch (exception: Exception) {
                        showError(
                            !Connection.isInternetAvailable(this@UserSessionsActivity)
                            ,
                            false,
                            null,
                            null
                        )
                    }
                }

                // An expired login is passed to the activity's own onLoginAgain handling.
                override fun onLoginAgain(errorMessage: String?) {
                    onLoginAgain()
                }
            })
    }

    /**
     * Sends the same request as getSessionsData for next_page. Unlike it, this appends results to
     * the list and reports errors with showMessage on binding.root, so a failed page leaves the
     * rows already loaded in view.
     */
    fun getNextSessionsData() {
        val url = URL().getSessionsUrl()
        var token = ""
        if (Preferences.getInstance().apiToken != null) token =
            Preferences.getInstance().apiToken!!

        val params: MutableMap<String, Any> =
            getDefaultParams(hashMapOf<String, Any>())
        params["page"] = next_page
        ConnectionHandler.getInstance().startGetMethod(token, url, params
            , object : ConnectionCallback {
                override fun onStartConnection() {
                    binding.layoutError.layoutErrorCase.visibility = View.GONE
                    // The refresh spinner also shows while a later page loads.
                    binding.swipeRefreshUserSessionsActivity.setRefreshing(true)
                    isLoading = true
                }

                override fun onFailureConnection(errorMessage: String?) {
                    try {
                        binding.swipeRefreshUserSessionsActivity.setRefreshing(false)
                        isLoading = false
                        // The failure body is parsed the same way as for the first load, so a
                        // server error text can be shown when present.
                        val responseModel = JsonParser()
                            .getSessionsResponseModel(errorMessage)
                        if (responseModel != null) {
                            showMessage(binding.root,responseModel.error)
                        } else {
                            if (Connection.isInternetAvailable(this@UserSessionsActivity) && errorMessage != null && errorMessage != ""
                            ) {
                                showMessage(binding.root,getString(R.string.server_connection_failed))
                            } else {
                                showMessage(binding.root,getString(R.string.server_connection_failed))
                            }
                        }
                    } catch (exception: Exception) {
                        // Any exception here ends in the generic server-failure message instead of
                        // the error layout.
                        showMessage(binding.root,getString(R.string.server_connection_failed))
                    }
                }

                override fun onSuccessConnection(response: String?) {
                    try {
                        binding.swipeRefreshUserSessionsActivity.setRefreshing(false)
                        isLoading = false
                        val responseModel = JsonParser()
                            .getSessionsResponseModel(response)
                        if (responseModel != null) {
                            total = responseModel.total
                            // The server's next_page drives the next scroll-triggered load, and -1
                            // ends paging.
                            next_page = responseModel.next_page
                            // This needs sessions from a successful first load;
                            // notifyDataSetChanged rebinds every row, not just the appended ones.
                            sessions.addAll(responseModel.sessions)
                            recyclerUserSessionsAdapter.notifyDataSetChanged()
                        } else {
                            showMessage(binding.root,getString(R.string.server_connection_failed))
                        }
                    } catch (exception: Exception) {
                        showMessage(binding.root,getString(R.string.server_connection_failed))
                    }
                }

                // Expired-login handling is the same as for the first-page load.
                override fun onLoginAgain(errorMessage: String?) {
                    onLoginAgain()
                }
            })
    }
}
