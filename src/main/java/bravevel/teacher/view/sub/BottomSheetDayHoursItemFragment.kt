/*
 * Lets the user pick one entry from a list of strings shown in a bottom sheet, reusing the country
 * sheet's layout and binding. The arguments must carry a "title" String for the header and a
 * "dayHours" list. onActivityCreated fills a RecyclerView through RecyclerDayHoursAdapter, whose
 * wrapper callback passes the tapped position to the listener given to
 * setOnBottomSheetItemClickObserver and then dismisses the sheet.
 */
package bravevel.teacher.view.sub

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import bravevel.teacher.BaseActivity
import bravevel.teacher.R
import bravevel.teacher.adapter.RecyclerDayHoursAdapter
import bravevel.teacher.databinding.BottomSheetCountryBinding
import bravevel.teacher.observer.OnBottomSheetItemClickListener

class BottomSheetDayHoursItemFragment: BottomSheetDialogFragment() {

    /**
     * Assigned only when the host context is a BaseActivity; the LinearLayoutManager and adapter
     * below need it, so any other host makes them throw.
     */
    lateinit var activity: BaseActivity
    lateinit var binding : BottomSheetCountryBinding
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity)
            activity = context

    }

    lateinit var onBottomSheetItemClickListener: OnBottomSheetItemClickListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_country, container, false)
        return binding.root
    }
    fun setOnBottomSheetItemClickObserver(listener: OnBottomSheetItemClickListener) {
        this.onBottomSheetItemClickListener = listener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // get returns null for a missing key, and the cast to non-null String then throws, so both
        // entries are required.
        val title =  requireArguments().get("title") as String
        binding.tvLabelBottomSheet.text = title

        val dataList = requireArguments().get("dayHours") as ArrayList<String>
        binding.rcBottomSheet.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val adapter = RecyclerDayHoursAdapter(activity, dataList, object :
            OnBottomSheetItemClickListener {
            override fun onBottomSheetItemClickListener(position: Int) {
                onBottomSheetItemClickListener.onBottomSheetItemClickListener(position)
                dismiss()
            }
        })
        binding.rcBottomSheet.adapter = adapter
        binding.ivCloseBottomSheet.setOnClickListener { dismiss() }
    }

}
