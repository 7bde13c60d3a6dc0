/*
 * Shows the signed-in teacher's financial transactions as a paged list, loading one page per GET
 * request to the financial URL. getFinancialData loads or reloads a page and hands it to setData,
 * which replaces the list and adapter, while getNextFinancialData appends the next page to the
 * same list. The two share next_page, which the server sets after each success and which is -1
 * once no pages are left, and isLoading, which stops a scroll from starting a second request while
 * one is running. Pull-to-refresh resets next_page to 1, and load errors on a first page fill the
 * error layout through showError.
 */
package bravevel.teacher

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bravevel.teacher.adapter.RecyclerUserFinancialAdapter
import bravevel.teacher.databinding.ActivityUserFinancialBinding
import bravevel.teacher.model.TeacherTransactionsModel
import bravevel.teacher.model.UserFinancialResponseModel
import bravevel.teacher.model.UserSessionsResponseModel
import bravevel.teacher.network_connection.Connection
import bravevel.teacher.network_connection.ConnectionCallback
import bravevel.teacher.network_connection.ConnectionHandler
import bravevel.teacher.network_connection.JsonParser
import bravevel.teacher.network_connection.URL
import bravevel.teacher.util.Preferences

/**
 * The constructor flags are passed to BaseActivity unchanged, with the financials string as the
 * title resource.
 */
class UserFinancialActivity : BaseActivity(R.string.financials, true, true, false, false, false, true) {

    lateinit var binding: ActivityUserFinancialBinding

    /**
     * Set true in each request's onStartConnection and false when it fails or succeeds, so the
     * scroll listener skips paging while a request is in flight.
     */
    var isLoading = false
    var total = 0
    /**
     * Page number sent as the "page" parameter of the next request; it starts at 1, is reset to 1
     * on refresh, and a value of -1 from the server stops further paging.
     */
    var next_page = 1

