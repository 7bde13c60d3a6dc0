/*
 * Shows a bottom sheet listing two gender choices, passes the tapped row's position to a listener
 * set from outside, then closes. The host activity is captured in onAttach and the binding is
 * inflated in onCreateView. onActivityCreated then fills in the title, the rows and the close
 * button. setOnBottomSheetItemClickObserver must be called before any row is tapped, because the
 * row callback forwards to that lateinit listener.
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
import bravevel.teacher.adapter.RecyclerGenderAdapter
import bravevel.teacher.databinding.BottomSheetBinding
import bravevel.teacher.observer.OnBottomSheetItemClickListener

class BottomSheetGenderItemFragment : BottomSheetDialogFragment() {
    lateinit var activity:BaseActivity
    lateinit var binding: BottomSheetBinding
    lateinit var onBottomSheetItemClickListener: OnBottomSheetItemClickListener
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // activity is assigned only when the host is a BaseActivity; the layout manager and
        // adapter below both use it.
        if (context is BaseActivity) {
            activity = context
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet, container, false)
        return binding.root
    }

    fun setOnBottomSheetItemClickObserver(listener: OnBottomSheetItemClickListener) {
        onBottomSheetItemClickListener = listener}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.tvLabelBottomSheet.text=getString(R.string.choose_gender)
        // Insertion order fixes the positions reported to the listener: 0 means male and 1 means
        // female.
        val list: ArrayList<String> = ArrayList()
        list.add(getString(R.string.male))
        list.add(getString(R.string.female))

        binding.rcBottomSheet.layoutManager = LinearLayoutManager(activity , LinearLayoutManager.VERTICAL, false)

        val adapter = RecyclerGenderAdapter(activity, list, object : OnBottomSheetItemClickListener {
            override fun onBottomSheetItemClickListener(position: Int) {
                // The caller gets the position first, and only then is the sheet dismissed.
                onBottomSheetItemClickListener.onBottomSheetItemClickListener(position)
                dismiss()

            }

        })
        binding.rcBottomSheet.adapter=adapter
        binding.ivCloseBottomSheet.setOnClickListener { dismiss() }

    }
}
