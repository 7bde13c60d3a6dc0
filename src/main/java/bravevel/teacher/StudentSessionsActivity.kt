/*
 * Shows one student's sessions, which are fetched from the server a page at a time. The student
 * comes in the intent extra "UserModel". The first page loads on create, on pull-to-refresh and on
 * retry; it replaces the sessions list and rebuilds the adapter. Scrolling near the end requests
 * later pages, and those are appended to the same list. The shared fields next_page and isLoading
 * drive paging: a next_page of -1 stops scroll-triggered loads, and isLoading stops a new scroll
 * load while a request is pending.
 */
package bravevel.teacher

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import bravevel.teacher.adapter.RecyclerStudentSessionsAdapter
import bravevel.teacher.databinding.ActivityStudentSessionsBinding
import bravevel.teacher.model.SessionsModel
import bravevel.teacher.model.UserModel
import bravevel.teacher.network_connection.Connection
import bravevel.teacher.network_connection.ConnectionCallback
import bravevel.teacher.network_connection.ConnectionHandler
import bravevel.teacher.network_connection.JsonParser
import bravevel.teacher.network_connection.URL
import bravevel.teacher.util.Preferences
import java.util.ArrayList
import java.util.HashMap

class StudentSessionsActivity : BaseActivity(R.string.back_to_session, true, true, false, false, false, true) {
    lateinit var binding: ActivityStudentSessionsBinding
    lateinit var sessions: ArrayList<SessionsModel>
    lateinit var recyclerStudentSessionsAdapter: RecyclerStudentSessionsAdapter
    /**
     * Placeholder until doOnCreate replaces it with the student taken from the intent extras.
     */
    var studentModel = UserModel()

