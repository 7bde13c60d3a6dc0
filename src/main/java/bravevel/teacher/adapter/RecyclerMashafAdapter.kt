/*
 * Lists MushafModel entries in the same bottom-sheet row layout used for plain strings, showing
 * each model's name_by_language as the row text. The list given to the constructor is read
 * directly on every bind and count, so changes to it appear only after the caller notifies the
 * adapter. A tap forwards the row's adapter position to the supplied listener, which maps it back
 * into the list.
 */
package bravevel.teacher.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import bravevel.teacher.BaseActivity
import bravevel.teacher.R
import bravevel.teacher.databinding.ItemRecyclerBottomSheetBinding
import bravevel.teacher.model.MushafModel
import bravevel.teacher.observer.OnBottomSheetItemClickListener

import java.util.ArrayList

class RecyclerMashafAdapter(
    var activity: BaseActivity,
    var moshafModels: ArrayList<MushafModel>,
    var onBottomSheetItemClickListener: OnBottomSheetItemClickListener
) :
    RecyclerView.Adapter<RecyclerMashafAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(activity),
            R.layout.item_recycler_bottom_sheet,
            parent,
            false
        ) as ItemRecyclerBottomSheetBinding
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return moshafModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvBottomSheetItem.text =
            moshafModels.get(holder.adapterPosition).name_by_language
        // The divider shows on every row but the last, and both branches set it explicitly so
        // recycled holders never carry a stale visibility.
        if (holder.adapterPosition != moshafModels.size - 1) {
            holder.binding.lineBottomSheetItem.visibility = View.VISIBLE
        } else {
            holder.binding.lineBottomSheetItem.visibility = View.GONE
        }
        // The position is read when the tap happens, not captured at bind time, so it still
        // matches the row if items shift before the click.
        holder.binding.layoutBottomSheetItem.setOnClickListener(View.OnClickListener {
            onBottomSheetItemClickListener.onBottomSheetItemClickListener(holder.adapterPosition)
        })
    }

    class ViewHolder(itemView: ItemRecyclerBottomSheetBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding = itemView
    }
}
