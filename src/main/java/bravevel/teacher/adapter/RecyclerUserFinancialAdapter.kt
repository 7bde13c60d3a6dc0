/*
 * Fills a RecyclerView with one row per teacher transaction, reading each entry at the holder's
 * adapter position. The entry's type picks one of two looks. Type "1" shows the green arrow, a
 * session_with title followed by the student name, the session period and green amounts. Any other
 * type shows the gray arrow, the deposit_of_maturity title, a hidden time field and blue amounts.
 * Both looks end by writing the entry's balance.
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
import bravevel.teacher.databinding.ItemRecyclerFinancialBinding
import bravevel.teacher.model.TeacherTransactionsModel

class RecyclerUserFinancialAdapter(var activity: BaseActivity, var teacherTransactionsModel: ArrayList<TeacherTransactionsModel>) : RecyclerView.Adapter<RecyclerUserFinancialAdapter.ViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemRecyclerFinancialBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_recycler_financial, viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The type must equal "1" exactly as a string; for example "01" or " 1" fall to the
        // deposit branch.
        if (teacherTransactionsModel[viewHolder.adapterPosition].type.compareTo("1") == 0) {
            viewHolder.binding.ivFinancialType.setBackground(ContextCompat.getDrawable(activity, R.drawable.circle_bg_color_white_with_strok_color_green))
            viewHolder.binding.ivFinancialType.setImageResource(R.drawable.arrow_right_down_green_icon)
            // Made visible again here because a recycled holder may still carry GONE from a
            // deposit row bound earlier.
            viewHolder.binding.tvFinancialTime.setVisibility(View.VISIBLE)
            viewHolder.binding.tvFinancialTitle.setText(activity.getString(R.string.session_with))
            // The trailing space separates the title from the student name appended below; with no
            // session or student the title just ends in that space.
            viewHolder.binding.tvFinancialTitle.append(" ")
            viewHolder.binding.tvFinancialUnit.setTextColor(ContextCompat.getColor(activity, R.color.parisgreen))
            viewHolder.binding.tvFinancialValue.setTextColor(ContextCompat.getColor(activity, R.color.parisgreen))
            viewHolder.binding.tvFinancialDate.setText(teacherTransactionsModel[viewHolder.adapterPosition].created_at)
            // Session and its student are read only after their initialized checks pass; without a
            // session the time falls back to "00:00".
            if (teacherTransactionsModel[viewHolder.adapterPosition].issessionInitialized()) {
                if (teacherTransactionsModel[viewHolder.adapterPosition].session.isStudentInitialized()) {
                    viewHolder.binding.tvFinancialTitle.append(teacherTransactionsModel[viewHolder.adapterPosition].session.student.name)
                } else {
                    viewHolder.binding.tvFinancialTitle.append("")
                }
                viewHolder.binding.tvFinancialTime.setText(teacherTransactionsModel[viewHolder.adapterPosition].session.period)
            } else {
                viewHolder.binding.tvFinancialTitle.append("")
                viewHolder.binding.tvFinancialTime.setText("00:00")
            }
        } else {
            viewHolder.binding.ivFinancialType.setBackground(ContextCompat.getDrawable(activity, R.drawable.circle_bg_color_isbeline))
            viewHolder.binding.ivFinancialType.setImageResource(R.drawable.arrow_right_up_gray_icon)
            viewHolder.binding.tvFinancialTitle.setText(activity.getString(R.string.deposit_of_maturity))
            viewHolder.binding.tvFinancialDate.setText(teacherTransactionsModel[viewHolder.adapterPosition].created_at)
            viewHolder.binding.tvFinancialTime.setVisibility(View.GONE)
            viewHolder.binding.tvFinancialUnit.setTextColor(ContextCompat.getColor(activity, R.color.celestialblue))
            viewHolder.binding.tvFinancialValue.setTextColor(ContextCompat.getColor(activity, R.color.celestialblue))
        }
        // Set outside both branches so every row shows its balance whichever look it took.
        viewHolder.binding.tvFinancialValue.setText(teacherTransactionsModel[viewHolder.adapterPosition].balance)
    }

    override fun getItemCount(): Int {
        return teacherTransactionsModel.size
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views through their generated
     * fields.
     */
    class ViewHolder(var binding: ItemRecyclerFinancialBinding) : RecyclerView.ViewHolder(binding.root)
}
