/*
 * Shows plain hour strings in a bottom sheet, with a divider under every row but the last. A tap
 * reports the row's position to the listener, which indexes back into hoursList.
 */
package bravevel.teacher.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import bravevel.teacher.BaseActivity
import bravevel.teacher.R
import bravevel.teacher.databinding.ItemRecyclerBottomSheetBinding
import bravevel.teacher.observer.OnBottomSheetItemClickListener

import java.util.ArrayList

class RecyclerDayHoursAdapter(var activity: BaseActivity, var hoursList: ArrayList<String>, var onBottomSheetItemClickListener: OnBottomSheetItemClickListener) : RecyclerView.Adapter<RecyclerDayHoursAdapter.ViewHolder>() {
    //region define onCreateViewHolder methode
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the activity's LayoutInflater rather than the parent's context.
        val itemBinding=DataBindingUtil.inflate<ItemRecyclerBottomSheetBinding>(LayoutInflater.from(activity),R.layout.item_recycler_bottom_sheet,parent,false)
        return ViewHolder(itemBinding)
    }
    //endregion
    //region define getItemCount methode
    override fun getItemCount(): Int {
        // Tracks the live hoursList size. Changes to the list need a notify call to appear.
        return hoursList.size
    }
    //endregion
    //region define onBindViewHolder methode
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // get value
        holder.binding.tvBottomSheetItem.setText(hoursList[holder.adapterPosition])
        //handle line
        if (holder.adapterPosition != hoursList.size - 1)
            // Both branches set visibility because recycled holders keep their old state. For
            // example, with 3 hours, rows 0–1 show the divider and row 2 does not.
            holder.binding.lineBottomSheetItem.setVisibility(View.VISIBLE)
        else
            holder.binding.lineBottomSheetItem.setVisibility(View.GONE)
        //handle item click
        holder.binding.layoutBottomSheetItem.setOnClickListener {
            // The position is read at click time, so it can be -1 (NO_POSITION) if the row has
            // just been removed.
            onBottomSheetItemClickListener.onBottomSheetItemClickListener(holder.adapterPosition)
        }
    }
    //endregion
    //region define view holder class
     class ViewHolder (var binding: ItemRecyclerBottomSheetBinding) : RecyclerView.ViewHolder(binding.root)
    //endregion
}
