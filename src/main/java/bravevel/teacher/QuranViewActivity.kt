/*
 * Shows the Quran from a bundled PDF as a right-to-left pager that can appear over the lock screen
 * and keeps the screen on. The page list is reversed, so the displayed index and the printed page
 * number are converted into each other with pagesCount. Pages can be picked from a number dialog
 * or from SurahMenuActivity, whose result arrives in onActivityResult and is converted the same
 * way.
 */
package bravevel.teacher

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.WindowManager
import com.github.barteksc.pdfviewer.listener.OnRenderListener
import com.github.barteksc.pdfviewer.listener.OnTapListener
import com.github.barteksc.pdfviewer.util.FitPolicy
import bravevel.teacher.databinding.ActivityQuranViewBinding
import bravevel.teacher.observer.OnPageSelectedGoToDialog
import bravevel.teacher.view.sub.PopupDialogAskUserQuranPage

class QuranViewActivity : BaseActivity(R.string.no_text, true, true, false, true, false, true) {

    lateinit var binding: ActivityQuranViewBinding
    /**
     * Highest index of the reversed page list; the list holds pagesCount + 1 entries, from
     * pagesCount down to 0.
     */
    var pagesCount: Int = 620

    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_quran_view) as ActivityQuranViewBinding
        setAppBarlightAndStatusBarDark(R.color.isabelline)
        setTitleGravity(Gravity.CENTER)

        // These calls exist only from API 27; the window flags below are added on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            this.setShowWhenLocked(true);
            this.setTurnScreenOn(true);
            val keyguardManager: KeyguardManager =
                getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(this, null)
        }
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON

        )
        initializeViews()
        setListener()

    }

    override fun initializeViews() {

        // Pages are listed in reverse so that right-to-left swiping follows the Quran's order
        val range = pagesCount downTo 0
        val pages = range.toList()

        setAnyText(R.string.sora_menu, R.color.black, R.drawable.any_black_icon)

        // defaultPage(pagesCount) opens at the last displayed index, which holds document page 0,
        // so reading starts at the far right.
        binding.pdfView.fromAsset("quran.pdf")
            .pages(*pages.toIntArray())
            .defaultPage(pagesCount)
            .enableSwipe(true)
            .swipeHorizontal(true)
            .enableDoubletap(false)
            .onDraw { canvas, pageWidth, pageHeight, displayedPage -> }
            .onDrawAll { canvas, pageWidth, pageHeight, displayedPage -> }
            .onLoad { }
            .onPageChange { page, pageCount ->
                binding.tvCurrentPage.text = (pagesCount - page + 1).toString()
            }
            .onPageScroll { page, positionOffset -> }
            .onRender(object : OnRenderListener {
                override fun onInitiallyRendered(nbPages: Int) {
                }
            })
            .onTap(object : OnTapListener {
                override fun onTap(e: MotionEvent?): Boolean = true
            })
            .enableAnnotationRendering(true)
            .enableAntialiasing(true)
            .autoSpacing(true) //add dynamic spacing to fit each page on its own on the screen
            .pageFitPolicy(FitPolicy.BOTH)
            .pageSnap(true) // snap pages to screen boundaries
            .pageFling(true) // make a fling change only a single page like ViewPager
            .load()

    }

    override fun setListener() {

        binding.tvCurrentPage.setOnClickListener {
            val popupDialogAskUserQuranPage = PopupDialogAskUserQuranPage()
            popupDialogAskUserQuranPage.setOnPageSelectedObserver(object : OnPageSelectedGoToDialog {
                override fun onPageSelectedGoToDialogListener(position: Int) {
                    // Reverses the label mapping: choosing page 1 jumps to index 620, the opening
                    // page.
                    binding.pdfView.jumpTo(pagesCount - position + 1)

                }

            })
            popupDialogAskUserQuranPage.show(
                this.getSupportFragmentManager(),
                "PopupDialogAskUserAction"
            )
        }

        baseBinding.actionBarBaseActivity.tvAnyTextCustomActionBar.setOnClickListener {
            // Request code 0 is the value onActivityResult checks for.
            startActivityForResult(Intent(this, SurahMenuActivity::class.java), 0)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            // A missing "page" extra defaults to 1, which maps to index 620, the opening page.
            val selectedPage = data.getIntExtra("page", 1)
            binding.pdfView.jumpTo(
                pagesCount - selectedPage + 1
            )
        }
    }

}
