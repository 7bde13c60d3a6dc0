/*
 * Backs a fragment pager with one TipsPageFragment per tip, handing each page its tip as a
 * serializable "hint" argument; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen
 * is resumed.
 */
package bravevel.teacher.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import bravevel.teacher.BaseActivity
import bravevel.teacher.model.TipsModel
import bravevel.teacher.view.TipsPageFragment

class TipsLanguagePagerAdapter(internal var activity: BaseActivity, fm: FragmentManager, var hints: ArrayList<TipsModel>) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        val f = TipsPageFragment()
        val args = Bundle()
        args.putSerializable("hint", hints[position])
        f.arguments = args

        return f
    }

    override fun getCount(): Int {
        // A null or empty list gives zero pages.
        if (hints == null || hints.isEmpty()) {
            return 0
        } else {
            return hints.size
        }
    }

}
