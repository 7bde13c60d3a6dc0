/*
 * Shows a bottom sheet listing the recitation models passed in the fragment arguments under
 * "RecitationModels". A tap on a row forwards its position to the listener given to
 * setOnBottomSheetItemClickObserver and then dismisses the sheet. That listener must be set before
 * any row is tapped, because the lateinit field is read only at click time. The host must be a
 * BaseActivity, since activity is assigned only for such a context and onActivityCreated reads it.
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
import bravevel.teacher.adapter.RecyclerRecitationsAdapter
import bravevel.teacher.databinding.BottomSheetCountryBinding
import bravevel.teacher.model.RecitationModel
import bravevel.teacher.observer.OnBottomSheetItemClickListener

class BottomSheetRecitationTypeFragment : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetCountryBinding
    lateinit var activity: BaseActivity

    lateinit var onBottomSheetItemClickListener: OnBottomSheetItemClickListener


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            this.activity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Reuses the bottom_sheet_country layout; its label is replaced with the recitation-type
        // title in onActivityCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_country, container, false)
        return binding.root
    }

    fun setOnBottomSheetItemClickObserver(listener: OnBottomSheetItemClickListener) {
        this.onBottomSheetItemClickListener = listener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.tvLabelBottomSheet.text = getString(R.string.choose_recitation_type)

        // requireArguments throws when no arguments were set, and the cast is unchecked, so
        // callers must put an ArrayList of RecitationModel under this exact key.
        val recitationModels: ArrayList<RecitationModel> =
            requireArguments().get("RecitationModels") as ArrayList<RecitationModel>
        binding.rcBottomSheet.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val adapter =
            RecyclerRecitationsAdapter(
                activity,
                recitationModels,
                object : OnBottomSheetItemClickListener {
                    // Wraps the caller's listener so each selection both reaches the caller and
                    // closes the sheet, in that order.
                    override fun onBottomSheetItemClickListener(position: Int) {
                        onBottomSheetItemClickListener.onBottomSheetItemClickListener(position)
                        dismiss()
                    }
                }
            )

        binding.rcBottomSheet.adapter = adapter

        // The close icon dismisses without notifying the listener, so no position is reported.
        binding.ivCloseBottomSheet.setOnClickListener {
            dismiss()
        }
    }
}
