/*
 * Shows one tip as a pager page: onCreateView inflates the layout into binding, then
 * onActivityCreated reads a TipsModel from the arguments and shows its name_by_language.
 */
package bravevel.teacher.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import bravevel.teacher.R
import bravevel.teacher.databinding.ItemPagerLanguageBinding
import bravevel.teacher.model.TipsModel

class TipsPageFragment() : Fragment() {

    lateinit var binding: ItemPagerLanguageBinding
    internal lateinit var hint: TipsModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{

        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.item_pager_language, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireArguments throws when no arguments were set, and the cast fails unless the "hint"
        // entry is a TipsModel.
        hint = requireArguments().getSerializable("hint") as TipsModel
        binding.tvItemPagerLanguage.text = hint.name_by_language
    }
}
