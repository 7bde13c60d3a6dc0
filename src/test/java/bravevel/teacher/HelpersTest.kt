/*
 * Tests helper parts of the app that sit outside any one screen flow: four bottom-sheet pickers,
 * the tips pager adapter, the locale helpers, the camera preview, SVG transcoding and the base
 * activity's intent helpers. Each test hosts what it needs in a started activity or the
 * Robolectric application. It then checks what a user or the system would see: text on screen,
 * recorded intents, camera state or drawable size. Tests that compare fixed English text save the
 * "en" locale first.
 */
package bravevel.teacher

import android.Manifest.permission.CALL_PHONE
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Bundle
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import bravevel.student.view.sub.*
import bravevel.teacher.adapter.TipsLanguagePagerAdapter
import bravevel.teacher.model.*
import bravevel.teacher.network_connection.SvgDrawableTranscoder
import bravevel.teacher.observer.OnBottomSheetItemClickListener
import bravevel.teacher.util.*
import bravevel.teacher.view.sub.BottomSheetCountryItemFragment
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.Serializable
import java.lang.reflect.Proxy
import java.util.Locale

class HelpersTest : AppTest() {

    @Test
    fun eachPickerListsItsItemsAndReportsTheTappedPosition() {
        Preferences.getInstance().SaveApplicationLocale("en")
        val host = start(WriteToUsActivity::class.java)
        val picked = ArrayList<Int>()
        val listener = object : OnBottomSheetItemClickListener {
            override fun onBottomSheetItemClickListener(position: Int) { picked.add(position) }
        }
        // Builds the argument bundle for a sheet: each name becomes a model through `make`, and
        // the models are stored as one serializable ArrayList under `key`.
        fun args(key: String, vararg names: String, make: (String) -> Serializable) =
            Bundle().apply { putSerializable(key, names.mapTo(ArrayList(), make)) }
        val sheets = listOf(
            BottomSheetCountryItemFragment().apply {
                setOnBottomSheetItemClickObserver(listener)
                arguments = args("CountryModels", "Egypt", "Jordan") { CountryModel().apply { name = it; flag = "" } }
            },
            BottomSheetGenderItemFragment().apply { setOnBottomSheetItemClickObserver(listener) },
            BottomSheetMashafTypeFragment().apply {
                setOnBottomSheetItemClickObserver(listener)
                arguments = args("MushafModels", "Madinah", "Warsh") { MushafModel().apply { name_by_language = it } }
            },
            BottomSheetRecitationTypeFragment().apply {
                setOnBottomSheetItemClickObserver(listener)
                arguments = args("RecitationModels", "Hafs", "Qalun") { RecitationModel().apply { name_by_language = it } }
            })
        // `map` keeps the sheets' order, so each captured text lines up with the expected list
        // below.
        val shown = sheets.map { sheet ->
            sheet.show(host.supportFragmentManager, "sheet")
            waitUntil { sheet.isResumed }
            val list = sheet.requireView().findViewById<RecyclerView>(R.id.rc_bottomSheet)
            texts(list).also {
                list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
                // Waiting for removal means two sheets are never attached under the same "sheet"
                // tag at once.
                waitUntil { !sheet.isAdded }
            }
        }
        // Each expected value is one sheet's item texts in list order, joined with newlines.
        assertEquals(listOf("Egypt\nJordan", "Male\nFemale", "Madinah\nWarsh", "Hafs\nQalun"), shown)
        // Position 1 is the second item in every sheet: Jordan, Female, Warsh and Qalun.
        assertEquals(listOf(1, 1, 1, 1), picked)
    }

    @Test
    fun tipsPagerShowsOnePagePerTip() {
        val host = start(WriteToUsActivity::class.java)
        // The pager needs a view id before its adapter adds page fragments through the activity's
        // fragment manager.
        val pager = ViewPager(host).apply { id = View.generateViewId() }
        host.baseBinding.baseFragment.addView(pager)
        val tips = arrayListOf("Speak slowly", "Listen well").mapTo(ArrayList()) { TipsModel().apply { name_by_language = it } }
        pager.adapter = TipsLanguagePagerAdapter(host, host.supportFragmentManager, tips)
        // The pages are built after layout, so the test polls until both tip texts appear in
        // order.
        waitUntil { texts(pager) == "Speak slowly\nListen well" }
    }

