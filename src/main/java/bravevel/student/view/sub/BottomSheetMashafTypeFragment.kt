/*
 * Shows a bottom sheet of mushaf types taken from the fragment arguments, reports the tapped row's
 * position to a listener set from outside, then closes. As with the gender sheet, activity is
 * captured in onAttach, the binding is inflated in onCreateView, and the rows and close button are
 * wired in onActivityCreated. The caller must put an ArrayList of MushafModel under the
 * "MushafModels" argument key and set the listener before any row is tapped.
 */
package bravevel.student.view.sub

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import bravevel.teacher.BaseActivity
import bravevel.teacher.R
import bravevel.teacher.adapter.RecyclerMashafAdapter
import bravevel.teacher.databinding.BottomSheetCountryBinding
import bravevel.teacher.model.MushafModel
import bravevel.teacher.observer.OnBottomSheetItemClickListener

import java.util.ArrayList

class BottomSheetMashafTypeFragment : BottomSheetDialogFragment() {
    lateinit var activity:BaseActivity
    lateinit var binding: BottomSheetCountryBinding
    lateinit var onBottomSheetItemClickListener: OnBottomSheetItemClickListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            activity = context
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_country, container, false)
        return binding.root
    }

    fun setOnBottomSheetItemClickObserver(listener: OnBottomSheetItemClickListener) {
        onBottomSheetItemClickListener = listener}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.tvLabelBottomSheet.text=getString(R.string.choose_mushaf_type)

        // requireArguments throws IllegalStateException when no arguments were set, and a missing
        // or non-list value fails the cast. Positions reported later index this list, so position
        // 2 is list[2].
        val list:ArrayList<MushafModel> = requireArguments().get("MushafModels") as ArrayList<MushafModel>
        binding.rcBottomSheet.layoutManager = LinearLayoutManager(activity , LinearLayoutManager.VERTICAL, false)

        val adapter = RecyclerMashafAdapter(activity, list, object : OnBottomSheetItemClickListener {
            override fun onBottomSheetItemClickListener(position: Int) {
                // The listener receives the adapter's position unchanged, and the caller maps it
                // back onto the list it passed in.
                onBottomSheetItemClickListener.onBottomSheetItemClickListener(position)
                dismiss()

            }

        })
        binding.rcBottomSheet.adapter=adapter
        binding.ivCloseBottomSheet.setOnClickListener { dismiss() }

    }
}
