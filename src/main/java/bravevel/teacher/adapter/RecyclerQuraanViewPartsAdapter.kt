/*
 * Shows Quran parts as vertical rows, each holding its own horizontal list of surahs, and reports
 * a selection as a pair of part index and surah index. Each bind builds a fresh
 * RecyclerQuranViewSoraAdapter over the row's surah_of_koran list, with an item width from
 * ScreenSizeUtils. Its item clicks are routed back through onSelectPartAndSora together with the
 * outer row's position. The part name has its own click handler sharing the same callback.
 */
package bravevel.teacher.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bravevel.student.model.QuraanPartModel
import bravevel.teacher.BaseActivity
import bravevel.teacher.R
import bravevel.teacher.databinding.ItemRecyclerQuraanPartsBinding
import bravevel.teacher.observer.OnSelectListItem
import bravevel.teacher.observer.OnSelectPartAndSora
import bravevel.teacher.util.Preferences
import bravevel.teacher.util.ScreenSizeUtils

import java.util.ArrayList

class RecyclerQuraanViewPartsAdapter(
    var activity: BaseActivity,
    var quraanPartModels: ArrayList<QuraanPartModel>,
    var onSelectPartAndSora: OnSelectPartAndSora
) :
    RecyclerView.Adapter<RecyclerQuraanViewPartsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(activity),
            R.layout.item_recycler_quraan_parts,
            parent,
            false
        ) as ItemRecyclerQuraanPartsBinding
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return quraanPartModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The displayed name follows the stored application locale: only "en" picks name_en, and
        // any other locale value shows name_ar.
        if (Preferences.getInstance().applicationLocale == "en")
            holder.binding.tvNameItemRecyclerQuraanParts.text =
                quraanPartModels.get(holder.adapterPosition).part.name_en
        else
            holder.binding.tvNameItemRecyclerQuraanParts.text =
                quraanPartModels.get(holder.adapterPosition).part.name_ar
        // A new layout manager and adapter are set on the nested list on every bind. Because of
        // this, a recycled row never keeps showing the surahs of the part it held before.
        holder.binding.rcItemRecyclerQuraanParts.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        holder.recyclerSoraAdapter = RecyclerQuranViewSoraAdapter(
            activity,
            quraanPartModels[holder.adapterPosition].surah_of_koran,
            ScreenSizeUtils().getItemWidth(activity, 4.0, true),
            object : OnSelectListItem {
                // The inner position is the surah index within this part, and
                // holder.adapterPosition is read at tap time. A click on surah 2 of the part in
                // row 5 therefore arrives as (5, 2).
                override fun onSelectListItem(position: Int) {
                    onSelectPartAndSora.onSelectListItem(holder.adapterPosition, position)
                }

            }
        )
        holder.binding.rcItemRecyclerQuraanParts.adapter = holder.recyclerSoraAdapter
        // -1 marks a click on the part itself rather than on one of its surahs
        holder.binding.tvNameItemRecyclerQuraanParts.setOnClickListener(View.OnClickListener {
            onSelectPartAndSora.onSelectListItem(holder.adapterPosition, -1)
        })
    }

    class ViewHolder(itemView: ItemRecyclerQuraanPartsBinding) :
        RecyclerView.ViewHolder(itemView.root) {

        var binding = itemView
        /**
         * This is lateinit, and it is assigned in every onBindViewHolder before the nested list
         * uses it; reading it before the first bind throws.
         */
        lateinit var recyclerSoraAdapter: RecyclerQuranViewSoraAdapter
    }
}
