/*
 * Shows a list of plain strings as bottom-sheet rows, one row per string, and reports taps back by
 * index. onCreateViewHolder inflates the shared bottom-sheet row layout and onBindViewHolder fills
 * in the text and divider. A tap hands the row's current adapter position to the listener passed
 * to the constructor, not the string itself, so the caller must look the value up in its own list.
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
import bravevel.teacher.observer.OnBottomSheetItemClickListener

import java.util.ArrayList

class RecyclerGenderAdapter(
    var activity: BaseActivity,
    var genderList: ArrayList<String>,
    var onBottomSheetItemClickListener: OnBottomSheetItemClickListener
) :
    RecyclerView.Adapter<RecyclerGenderAdapter.ViewHolder>() {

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
        return genderList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvBottomSheetItem.text = genderList.get(holder.adapterPosition)
        // The divider is hidden only on the last row: with three entries, rows 0 and 1 show a line
        // and row 2 does not. The else branch is needed because a recycled holder keeps the
        // visibility it had for its previous row.
        if (holder.adapterPosition != genderList.size - 1) {
            holder.binding.lineBottomSheetItem.visibility = View.VISIBLE
        } else {
            holder.binding.lineBottomSheetItem.visibility = View.GONE
        }

        holder.binding.layoutBottomSheetItem.setOnClickListener(View.OnClickListener {
            onBottomSheetItemClickListener.onBottomSheetItemClickListener(holder.adapterPosition)
        })
    }

    class ViewHolder(itemView: ItemRecyclerBottomSheetBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding = itemView
    }
}
