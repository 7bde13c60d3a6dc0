/*
 * Fetches the teacher schedule from the server using the API token stored in Preferences and shows
 * it as a vertical list. When there is an error or no data, it shows an error panel with a retry
 * label in place of the list. doOnCreate must assign binding before initializeViews and
 * setListener run, because every method reads views through it. getTeacherSchedule hands a
 * callback to ConnectionHandler: a parsed response fills teacher_schedules and goes to setData,
 * while failures and parse problems go to showError. Both setData and showError toggle the same
 * list and error-panel views, so whichever runs last decides what is visible.
 */
package bravevel.teacher

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bravevel.teacher.adapter.RecyclerTeacherScheduleAdapter
import bravevel.teacher.databinding.ActivityUserScheduleBinding
import bravevel.teacher.model.ScheduleModel
import bravevel.teacher.network_connection.Connection
import bravevel.teacher.network_connection.ConnectionCallback
import bravevel.teacher.network_connection.ConnectionHandler
import bravevel.teacher.network_connection.JsonParser
import bravevel.teacher.network_connection.URL
import bravevel.teacher.util.Preferences

class UserScheduleActivity :

    BaseActivity(R.string.my_schedule, true, true, false, false, false, true) {
    /**
     * Assigned first in doOnCreate, so calling any other method before that throws on this
     * lateinit property.
     */
    lateinit var binding: ActivityUserScheduleBinding
    /**
     * Assigned only when a success response parses. setData checks isInitialized before reading
     * it, because reading an unset lateinit property throws.
     */
    lateinit var teacher_schedules: ArrayList<ScheduleModel>
    /**
     * Rebuilt on every successful load, so a refresh swaps in a new adapter instead of updating
     * the old one.
     */
    lateinit var recyclerTeacherScheduleAdapter: RecyclerTeacherScheduleAdapter
    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_user_schedule) as ActivityUserScheduleBinding
        setAppBarlightAndStatusBarDark(R.color.isabelline)
        setTitleGravity(Gravity.CENTER)
        initializeViews()
        setListener()
    }

    override fun initializeViews() {
        val swipeRefreshLayout = binding.swipeRefreshUserScheduleActivity
        setSwipeRefreshLayoutColor(swipeRefreshLayout)
        // The list stays hidden until setData has schedules, so it only appears after a successful
        // load.
        binding.rvUserScheduleActivity.visibility = View.GONE
        // Starts the first fetch. The hint message below is shown on every creation, whatever the
        // fetch result turns out to be.
        getTeacherSchedule()
        showMessage(binding.root, getString(R.string.schedule_hint_message))


    }

    override fun setListener() {
        // Each pull reruns the whole fetch, and onStartConnection turns the spinner back on.
        binding.swipeRefreshUserScheduleActivity.setOnRefreshListener { getTeacherSchedule() }
        binding.rvUserScheduleActivity.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = recyclerView.layoutManager!!.childCount
                val totalItemCount = recyclerView.layoutManager!!.itemCount
                // This returns RecyclerView.NO_POSITION (-1) when no item is fully visible, for
                // example when a tall first row is partly scrolled off, and that case also
                // disables refresh. The cast relies on setData having installed a
                // LinearLayoutManager.
                val firstVisiblePosition: Int =
                    (recyclerView.layoutManager as LinearLayoutManager)
                        .findFirstCompletelyVisibleItemPosition()
                // Pull-to-refresh is only allowed while the list is at its top
                if (firstVisiblePosition == 0) {
                    binding.swipeRefreshUserScheduleActivity.setEnabled(true)
                } else {
                    binding.swipeRefreshUserScheduleActivity.setEnabled(false)
                }

            }
        })

    }

    /**
     * Replaces the list with the error panel and its animation. The retry label is reset to
     * try_again because setData may have left it reading no_data_found. Only title is ever written
     * to the view.
     */
    internal fun showError(
        isNoConnection: Boolean,
        isShowMessage: Boolean,
        title: String?,
        message: String?
    ) {
        binding.rvUserScheduleActivity.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.tvRetry.visibility = View.VISIBLE
        binding.layoutError.tvRetry.text = getString(R.string.try_again)
        binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
        binding.layoutError.ivErrorAnimation.setAnimation("error_for_white_and_munsell_bg.json")
        binding.layoutError.ivErrorAnimation.playAnimation()

        // Setting the listener again on each call replaces the previous one, so a tap starts just
        // one fetch.
        binding.layoutError.tvRetry.setOnClickListener {
            getTeacherSchedule()
        }
        // The caller's title takes precedence. Otherwise the no-connection text is shown when
        // offline, and the server-failure text when online.
        if (isShowMessage) {
            binding.layoutError.tvErrorTitleConnection.text = title
        } else if (isNoConnection) {
            binding.layoutError.tvErrorTitleConnection.text = getString(R.string.no_connection)
        } else {
            binding.layoutError.tvErrorTitleConnection.text = getString(R.string.server_connection_failed)
        }
    }

    fun setData() {
        // This covers both a schedule that never loaded and an empty one. The error panel is
        // reused with the animation hidden and the retry label changed to a no-data note. setData
        // sets no click listener itself, so a tap does whatever showError last attached.
        if (!this::teacher_schedules.isInitialized || teacher_schedules.isEmpty()) {
            binding.rvUserScheduleActivity.visibility = View.GONE
            binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
            binding.layoutError.ivError.visibility = View.GONE
            binding.layoutError.ivErrorAnimation.visibility = View.GONE
            binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
            binding.layoutError.tvRetry.visibility = View.VISIBLE
            binding.layoutError.tvRetry.text = getString(R.string.no_data_found)
            binding.layoutError.tvRetry.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            binding.layoutError.tvErrorTitleConnection.text = getString(R.string.empty)

        } else {
            binding.rvUserScheduleActivity.visibility = View.VISIBLE
            binding.layoutError.layoutErrorCase.visibility = View.GONE
            // The layout manager is recreated on every successful load, along with the adapter
            // below.
            binding.rvUserScheduleActivity.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

            recyclerTeacherScheduleAdapter =
                RecyclerTeacherScheduleAdapter(this, teacher_schedules)
            binding.rvUserScheduleActivity.adapter = recyclerTeacherScheduleAdapter
        }
    }


    fun getTeacherSchedule() {
        val url = URL().getTeacherSchedulesUrl()
        // With no stored token the request is still sent, carrying an empty token.
        var apiToken = ""
        if (Preferences.getInstance().apiToken != null) {
            apiToken = Preferences.getInstance().apiToken!!
        }

        ConnectionHandler.getInstance().startGetMethod(
            apiToken,
            url,
            getDefaultParams(HashMap()),
            object : ConnectionCallback {
                // Hides only the error panel. The list keeps whatever visibility it had until the
                // result arrives.
                override fun onStartConnection() {
                    binding.layoutError.layoutErrorCase.visibility = View.GONE
                    binding.swipeRefreshUserScheduleActivity.setRefreshing(true)
                }

                // Three outcomes. A body that parses uses its error field as the title, for
                // example "Invalid session" shown as given. An unparsable, non-empty body while
                // online gets the isShowMessage path with the server_connection_failed title. A
                // null or empty body, or being offline, falls back to the connectivity-based
                // default.
                override fun onFailureConnection(errorMessage: String?) {
                    try {
                        binding.swipeRefreshUserScheduleActivity.setRefreshing(false)
                        // An error body that cannot be read as a schedule response is shown as the
                        // raw server text.
                        val response =
                            JsonParser().getTeacherScheduleResponseModel(errorMessage)
                        if (response != null) {
                            showError(
                                !Connection.isInternetAvailable(this@UserScheduleActivity),
                                true,
                                response.error,
                                getString(R.string.server_connection_failed)
                            )

                        } else if (Connection.isInternetAvailable(this@UserScheduleActivity) && errorMessage != null && errorMessage != "") {
                            // Connectivity is checked again here, so its result can differ from
                            // the check in the condition above.
                            showError(
                                !Connection.isInternetAvailable(this@UserScheduleActivity),
                                true,
                                getString(R.string.server_connection_failed),
                                errorMessage
                            )

                        } else {
                            showError(
                                !Connection.isInternetAvailable(this@UserScheduleActivity),
                                false,
                                null, null
                            )
                        }

                    } catch (exception: Exception) {
                        // Any exception, including one from the parser, falls back to the default
                        // connectivity-based error text.
                        showError(
                            !Connection.isInternetAvailable(this@UserScheduleActivity),
                            false,
                            null, null
                        )

                    }
                }

                // Stops the spinner before parsing, so it also stops when the parse fails and the
                // error path runs.
                override fun onSuccessConnection(response: String?) {
                    try {
                        binding.swipeRefreshUserScheduleActivity.setRefreshing(false)
                        val scheduleResponseModel = JsonParser().getTeacherScheduleResponseModel(
                            response
                        )
                        // A null parse result means the body was not a schedule response, so it
                        // gets the same generic error as a thrown exception.
                        if (scheduleResponseModel != null) {
                            // Replaces the whole list. An empty list then reaches setData's
                            // no-data panel rather than the error path.
                            teacher_schedules = scheduleResponseModel.teacher_schedules
                            setData()

                        } else {
                            showError(
                                !Connection.isInternetAvailable(this@UserScheduleActivity),
                                false,
                                null, null
                            )
                        }
                    } catch (e: Exception) {
                        showError(
                            !Connection.isInternetAvailable(this@UserScheduleActivity),
                            false,
                            null, null
                        )
                    }
                }

                // Session expiry is handed to the activity's own onLoginAgain without changing any
                // views here.
                override fun onLoginAgain(errorMessage: String?) {
                    this@UserScheduleActivity.onLoginAgain()
                }
            }
        )
    }
}
