/*
 * Lists countries in a bottom sheet, each row with a locale-dependent name and a flag image loaded
 * by Glide. Rows are read directly from countryModels, so changes to that list need an adapter
 * notify to show. A tap passes only the row position to the listener, which must map it back into
 * the same list.
 */
package bravevel.teacher.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import bravevel.teacher.BaseActivity
import bravevel.teacher.R
import bravevel.teacher.databinding.ItemRecyclerBottomSheetCountryBinding
import bravevel.teacher.model.CountryModel
import bravevel.teacher.observer.OnBottomSheetItemClickListener
import bravevel.teacher.util.Preferences

import java.util.ArrayList

class RecyclerCountriesAdapter(var activity: BaseActivity, var countryModels: ArrayList<CountryModel>, var onBottomSheetItemClickListener: OnBottomSheetItemClickListener) : RecyclerView.Adapter<RecyclerCountriesAdapter.ViewHolder>() {
    //region define onCreateViewHolder methode
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding=DataBindingUtil.inflate<ItemRecyclerBottomSheetCountryBinding>(LayoutInflater.from(activity),R.layout.item_recycler_bottom_sheet_country,parent,false)
        return ViewHolder(itemBinding)
    }
    //endregion
    //region define getItemCount methode
    override fun getItemCount(): Int {
        // The item count follows the live list size, so an empty list shows no rows.
        return countryModels.size
    }
    //endregion
    //region define onBindViewHolder methode
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // get value
        if(Preferences.getInstance().applicationLocale.compareTo( "en") == 0)
            // Only a stored locale equal to "en" shows name. Any other locale shows name_ar.
            holder.binding.tvBottomSheetItemCountry.setText(countryModels[holder.adapterPosition].name);
        else
            holder.binding.tvBottomSheetItemCountry.setText(countryModels[holder.adapterPosition].name_ar)
        // Glide is bound to the activity's lifecycle. Loading into a recycled ImageView replaces
        // any earlier request on it.
        Glide.with(activity).load(countryModels[holder.adapterPosition].flag).into(holder.binding.ivBottomSheetItemCountry)
        //handle line
        if (holder.adapterPosition != countryModels.size - 1)
            // Both branches set visibility because holders are recycled. For example, with 5
            // countries, positions 0–3 show the divider and position 4 hides it.
            holder.binding.lineBottomSheetItem.setVisibility(View.VISIBLE)
        else
            holder.binding.lineBottomSheetItem.setVisibility(View.GONE)
        //handle item click
        holder.binding.layoutBottomSheetItemCountry.setOnClickListener {
            // The position is read when the tap happens, not when the row was bound, so it stays
            // correct after moves. It is -1 (NO_POSITION) if the row was removed.
            onBottomSheetItemClickListener.onBottomSheetItemClickListener(holder.adapterPosition)
        }
    }
    //endregion
    //region define view holder class
     class ViewHolder (var binding: ItemRecyclerBottomSheetCountryBinding) : RecyclerView.ViewHolder(binding.root)
    //endregion
}
