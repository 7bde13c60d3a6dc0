/*
 * Shows the teacher's weekly schedule with one row per day, each holding a nested vertical list of
 * that day's time slots drawn by RecyclerScheduleTimeAdapter. Every row shows the day name in the
 * app's locale, hides its separator line when it is the last row, and has an add action that opens
 * PopupDialogAddNewScheduleToDay with the day's name, id and row index. When that dialog reports a
 * new ScheduleTimeModel through OnAddScheduleItem, the slot is appended to that day's items in
 * `scheduleModels` and the whole list is rebound. The `scheduleModels` list is therefore shared,
 * and changed, by binding and the dialog callback.
 */
package bravevel.teacher.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bravevel.teacher.BaseActivity
import bravevel.teacher.R
import bravevel.teacher.databinding.ItemRecyclerTeacherScheduleBinding
import bravevel.teacher.model.ScheduleModel
import bravevel.teacher.model.ScheduleTimeModel
import bravevel.teacher.observer.OnAddScheduleItem
import bravevel.teacher.util.Preferences
import bravevel.teacher.view.sub.PopupDialogAddNewScheduleToDay

class RecyclerTeacherScheduleAdapter(var activity: BaseActivity, var scheduleModels: ArrayList<ScheduleModel>) :
    RecyclerView.Adapter<RecyclerTeacherScheduleAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        val binding: ItemRecyclerTeacherScheduleBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.item_recycler_teacher_schedule,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return scheduleModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Exact match with "en" picks name_en; any other locale picks name_ar.
        if(Preferences.getInstance().applicationLocale.compareTo("en") == 0)
            holder.binding.tvDayItemRecyclerTeacherSchedule.text = scheduleModels[holder.adapterPosition].name_en
        else
            holder.binding.tvDayItemRecyclerTeacherSchedule.text = scheduleModels[holder.adapterPosition].name_ar

        // The nested list is shown only when items are initialized and non-empty; otherwise it is
        // set to GONE, so a recycled row never shows another day's slots.
        if(scheduleModels[holder.adapterPosition].isItemsInitialized() && !scheduleModels[holder.adapterPosition].items.isEmpty()){
            holder.binding.recyclerviewItemRecyclerTeacherSchedule.visibility = View.VISIBLE
            // Every bind builds a new layout manager and nested adapter for the row instead of
            // reusing those from the row's earlier bind.
            holder.binding.recyclerviewItemRecyclerTeacherSchedule.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            holder.recyclerScheduleTimeAdapter = RecyclerScheduleTimeAdapter(activity, scheduleModels[holder.adapterPosition].items)
            holder.binding.recyclerviewItemRecyclerTeacherSchedule.adapter = holder.recyclerScheduleTimeAdapter
        }
        else{
            holder.binding.recyclerviewItemRecyclerTeacherSchedule.visibility = View.GONE
        }

        // Only the final row hides its separator; with 7 days, position 6 hides it and positions 0
        // to 5 show it.
        if(holder.adapterPosition == scheduleModels.size - 1)
            holder.binding.lineItemRecyclerTeacherSchedule.visibility = View.GONE
        else
            holder.binding.lineItemRecyclerTeacherSchedule.visibility = View.VISIBLE

        holder.binding.tvAddItemRecyclerTeacherSchedule.setOnClickListener {
            // The position is read when tapped, not when bound, so it follows the row if items
            // have moved.
            addNewScheduleTime(holder.adapterPosition)
        }
    }

    class ViewHolder(var binding: ItemRecyclerTeacherScheduleBinding) : RecyclerView.ViewHolder(binding.root){
        /**
         * Assigned only on binds where the day has items, so on other rows it is never set and
         * must not be read.
         */
        lateinit var recyclerScheduleTimeAdapter: RecyclerScheduleTimeAdapter
    }

    fun addNewScheduleTime(position: Int) {
        var dialog = PopupDialogAddNewScheduleToDay()

        dialog.setOnAddScheduleItemObserver(object : OnAddScheduleItem{
            override fun onAddScheduleItem(position: Int, teacher_schedule: ScheduleTimeModel) {
                // The callback uses the position the dialog passes back, which shadows this
                // method's own argument; an uninitialized or empty items list is replaced with a
                // fresh ArrayList before adding.
                if(!this@RecyclerTeacherScheduleAdapter.scheduleModels[position].isItemsInitialized() || this@RecyclerTeacherScheduleAdapter.scheduleModels[position].items.isEmpty())
                    this@RecyclerTeacherScheduleAdapter.scheduleModels[position].items = ArrayList()

                this@RecyclerTeacherScheduleAdapter.scheduleModels[position].items.add(teacher_schedule)
                // A full rebind makes the nested list appear or grow and recomputes every row's
                // visibility and separator.
                notifyDataSetChanged()
            }
        })

        // The dialog gets the day name in the current locale, the day's id, and the row index as
        // "dayPosition".
        var bundle: Bundle = Bundle()
        if(Preferences.getInstance().applicationLocale.compareTo("en") == 0)
            bundle.putString("day", this@RecyclerTeacherScheduleAdapter.scheduleModels[position].name_en)
        else
            bundle.putString("day", this@RecyclerTeacherScheduleAdapter.scheduleModels[position].name_ar)
        bundle.putString("dayId", this@RecyclerTeacherScheduleAdapter.scheduleModels[position].id)
        bundle.putInt("dayPosition", position)

        dialog.arguments = bundle

        val fm: FragmentManager = activity.supportFragmentManager
        dialog.show(fm, "PopupDialogAddNewScheduleToDay")
    }
}