    /**
     * Filled by getFinancialData's success and grown in place by getNextFinancialData, so the
     * adapter built on it in setData sees appended items after notifyDataSetChanged.
     */
    lateinit var transactions: ArrayList<TeacherTransactionsModel>
    lateinit var recyclerUserFinancialAdapter: RecyclerUserFinancialAdapter

    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_user_financial) as ActivityUserFinancialBinding

        setAppBarlightAndStatusBarDark(R.color.isabelline)
        setTitleGravity(Gravity.CENTER)

        initializeViews()
        setListener()
    }

    override fun initializeViews() {

        setSwipeRefreshLayoutColor(binding.swipeRefreshUserFinancialActivity)

        // The list stays hidden until setData finds at least one transaction.
        binding.rvUserFinancialActivity.visibility = View.GONE

        getFinancialData()

    }

    override fun setListener() {

        binding.swipeRefreshUserFinancialActivity.setOnRefreshListener {
            // Restarting at page 1 makes the reload replace the list through setData instead of
            // appending to it.
            next_page = 1
            getFinancialData()
        }

        binding.rvUserFinancialActivity.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Counts come from the layout manager; for example, 10 loaded items with 5
                // children on screen and the first fully visible item at 5 gives 5 + 5 >= 10,
                // which asks for the next page.
                val visibleItemCount: Int = recyclerView.layoutManager!!.childCount
                val totalItemCount: Int = recyclerView.layoutManager!!.itemCount
                val firstVisibleItem: Int = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

                // Pull-to-refresh works only when the top item is fully in view, so an upward
                // swipe in the middle of the list scrolls rather than reloading.
                binding.swipeRefreshUserFinancialActivity.isEnabled = firstVisibleItem == 0

                // Load the next page when the end of the list is reached
                if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {
                    // Both guards are needed: without isLoading each scroll event near the end
                    // would fire another request, and without the -1 check the last page would be
                    // fetched again and again.
                    if (!isLoading && next_page != -1) {
                        getNextFinancialData()
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }
        })
    }

    /**
     * Rebuilds the whole list from transactions, or shows the empty state when there is nothing to
     * show.
     */
    fun setData(){

        if (this::transactions.isInitialized && transactions != null && !transactions.isEmpty()) {

            binding.rvUserFinancialActivity.visibility  = View.VISIBLE
            binding.layoutError.layoutErrorCase.visibility   = View.GONE

            // A new layout manager and adapter are set each time, so a refresh shows the list
            // again from its first item.
            binding.rvUserFinancialActivity.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            recyclerUserFinancialAdapter = RecyclerUserFinancialAdapter(this, transactions)
            binding.rvUserFinancialActivity.adapter = recyclerUserFinancialAdapter

        } else {

            // For an empty result the error layout becomes an empty-state message: both images are
            // hidden and the retry text carries the no-transactions string with its drawable
            // cleared.
            binding.rvUserFinancialActivity.visibility      = View.GONE
            binding.layoutError.layoutErrorCase.visibility  = View.VISIBLE
            binding.layoutError.ivError.visibility          = View.GONE
            binding.layoutError.ivErrorAnimation.visibility = View.GONE
            binding.layoutError.tvErrorTitleConnection.visibility    = View.VISIBLE

            binding.layoutError.tvRetry.visibility  = View.VISIBLE
            binding.layoutError.tvRetry.text    = getString(R.string.no_transactions)
            binding.layoutError.tvRetry.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
            binding.layoutError.tvErrorTitleConnection.text = getString(R.string.empty)

        }

    }

    /**
     * Replaces the list with the error layout and an animated error image; message is not shown,
     * and title is used only when isShowMessage is true.
     */
    internal fun showError(isNoConnection: Boolean, isShowMessage: Boolean, title: String?, message: String?){

        binding.rvUserFinancialActivity.visibility      = View.GONE
        binding.layoutError.layoutErrorCase.visibility  = View.VISIBLE
        binding.layoutError.ivError.visibility          = View.GONE
        binding.layoutError.tvErrorTitleConnection.visibility   = View.VISIBLE

        binding.layoutError.tvRetry.visibility  = View.VISIBLE
        binding.layoutError.tvRetry.text    = getString(R.string.try_again)
        binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
        binding.layoutError.ivErrorAnimation.setAnimation("error_for_white_and_munsell_bg.json")
        binding.layoutError.ivErrorAnimation.playAnimation()
        // Retry reloads with the current next_page, which is still 1 when a first load has failed.
        binding.layoutError.tvRetry.setOnClickListener { view: View ->
            getFinancialData()
        }

        // A server-supplied title takes priority. Otherwise the no-connection text is shown when
        // offline, and the server-failure text when online.
        if (isShowMessage) {
            binding.layoutError.tvErrorTitleConnection.text = title
        } else if (isNoConnection) {
            binding.layoutError.tvErrorTitleConnection.text = getString(R.string.no_connection)
        } else {
            binding.layoutError.tvErrorTitleConnection.text = getString(R.string.server_connection_failed)
        }

    }

    /**
     * Requests the page in next_page and, on success, stores the paging fields and replaces
     * transactions before calling setData.
     */
    fun getFinancialData(){

        val url: String = URL().getFinancialUrl()

        // With no stored API token the request is sent with an empty token.
        val token: String = if(Preferences.getInstance().apiToken != null){
            Preferences.getInstance().apiToken!!
        } else{
            ""
        }

        var jsonParams: HashMap<String, Any> = HashMap()
        jsonParams = getDefaultParams( jsonParams)
        // The page number is added on top of the default parameters from getDefaultParams.
        jsonParams.put("page", next_page)

        ConnectionHandler.getInstance().startGetMethod(token, url, jsonParams, object : ConnectionCallback {
            // The error layout is hidden as soon as a request starts, so a retry does not keep
            // showing the old error.
            override fun onStartConnection() {
                binding.layoutError.layoutErrorCase.visibility  = View.GONE
                binding.swipeRefreshUserFinancialActivity.isRefreshing = true
                isLoading = true
            }

            override fun onFailureConnection(errorMessage: String?) {
                try {
                    isLoading = false
                    binding.swipeRefreshUserFinancialActivity.isRefreshing = false

                    // The failure body is parsed as a financial response first, so a server error
                    // field can be shown as the error title.
                    val responseModel: UserFinancialResponseModel? = JsonParser().getFinancialResponseModel(errorMessage)
                    if (responseModel != null) {

                        showError(!Connection.isInternetAvailable(this@UserFinancialActivity),
                            true, responseModel.error, getString(R.string.server_connection_failed))

                    } else if (Connection.isInternetAvailable(this@UserFinancialActivity) && errorMessage != null && errorMessage != "") {

                        // The body could not be parsed but is not empty and the device is online,
                        // so the generic server-failure string is used as the title.
                        showError(!Connection.isInternetAvailable(this@UserFinancialActivity),
                            true, getString(R.string.server_connection_failed), errorMessage)


                    } else {

                        // With no usable body, showError picks the no-connection or server-failure
                        // text from the current connectivity.
                        showError(!Connection.isInternetAvailable(this@UserFinancialActivity), false, null, null)

                    }

                } catch (e: Exception) {

                    // Any exception during failure handling still ends with the error layout, so
                    // the screen never stays blank.
                    showError(!Connection.isInternetAvailable(this@UserFinancialActivity), false, null, null)

                }

            }

            override fun onSuccessConnection(response: String?) {

                try {
                    isLoading = false
                    binding.swipeRefreshUserFinancialActivity.isRefreshing = false

                    // A null parse result is treated the same as a failed request.
                    val responseModel: UserFinancialResponseModel? = JsonParser().getFinancialResponseModel(response)
                    if (responseModel != null) {
                        total = responseModel.total
                        // next_page comes from the server, so a value of -1 here ends paging for
                        // the scroll listener.
                        next_page = responseModel.next_page
                        transactions = responseModel.transactions

                        setData()

                    } else {
                        showError(!Connection.isInternetAvailable(this@UserFinancialActivity), false, null, null)
                    }


                } catch (e: Exception) {

                    showError(!Connection.isInternetAvailable(this@UserFinancialActivity), false, null, null)

                }
            }

            override fun onLoginAgain(errorMessage: String?) {
                onLoginAgain()
            }
        })

    }

    /**
     * Fetches the page in next_page and appends it to the list already shown; errors appear as
     * messages while the loaded items stay visible.
     */
    fun getNextFinancialData() {

        val url: String = URL().getFinancialUrl()

        val token: String = if(Preferences.getInstance().apiToken != null){
            Preferences.getInstance().apiToken!!
        } else{
            ""
        }

        var jsonParams: HashMap<String, Any> = HashMap()
        jsonParams = getDefaultParams( jsonParams)
        // Same request as getFinancialData except that the result is appended, with next_page set
        // by the previous success.
        jsonParams.put("page", next_page)

        ConnectionHandler.getInstance().startGetMethod(token, url, jsonParams, object : ConnectionCallback {
            override fun onStartConnection() {
                binding.layoutError.layoutErrorCase.visibility  = View.GONE
                binding.swipeRefreshUserFinancialActivity.isRefreshing = true
                isLoading = true
            }

            override fun onFailureConnection(errorMessage: String?) {
                try {

                    binding.swipeRefreshUserFinancialActivity.isRefreshing = false
                    isLoading = false


                    // On a failed next page the list stays as it is and a short message is shown
                    // instead of the error layout.
                    val responseModel: UserSessionsResponseModel? = JsonParser().getSessionsResponseModel(errorMessage)
                    if (responseModel != null){
                        showMessage(binding.root, responseModel.error)
                    } else if (Connection.isInternetAvailable(this@UserFinancialActivity) && errorMessage != null && errorMessage != "") {
                        showMessage(binding.root, getString(R.string.server_connection_failed))
                    } else {
                        showMessage(binding.root, getString(R.string.server_connection_failed))
                    }
                } catch (e: Exception) {
                    // Any exception here only shows the server-failure message, so items already
                    // loaded are kept.
                    showMessage(binding.root, getString(R.string.server_connection_failed))
                }

            }

            override fun onSuccessConnection(response: String?) {
                try {
                    binding.swipeRefreshUserFinancialActivity.isRefreshing = false
                    isLoading = false

                    val responseModel: UserFinancialResponseModel? = JsonParser().getFinancialResponseModel(response)
                    if (responseModel != null) {

                        total = responseModel.total
                        next_page = responseModel.next_page
                        // This needs transactions and the adapter that setData creates; if either
                        // is not set yet, the exception lands in the catch below and shows the
                        // failure message.
                        transactions.addAll(responseModel.transactions)
                        // The whole list is redrawn, because the adapter holds this same list and
                        // was not told which positions were added.
                        recyclerUserFinancialAdapter.notifyDataSetChanged()

                    } else {
                        showMessage(binding.root, getString(R.string.server_connection_failed))
                    }

                } catch (e: Exception) {
                    showMessage(binding.root, getString(R.string.server_connection_failed))
                }
            }

            // Both requests pass a login-again signal on to the no-argument onLoginAgain and
            // ignore its message.
            override fun onLoginAgain(errorMessage: String?) {
                onLoginAgain()
            }
        })

    }


}
