/*
 * Shows surah names as fixed-width chips that can be selected. Each row is forced to the given
 * column width, labelled by the app locale and styled by the model's isSelected flag. A tap flips
 * that flag in the shared list, redraws every row and reports the bound position to the
 * OnSelectListItem callback.
 */
package bravevel.teacher.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import bravevel.teacher.BaseActivity
import bravevel.teacher.R
import bravevel.teacher.databinding.ItemRecyclerSuraBinding
import bravevel.teacher.model.SurahOfkoranModel
import bravevel.teacher.observer.OnSelectListItem
import bravevel.teacher.util.Preferences
import java.util.ArrayList

class RecyclerQuranViewSoraAdapter(var activity: BaseActivity,
                                   var surahModels: ArrayList<SurahOfkoranModel>,
                                   var columnWidth:Double,
                                   var onSelectListItem: OnSelectListItem) : RecyclerView.Adapter<RecyclerQuranViewSoraAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity),  R.layout.item_recycler_sura, parent,false))
    }
    override fun getItemCount(): Int {
        return surahModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The Double width is truncated to whole pixels, so 120.7 becomes 120; requestLayout is
        // needed because editing layoutParams alone does not re-measure the view.
        holder.binding.tvNameItemRecyclerSura.layoutParams.width = columnWidth.toInt()
        holder.binding.tvNameItemRecyclerSura.requestLayout()

        // Only the stored locale "en" shows the English name; any other value shows the Arabic
        // name.
        if (Preferences.getInstance().applicationLocale.equals("en"))
        {
            holder.binding.tvNameItemRecyclerSura.text = surahModels.get(holder.adapterPosition).surah.name_en
        }else
        {
            holder.binding.tvNameItemRecyclerSura.text = surahModels.get(holder.adapterPosition).surah.name_ar
        }

        // Both branches set the background and the colour, so a recycled holder never keeps the
        // styling of the row it showed before.
        if (surahModels.get(holder.adapterPosition).isSelected)
        {
            holder.binding.tvNameItemRecyclerSura.setBackgroundResource(R.drawable.round_corner_color_primary_selector)
            holder.binding.tvNameItemRecyclerSura.setTextColor(ContextCompat.getColor(activity, R.color.white))

        }else
        {
            holder.binding.tvNameItemRecyclerSura.setBackgroundResource(R.drawable.round_8_white_bg)
            holder.binding.tvNameItemRecyclerSura.setTextColor(ContextCompat.getColor(activity, R.color.aurometalsaurus))
        }

        holder.binding.tvNameItemRecyclerSura.setOnClickListener(View.OnClickListener {

            // The flag is toggled on this model only, and no other model is cleared, so several
            // surahs can be selected at once.
            surahModels.get(holder.adapterPosition).isSelected = !surahModels.get(holder.adapterPosition).isSelected

            // The full refresh rebinds every row, which is how the new background and text colour
            // appear.
            notifyDataSetChanged()
            onSelectListItem.onSelectListItem(position)
        })
    }


    class ViewHolder(var binding: ItemRecyclerSuraBinding) : RecyclerView.ViewHolder(binding.root) {

    }

}