    var total = 0
    /**
     * Page to request next: the first-page load resets it to 1, each successful response
     * overwrites it with the server's value, and -1 stops further scroll loads.
     */
    var next_page = 1
    /**
     * True from onStartConnection until the success or failure callback of either request, so the
     * scroll listener does not start overlapping next-page loads.
     */
    var isLoading = false

    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_student_sessions) as ActivityStudentSessionsBinding
        setAppBarlightAndStatusBarDark(R.color.isabelline)
        setTitleGravity(Gravity.CENTER)
        // The non-null assertion throws if the activity was started without extras, and the cast
        // throws if "UserModel" is missing or holds another type.
        val bundle = intent.extras!!
        studentModel = bundle.get("UserModel") as UserModel
        // initializeViews starts the first request, so studentModel must already be set here
        // because its id goes into the request parameters.
        initializeViews()
        setListener()
    }

    override fun initializeViews() {
        val swipeRefreshLayout = binding.swipeRefreshStudentSessionsActivity
        setSwipeRefreshLayoutColor(swipeRefreshLayout)
        // The list stays hidden until setData has sessions to show.
        binding.rvStudentSessionsActivity.visibility = View.GONE
        getStudentSessionsData()
    }

    override fun setListener() {
        binding.swipeRefreshStudentSessionsActivity.setOnRefreshListener {
            next_page = 1
            getStudentSessionsData()
        }

        binding.rvStudentSessionsActivity.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: with 10 items loaded, 5 child views attached and the first fully
                // visible position at 5, 5 + 5 >= 10 triggers getNextSessionsData, unless a load
                // is pending or next_page is -1.
                val visibleItemCount = recyclerView.layoutManager!!.childCount
                val totalItemCount = recyclerView.layoutManager!!.itemCount
                // The cast relies on the LinearLayoutManager that setData installs.
                val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                // Pull-to-refresh is enabled only while the first item is fully visible, so a
                // downward swipe in the middle of the list scrolls the list rather than reloading
                // it.
                binding.swipeRefreshStudentSessionsActivity.isEnabled = firstVisibleItemPosition == 0
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && !isLoading && next_page != -1) {
                    getNextSessionsData()
                }
            }
        })
    }

    /**
     * this method is for set the Student Data
     */
    fun setStudentData() {
        // The avatar URL wins when it is set and non-empty; otherwise gender "female" picks the
        // female drawable, and anything else, including an unset gender, picks the male one. Glide
        // shows the male drawable while loading and on failure.
        if (studentModel.isAvatarUrlInitialized() && studentModel.avatar_url.compareTo("") != 0) {
            Glide.with(this)
                    .load(studentModel.avatar_url)
                    .apply(RequestOptions.circleCropTransform()
                            .placeholder(R.drawable.avatar_male).error(R.drawable.avatar_male)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(binding.ivStudentPicStudentSessionsActivity)
        } else if (studentModel.isGenderInitialized() && studentModel.gender.compareTo("female") == 0) {
            binding.ivStudentPicStudentSessionsActivity.setImageResource(R.drawable.avatar_female)
        } else {
            binding.ivStudentPicStudentSessionsActivity.setImageResource(R.drawable.avatar_male)
        }
        binding.studentNameStudentSessionsActivity.text = studentModel.name
        binding.studentGenderStudentSessionsActivity.text = studentModel.gender
    }

    /**
     * this method is for set the data
     */
    fun setData() {
        //Set Student Data
        setStudentData()
        // Because sessions is lateinit, the isInitialized check lets this run safely before any
        // successful response, and an empty page shows the empty state.
        if (::sessions.isInitialized && sessions.isNotEmpty()) {
            binding.rvStudentSessionsActivity.visibility = View.VISIBLE
            binding.layoutError.layoutErrorCase.visibility = View.GONE
            // A new layout manager and adapter are built on every call, so a refresh rebinds the
            // list to the newly fetched sessions object. getNextSessionsData later appends to that
            // same object and notifies this adapter.
            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

            binding.rvStudentSessionsActivity.layoutManager = layoutManager
            recyclerStudentSessionsAdapter = RecyclerStudentSessionsAdapter(this, sessions)
            binding.rvStudentSessionsActivity.adapter = recyclerStudentSessionsAdapter
        } else {
            binding.rvStudentSessionsActivity.visibility = View.GONE
            // Reuses the error layout as an empty state, with no image or animation and no
            // drawable on the text.
            binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
            binding.layoutError.ivError.visibility = View.GONE
            binding.layoutError.ivErrorAnimation.visibility = View.GONE
            binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
            binding.layoutError.tvRetry.visibility = View.VISIBLE
            binding.layoutError.tvRetry.text = getString(R.string.no_sessions)
            binding.layoutError.tvRetry.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            binding.layoutError.tvErrorTitleConnection.text = getString(R.string.empty)

        }
    }

    /**
     * Set appropriate error to the screen
     *
     * @param isConnectionError have internet connection problem or not
     */
    internal fun showError(isConnectionError: Boolean, isShowServerConnectionFailed: Boolean, isShowServerConnectionFailedMessage: String?, message: String?) {
        // The list is hidden and the error panel is shown with a retry action that reloads the
        // first page.
        binding.rvStudentSessionsActivity.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.tvRetry.visibility = View.VISIBLE
        binding.layoutError.tvRetry.text = getString(R.string.try_again)
        binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
        binding.layoutError.ivErrorAnimation.setAnimation("error_for_white_and_munsell_bg.json")
        binding.layoutError.ivErrorAnimation.playAnimation()
        binding.layoutError.tvRetry.setOnClickListener {
            getStudentSessionsData()
        }
        // A server-supplied message takes priority. Otherwise connectivity decides: offline shows
        // no_connection, and online shows server_connection_failed.
        if (isShowServerConnectionFailed) {
            binding.layoutError.tvErrorTitleConnection.text = isShowServerConnectionFailedMessage
        } else {
            if (isConnectionError) {
                binding.layoutError.tvErrorTitleConnection.text = getString(R.string.no_connection)
            } else {
                binding.layoutError.tvErrorTitleConnection.text = getString(R.string.server_connection_failed)
            }
        }
    }


    /**
     * this method loads the first page of the student's sessions
     */
    fun getStudentSessionsData() {
        val url = URL().getStudentSessionsUrl()

        // A missing token is sent as an empty string.
        val apiToken = Preferences.getInstance().apiToken ?: ""
        val params = getDefaultParams(HashMap<String, Any>())
        params.put("student_id", studentModel.id)
        // The first page is always requested here, so refresh and retry restart paging from the
        // top whatever next_page held.
        next_page = 1
        params.put("page", next_page)

        ConnectionHandler.getInstance().startGetMethod(apiToken, url, params, object : ConnectionCallback {

            override fun onStartConnection() {
                // The error panel is hidden and the spinner is shown while the request runs.
                binding.layoutError.layoutErrorCase.visibility = View.GONE
                binding.swipeRefreshStudentSessionsActivity.isRefreshing = true
                isLoading = true

            }

            override fun onFailureConnection(result: String?) {
                try {
                    isLoading = false
                    binding.swipeRefreshStudentSessionsActivity.isRefreshing = false
                    // The failure body is parsed as a sessions response. If that works, its error
                    // field becomes the shown message. If not, a non-empty body while online shows
                    // server_connection_failed, and anything else falls back to the
                    // connectivity-based text.
                    val studentDetailsModel = JsonParser().getSessionsResponseModel(result)
                    if (studentDetailsModel != null) {
                        showError(!Connection.isInternetAvailable(this@StudentSessionsActivity), true, studentDetailsModel.error, getString(R.string.server_connection_failed))
                    } else {
                        if (Connection.isInternetAvailable(this@StudentSessionsActivity) && result != null && result != "")
                            showError(!Connection.isInternetAvailable(this@StudentSessionsActivity), true, getString(R.string.server_connection_failed), result)
                        else
                            showError(!Connection.isInternetAvailable(this@StudentSessionsActivity), false, null, null)
                    }
                } catch (e: Exception) {
                    // A parse or display exception ends in the generic connectivity-based error.
                    showError(!Connection.isInternetAvailable(this@StudentSessionsActivity), false, null, null)
                }
            }

            override fun onSuccessConnection(result: String?) {
                try {
                    isLoading = false
                    binding.swipeRefreshStudentSessionsActivity.isRefreshing = false
                    val studentDetailsModel = JsonParser().getSessionsResponseModel(result)
                    if (studentDetailsModel != null) {
                        // Storing the server's next_page here decides whether scrolling will fetch
                        // more, since -1 disables it.
                        next_page = studentDetailsModel.next_page
                        // Replaces the list reference rather than appending, so a refresh discards
                        // previously paged sessions before setData rebuilds the adapter.
                        sessions = studentDetailsModel.sessions
                        setData()
                    } else {
                        // A body that does not parse is treated like a failed request.
                        showError(!Connection.isInternetAvailable(this@StudentSessionsActivity), false, null, null)
                    }

                } catch (e: Exception) {
                    showError(!Connection.isInternetAvailable(this@StudentSessionsActivity), false, null, null)
                }
            }

            override fun onLoginAgain(result: String?) {
                // Delegates to the activity's own onLoginAgain.
                onLoginAgain()
            }

        })

    }

    /**
     * this method loads the next page of the student's sessions
     */
    fun getNextSessionsData() {
        val url = URL().getStudentSessionsUrl()
        val apiToken = Preferences.getInstance().apiToken ?: ""
        val params = getDefaultParams(java.util.HashMap())
        params.put("student_id", studentModel.id)
        // Requests whatever page the previous response reported.
        params.put("page", next_page)

        ConnectionHandler.getInstance().startGetMethod(apiToken, url, params, object : ConnectionCallback {

            override fun onStartConnection() {
                binding.layoutError.layoutErrorCase.visibility = View.GONE
                // The pull-to-refresh spinner doubles as the loading indicator for later pages.
                binding.swipeRefreshStudentSessionsActivity.isRefreshing = true
                isLoading = true

            }

            override fun onFailureConnection(result: String?) {
                try {
                    // Failures for later pages only show a message via showMessage, so sessions
                    // already loaded stay on screen.
                    binding.swipeRefreshStudentSessionsActivity.isRefreshing = false
                    isLoading = false
                    val studentDetailsModel = JsonParser().getSessionsResponseModel(result)
                    if (studentDetailsModel != null) {
                        // Shows the server's own error text when the body parses.
                        showMessage(binding.root, studentDetailsModel.error)
                    } else {
                        if (Connection.isInternetAvailable(this@StudentSessionsActivity) && result != null && result != "")
                            showMessage(binding.root, getString(R.string.server_connection_failed))
                        else
                            showMessage(binding.root, getString(R.string.server_connection_failed))
                    }
                } catch (e: Exception) {
                    showMessage(binding.root, getString(R.string.server_connection_failed))
                }
            }

            override fun onSuccessConnection(result: String?) {

                try {
                    binding.swipeRefreshStudentSessionsActivity.isRefreshing = false
                    isLoading = false
                    val studentDetailsModel = JsonParser().getSessionsResponseModel(result)
                    if (studentDetailsModel != null) {
                        // The new page is appended to the list the adapter already holds, and the
                        // whole data set is redrawn. This needs the first page to have initialized
                        // sessions and the adapter; otherwise the lateinit access throws and the
                        // catch shows a message.
                        total = studentDetailsModel.total
                        next_page = studentDetailsModel.next_page
                        sessions.addAll(studentDetailsModel.sessions)
                        recyclerStudentSessionsAdapter.notifyDataSetChanged()
                    } else {
                        showMessage(binding.root, getString(R.string.server_connection_failed))
                    }

                } catch (e: Exception) {
                    showMessage(binding.root, getString(R.string.server_connection_failed))
                }

            }

            override fun onLoginAgain(result: String?) {
                // Same session-expiry handling as the first-page request.
                onLoginAgain()
            }

        })

    }

}
