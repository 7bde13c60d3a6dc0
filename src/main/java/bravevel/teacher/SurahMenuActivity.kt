/*
 * Shows a list of Quran parts and their surahs loaded from the server, and hands the chosen page
 * number back to the activity that started it. On creation the activity wakes the screen and asks
 * to dismiss the lock screen. Then initializeViews hides the list and calls getData, which also
 * runs again on swipe-to-refresh and from the retry text. The network callback either stores the
 * parsed parts in mushafs_parts and calls setData, or calls showError with a message chosen from
 * the response body and current connectivity. setData must only run after a successful load,
 * because the adapter and the selection callback both index into mushafs_parts.
 */
package bravevel.teacher

import android.content.Intent
import android.app.KeyguardManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bravevel.student.model.QuraanPartModel
import bravevel.teacher.adapter.RecyclerQuraanViewPartsAdapter
import bravevel.teacher.databinding.ActivitySurahMenuBinding
import bravevel.teacher.network_connection.Connection
import bravevel.teacher.network_connection.ConnectionCallback
import bravevel.teacher.network_connection.ConnectionHandler
import bravevel.teacher.network_connection.JsonParser
import bravevel.teacher.network_connection.URL
import bravevel.teacher.observer.OnSelectPartAndSora
import bravevel.teacher.util.Preferences

class SurahMenuActivity : BaseActivity(R.string.surah_menu, true, showBack = true, showMenu = false,showAny = false ,showCall = false,appBarWhite = true) {
    lateinit var binding: ActivitySurahMenuBinding

