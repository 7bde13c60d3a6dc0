/*
 * Fills a bottom-sheet list with recitation names in the user's language and draws a divider under
 * every row except the last. A tap on a row is forwarded to OnBottomSheetItemClickListener with
 * that row's current adapter position.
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
import bravevel.teacher.model.RecitationModel
import bravevel.teacher.observer.OnBottomSheetItemClickListener
import java.util.ArrayList

class RecyclerRecitationsAdapter(var activity: BaseActivity, var recitationModels: ArrayList<RecitationModel>, var onBottomSheetItemClickListener: OnBottomSheetItemClickListener) : RecyclerView.Adapter<RecyclerRecitationsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_recycler_bottom_sheet, parent,false))
    }
    override fun getItemCount(): Int {
        return recitationModels.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.tvBottomSheetItem.text = recitationModels.get(holder.adapterPosition).name_by_language

        // With three recitations, rows 0 and 1 show the divider and row 2 hides it. Setting both
        // states means a recycled holder never carries over the previous row's visibility.
        if (holder.adapterPosition != (recitationModels.size - 1))
        {
            holder.binding.lineBottomSheetItem.visibility = View.VISIBLE

        }else
        {
            holder.binding.lineBottomSheetItem.visibility = View.GONE
        }

        holder.binding.layoutBottomSheetItem.setOnClickListener(View.OnClickListener {

            // The position is read when the tap happens, so it reflects moves or removals made
            // after binding.
            onBottomSheetItemClickListener.onBottomSheetItemClickListener(holder.adapterPosition)
        })
    }


    class ViewHolder(var binding: ItemRecyclerBottomSheetBinding) : RecyclerView.ViewHolder(binding.root) {

    }

}