    @Test
    fun localeFollowsTheSavedLanguage() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // Each saved language is paired with the codes the app must report. "en" gives ("2", "0")
        // and "ar" gives ("1", "1") from getAppLanguage and getLocal.
        for ((saved, codes) in listOf("en" to ("2" to "0"), "ar" to ("1" to "1"))) {
            Preferences.getInstance().SaveApplicationLocale(saved)
            // Both locale helpers must make the saved language the first locale of the
            // configuration they return.
            assertEquals(saved, LocaleHelper.updateLocale(app).resources.configuration.locales[0].language)
            assertEquals(saved, LocaleHelper.applyOverrideConfiguration(app, Configuration())!!.locales[0].language)
            assertEquals(codes, app.getAppLanguage() to app.getLocal())
        }
        // Wrapping the application with an Arabic locale must switch its layout direction to
        // right-to-left.
        val wrapped = ContextWrapper(app).wrap(app, Locale("ar"))
        assertEquals(View.LAYOUT_DIRECTION_RTL, wrapped.resources.configuration.layoutDirection)
    }

    @Test
    fun osVersionIsTheRunningReleasesCodeName() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // The OS version is reported as the release code name of the SDK the test runs on, not as
        // a number. The device string ends with that name after a space.
        assertEquals("VANILLA_ICE_CREAM", app.getOSVersion())
        assertTrue(app.getDeviceModelNameAndOS().endsWith(" VANILLA_ICE_CREAM"))
    }

    @Test
    fun cameraPreviewRunsWhileItsSurfaceLives() {
        val camera = Camera.open()
        val surface = Surface(SurfaceTexture(0))
        // The dynamic proxy answers every SurfaceHolder call with the same Surface, so the preview
        // gets a usable surface without a real SurfaceView.
        val holder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SurfaceHolder::class.java)) { _, _, _ -> surface } as SurfaceHolder
        val preview = CameraPreview(RuntimeEnvironment.getApplication(), camera)
        preview.surfaceCreated(holder)
        assertTrue(shadowOf(camera).isPreviewing)
        // Destroying the surface has to release the camera, not just stop the preview.
        preview.surfaceDestroyed(holder)
        assertTrue(shadowOf(camera).isReleased)
        // The test created this Surface, so it releases it.
        surface.release()
    }

    @Test
    fun svgBecomesADrawableOfItsSize() {
        val svg = SVG.getFromString("<svg xmlns='http://www.w3.org/2000/svg' width='30' height='20'><rect width='30' height='20'/></svg>")
        val drawable = SvgDrawableTranscoder().transcode(SimpleResource(svg), Options()).get()
        // The drawable's intrinsic size must match the SVG's declared 30 by 20.
        assertEquals(30 to 20, drawable.intrinsicWidth to drawable.intrinsicHeight)
    }

    @Test
    fun baseActivityHelpersStartTheirIntents() {
        val host = start(WriteToUsActivity::class.java)
        // Takes the next started intent and unwraps a chooser's inner intent when EXTRA_INTENT is
        // present. Each call consumes one intent, so every check below must match its own helper
        // call in order.
        val started = { shadowOf(host).nextStartedActivity.let { it.getParcelableExtra(Intent.EXTRA_INTENT) ?: it } }
        host.CallMobile("+201001234567")
        // Without the permission, calling only asks for CALL_PHONE. The dial intent starts once
        // the grant arrives under the activity's own request code.
        assertEquals(CALL_PHONE, shadowOf(host).lastRequestedPermission.requestedPermissions[0])
        shadowOf(host.application).grantPermissions(CALL_PHONE)
        host.onRequestPermissionsResult(host.callPermissionRequest, arrayOf(CALL_PHONE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals("tel:+201001234567", started().dataString)
        host.ShareApplication()
        // The shared text has to end with the store details path for this package id.
        assertTrue(started().getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=bravevel.teacher"))
        host.openLink("https://news.example/guide", host.binding.root)
        assertEquals("https://news.example/guide", started().dataString)
        host.rateApp()
        assertEquals("market://details?id=bravevel.teacher", started().dataString)
        host.sendSMSTo("1001234567", "Salam")
        assertEquals("smsto:1001234567" to "Salam", started().let { it.dataString to it.getStringExtra("sms_body") })

        val first = Fragment()
        host.replaceCurrentFragment(R.id.baseFragment, first, "page", true, false)
        host.replaceCurrentFragment(R.id.baseFragment, Fragment(), "page", true, false)
        // Idling the main looper runs the pending transactions. Only then does the lookup by tag
        // show that the second replace under the same tag left the first fragment in place.
        shadowOf(host.mainLooper).idle()
        assertSame(first, host.supportFragmentManager.findFragmentByTag("page"))
    }
}
