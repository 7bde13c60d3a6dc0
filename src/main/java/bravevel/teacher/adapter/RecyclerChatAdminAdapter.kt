package bravevel.teacher.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import bravevel.teacher.R
import bravevel.teacher.databinding.ItemRcyclerChatBinding
import bravevel.teacher.databinding.RowProgresbarBinding
import bravevel.teacher.util.Constants
import bravevel.teacher.viewmodels.ChatViewModel

/**
 * This adapter holds no data. Count, view type and binding all come from viewModel, so its count,
 * getItemViewType and onBindItem must agree on the same positions.
 */
class RecyclerChatAdminAdapter(var viewModel: ChatViewModel) : RecyclerView.Adapter<RecyclerChatAdminAdapter.ViewHolder>() {

    //region define onCreateViewHolder methode
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than VIEW_TYPE_ITEM gets a progress row, so an unexpected type still
        // inflates a row instead of failing.
        if (viewType == Constants().VIEW_TYPE_ITEM) {
            val binding: ItemRcyclerChatBinding = DataBindingUtil.inflate(inflater, R.layout.item_rcycler_chat, parent, false)
            return DataViewHolder(binding)
        } else{
            val binding: RowProgresbarBinding = DataBindingUtil.inflate(inflater, R.layout.row_progresbar, parent, false)
            return ProgressViewHolder(binding)
        }
    }
    //endregion
    //region define getItemCount methode
    override fun getItemCount(): Int {
        return viewModel.getMessagesCount()
    }
    //endregion
    //region define onBindViewHolder methode
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //set data
        viewModel.onBindItem(holder, position)
    }
    //endregion
    //region define getItemViewType methode
    override fun getItemViewType(position: Int): Int {
        return viewModel.getItemViewType(position)
    }
    //endregion
    //region define ViewHolder class
    open class ViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView) {}
    }
    //endregion
    //region define ViewHolder fot data class
    inner class DataViewHolder(var binding: ItemRcyclerChatBinding) : ViewHolder(binding.getRoot())
    //endregion
    //region define ViewHolder fot progress class
    inner class ProgressViewHolder(var binding: RowProgresbarBinding) : ViewHolder(binding.getRoot())
    //endregion
}
