/*
 * Presents a list of CountryModel entries in a bottom sheet and reports which row was tapped. The
 * caller puts the list under "CountryModels" in the arguments and hands a listener to
 * setOnBottomSheetItemClickObserver before any row is tapped. onActivityCreated then builds the
 * RecyclerView with a RecyclerCountriesAdapter, whose wrapper callback forwards the tapped
 * position to that listener and then dismisses the sheet.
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
import bravevel.teacher.adapter.RecyclerCountriesAdapter
import bravevel.teacher.databinding.BottomSheetCountryBinding
import bravevel.teacher.model.CountryModel
import bravevel.teacher.observer.OnBottomSheetItemClickListener

class BottomSheetCountryItemFragment: BottomSheetDialogFragment() {

    /**
     * Set only when the host is a BaseActivity; otherwise it stays uninitialized, and its use in
     * onActivityCreated throws.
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
        val dataList = requireArguments().get("CountryModels") as ArrayList<CountryModel>
        binding.rcBottomSheet.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val adapter = RecyclerCountriesAdapter(activity, dataList, object : OnBottomSheetItemClickListener{
            override fun onBottomSheetItemClickListener(position: Int) {
                onBottomSheetItemClickListener.onBottomSheetItemClickListener(position)
                // Each selection closes the sheet only after the listener has been given the
                // position.
                dismiss()
            }
        })
        binding.rcBottomSheet.adapter = adapter

        // The close icon dismisses without calling the listener.
        binding.ivCloseBottomSheet.setOnClickListener { dismiss() }
    }

}