    /**
     * Set only when a response parses successfully; because it is lateinit, reading it before the
     * first successful load throws. Each part carries its own page_number and a surah_of_koran
     * list, and each surah in that list has its own page_number too.
     */
    lateinit var mushafs_parts: ArrayList<QuraanPartModel>
    lateinit var recyclerQuraanPartsAdapter: RecyclerQuraanViewPartsAdapter
    /**
     * The page sent back under the "page" extra; it holds the latest selection and starts at 0.
     */
    var pageIndex: Int = 0

    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_surah_menu) as ActivitySurahMenuBinding
        setAppBarlightAndStatusBarDark(R.color.isabelline)
        setTitleGravity(Gravity.CENTER)

        // these are part of turning the screen on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(this, null)
        }
        // These flags are added on every API level, so devices older than O_MR1, which skip the
        // block above, still wake the screen and show over the lock screen. FLAG_KEEP_SCREEN_ON
        // keeps the display on while this activity is in front.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
        )

        initializeViews()
        setListener()
    }

    override fun initializeViews() {
        val swipeRefreshSurahMenuActivity = binding.swipeRefreshSurahMenuActivity
        setSwipeRefreshLayoutColor(swipeRefreshSurahMenuActivity)
        // The list stays hidden until setData makes it visible after a successful load.
        binding.rvSurahMenuActivity.visibility = View.GONE
        getData()
    }

    override fun setListener() {
        binding.swipeRefreshSurahMenuActivity.setOnRefreshListener { getData() }
    }

    /**
     * isShowMessage takes priority over isNoConnection. When isShowMessage is true, title is shown
     * as given, even if it is null. When it is false, the text is either the no-connection string
     * or the server-failure string, depending on isNoConnection.
     */
    internal fun showError(isNoConnection: Boolean, isShowMessage: Boolean, title: String?, message: String?) {
        binding.rvSurahMenuActivity.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.tvRetry.visibility = View.VISIBLE
        binding.layoutError.tvRetry.text = getString(R.string.try_again)
        binding.layoutError.ivErrorAnimation.setAnimation("error_for_white_and_munsell_bg.json")
        binding.layoutError.ivErrorAnimation.playAnimation()
        // Retry runs the whole fetch again, and onStartConnection hides this error layout when the
        // new request begins.
        binding.layoutError.tvRetry.setOnClickListener { getData() }

        if (isShowMessage) {
            binding.layoutError.tvErrorTitleConnection.text = title
        } else {
            if (isNoConnection)
                binding.layoutError.tvErrorTitleConnection.text = getString(R.string.no_connection)
            else
                binding.layoutError.tvErrorTitleConnection.text = getString(R.string.server_connection_failed)
        }
    }

    fun getData() {
        val callback: ConnectionCallback = object : ConnectionCallback {
            override fun onStartConnection() {
                binding.layoutError.layoutErrorCase.visibility = View.GONE
                binding.swipeRefreshSurahMenuActivity.isRefreshing = true
            }

            override fun onSuccessConnection(response: String?) {
                try {
                    binding.swipeRefreshSurahMenuActivity.isRefreshing = false
                    val userMushafResponseModel =
                        JsonParser().getUserMushafResponseModel(response)
                    // A null model means the body did not parse, so the error text depends only on
                    // whether the device is currently online.
                    if (userMushafResponseModel != null) {
                        mushafs_parts = userMushafResponseModel.mushaf.mushafs_parts
                        setData()
                    } else {
                        showError(
                            !Connection.isInternetAvailable(this@SurahMenuActivity),
                            false,
                            null, null
                        )
                    }
                } catch (e: Exception) {
                    showError(
                        !Connection.isInternetAvailable(this@SurahMenuActivity),
                        false,
                        null, null
                    )
                }
            }

            override fun onFailureConnection(errorMessage: String?) {
                try {
                    binding.swipeRefreshSurahMenuActivity.isRefreshing = false
                    val userMushafResponseModel =
                        JsonParser().getUserMushafResponseModel(errorMessage)
                    // A failure body that still parses supplies its error field as the displayed
                    // title.
                    if (userMushafResponseModel != null) {
                        showError(
                            !Connection.isInternetAvailable(this@SurahMenuActivity),
                            true,
                            userMushafResponseModel.error,
                            getString(R.string.server_connection_failed)
                        )
                    } else {
                        // For example, when online with errorMessage "Timeout", the server-failure
                        // string becomes the title. When offline, or when the message is null or
                        // empty, showError receives isShowMessage false and shows the
                        // no-connection or server-failure string instead.
                        if (Connection.isInternetAvailable(this@SurahMenuActivity) && errorMessage!=null && errorMessage!="") {
                            showError(
                                !Connection.isInternetAvailable(this@SurahMenuActivity),
                                true,
                                getString(R.string.server_connection_failed),
                                errorMessage
                            )
                        } else {
                            showError(
                                !Connection.isInternetAvailable(this@SurahMenuActivity),
                                false,
                                null, null
                            )
                        }
                    }
                } catch (e: Exception) {
                    showError(
                        !Connection.isInternetAvailable(this@SurahMenuActivity),
                        false,
                        null, null
                    )
                }
            }

            override fun onLoginAgain(errorMessage: String?) {
                this@SurahMenuActivity.onLoginAgain()
            }
        }
        // The token falls back to an empty string when none is stored. The request goes to
        // getUserMushafUrl with getDefaultParams applied to an empty map, and every outcome
        // arrives in the callback above.
        ConnectionHandler.getInstance().startGetMethod(
            Preferences.getInstance().apiToken ?: "",
            URL().getUserMushafUrl(), getDefaultParams(HashMap()),
            callback
        )
    }

    fun setData() {
        binding.rvSurahMenuActivity.visibility = View.VISIBLE
        binding.layoutError.layoutErrorCase.visibility = View.GONE
        // The layout manager and adapter are rebuilt on every successful load, so a refresh
        // replaces the whole list.
        binding.rvSurahMenuActivity.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerQuraanPartsAdapter = RecyclerQuraanViewPartsAdapter(
            this@SurahMenuActivity,
            mushafs_parts, object : OnSelectPartAndSora {
                override fun onSelectListItem(part: Int, sora: Int) {
                    // A sora of -1 selects the part's own starting page; any other value indexes
                    // into that part's surahs. For example, part 2 with sora 0 reads
                    // mushafs_parts[2].surah_of_koran[0].page_number, and the string is parsed to
                    // an Int.
                    if (sora == -1) { // select ejza menue
                        pageIndex =
                            Integer.parseInt(mushafs_parts[part].page_number)
                    } else { // select sora menue
                        pageIndex =
                            Integer.parseInt(mushafs_parts[part].surah_of_koran[sora].page_number)

                    }

                    val backIntent = Intent()
                    backIntent.putExtra("page", pageIndex)
                    // The result has to be set before the activity finishes, otherwise the caller
                    // does not receive RESULT_OK with the page.
                    setResult(RESULT_OK, backIntent)

                    finish_activity()
                }
            })
        binding.rvSurahMenuActivity.adapter = recyclerQuraanPartsAdapter
    }

}
