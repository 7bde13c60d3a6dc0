/*
 * Displays notifications in a list whose size, row types and row contents are all decided by
 * NotificationViewModel. The adapter asks it for the count and for each position's view type, and
 * it hands every bind to it. onCreateViewHolder builds a DataViewHolder for item rows and a
 * ProgressViewHolder for any other type. The view model's onBindItem therefore receives the base
 * ViewHolder and must check which subclass it got before using its binding.
 */
package bravevel.teacher.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import bravevel.teacher.R
import bravevel.teacher.databinding.ItemRecyclerNotificationBinding
import bravevel.teacher.databinding.RowProgresbarBinding
import bravevel.teacher.util.Constants
import bravevel.teacher.viewmodels.NotificationViewModel

class RecyclerNotificationsAdapter(var viewModel: NotificationViewModel) :
    RecyclerView.Adapter<RecyclerNotificationsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerNotificationsAdapter
    .ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Constants is instantiated on each call just to read VIEW_TYPE_ITEM. Every other value
        // returned by getItemViewType gets the progress row layout.
        return if (viewType == Constants().VIEW_TYPE_ITEM) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.item_recycler_notification,
                parent,
                false
            ) as ItemRecyclerNotificationBinding
            DataViewHolder(binding)
        } else {
            val binding =
                DataBindingUtil.inflate<ViewDataBinding>(
                    inflater, R.layout.row_progresbar, parent, false
                ) as RowProgresbarBinding
            ProgressViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return viewModel.getNotificationsCount()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       // The raw position is passed rather than adapterPosition, so the view model sees the index
       // RecyclerView is binding right now.
       viewModel.onBindItem(holder, position);
    }

    override fun getItemViewType(position: Int): Int {
       return viewModel.getItemViewType(position)
    }
    /**
     * This open base type lets onCreateViewHolder return either row kind through the adapter's
     * single type parameter.
     */
    open class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    }

    inner class DataViewHolder(itemView: ItemRecyclerNotificationBinding) :
        ViewHolder(itemView.root) {
        var binding = itemView
    }

    inner class ProgressViewHolder(itemView: RowProgresbarBinding) :
        ViewHolder(itemView.root) {
        var binding = itemView
    }
}
