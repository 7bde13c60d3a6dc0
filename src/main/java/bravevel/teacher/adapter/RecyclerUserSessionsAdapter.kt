/*
 * Shows one row per session in a RecyclerView with the student's learning path and name, the
 * session date and period, an avatar, and two buttons. The avatar comes from the session's teacher
 * fields: Glide loads it when a URL exists, and otherwise a drawable is picked by gender. The play
 * and summary buttons are enabled and colored blue only when the session has a record URL or a
 * summary. Their click handlers check again at click time, then open the recording with a video
 * viewer intent or show the summary in a PopupDialogAskUserAction.
 */
package bravevel.teacher.adapter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import bravevel.teacher.BaseActivity
import bravevel.teacher.R
import bravevel.teacher.databinding.ItemRecyclerSessionsBinding
import bravevel.teacher.model.SessionsModel
import bravevel.teacher.observer.OnAskUserAction
import bravevel.teacher.util.Preferences
import bravevel.teacher.view.sub.PopupDialogAskUserAction

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class RecyclerUserSessionsAdapter(var activity: BaseActivity, var sessions: ArrayList<SessionsModel>) : RecyclerView.Adapter<RecyclerUserSessionsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemRecyclerSessionsBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_recycler_sessions, viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val options: RequestOptions
        if (sessions[viewHolder.adapterPosition].isStudentInitialized()) {
            // Only the exact locale string "en" shows name; any other value, such as "ar" or
            // "en-US", shows name_ar.
            if (Preferences.getInstance().applicationLocale.compareTo("en") == 0)
                viewHolder.binding.tvSessionType.setText(sessions[viewHolder.adapterPosition].student.learning_path.name)
            else
                viewHolder.binding.tvSessionType.setText(sessions[viewHolder.adapterPosition].student.learning_path.name_ar)
            viewHolder.binding.tvStudentName.setText(sessions[viewHolder.adapterPosition].student.name)
        } else {
            // Cleared rather than left alone so a recycled row does not keep text from a student
            // bound earlier.
            viewHolder.binding.tvSessionType.setText("")
            viewHolder.binding.tvStudentName.setText("")
        }
        viewHolder.binding.tvSessionDate.setText(sessions[viewHolder.adapterPosition].created_at)
        viewHolder.binding.tvSessionDuration.setText(sessions[viewHolder.adapterPosition].period)
        // A URL is loaded only when it is set and non-empty. Otherwise gender "female" picks the
        // female drawable, and anything else, missing or not, picks the male one. A load left from
        // the row's earlier binding is cancelled first.
        Glide.with(activity).clear(viewHolder.binding.ivStudentPic)
        if (sessions[viewHolder.adapterPosition].teacher.isAvatarUrlInitialized() && sessions[viewHolder.adapterPosition].teacher.avatar_url.compareTo("") != 0) {
            // Center-crops first and then rounds every corner by 8 with no margin, so the rounding
            // follows the cropped size; the male avatar covers both loading and failure, and
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
            options = RequestOptions.bitmapTransform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCornersTransformation(8, 0, RoundedCornersTransformation.CornerType.ALL)
                )
            )
                    .placeholder(R.drawable.avatar_male)
                    .error(R.drawable.avatar_male)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            Glide.with(activity)
                    .load(sessions[viewHolder.adapterPosition].teacher.avatar_url)
                    .apply(options)
                    .into(viewHolder.binding.ivStudentPic)
        } else if (sessions[viewHolder.adapterPosition].teacher.isGenderInitialized() && sessions[viewHolder.adapterPosition].teacher.gender.compareTo("female") == 0) {
            viewHolder.binding.ivStudentPic.setImageResource(R.drawable.avatar_female)
        } else {
            viewHolder.binding.ivStudentPic.setImageResource(R.drawable.avatar_male)
        }
        // Both the initialized check and the null check must pass; either failing disables the
        // button and turns its text and icon gray, and each branch sets all three properties so
        // recycled rows are fully reset.
        if (sessions[viewHolder.adapterPosition].isRecordUrlInitialized() && sessions[viewHolder.adapterPosition].record_url != null) {
            viewHolder.binding.btnSessionPlay.setEnabled(true)
            viewHolder.binding.btnSessionPlay.setTextColor(ContextCompat.getColor(activity, R.color.celestialblue))
            viewHolder.binding.btnSessionPlay.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.video_blue_icon, 0)
        } else {
            viewHolder.binding.btnSessionPlay.setEnabled(false)
            viewHolder.binding.btnSessionPlay.setTextColor(ContextCompat.getColor(activity, R.color.ashgrey))
            viewHolder.binding.btnSessionPlay.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.video_gray_icon, 0)
        }
        // Same rule as the play button, applied to the summary with the information icons.
        if (sessions[viewHolder.adapterPosition].isSummaryInitialized() && sessions[viewHolder.adapterPosition].summary != null) {
            viewHolder.binding.btnSessionSummary.setEnabled(true)
            viewHolder.binding.btnSessionSummary.setTextColor(ContextCompat.getColor(activity, R.color.celestialblue))
            viewHolder.binding.btnSessionSummary.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.information_blue_icon, 0)
        } else {
            viewHolder.binding.btnSessionSummary.setEnabled(false)
            viewHolder.binding.btnSessionSummary.setTextColor(ContextCompat.getColor(activity, R.color.ashgrey))
            viewHolder.binding.btnSessionSummary.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.info_gray_icon, 0)
        }
        // Handlers are replaced on every bind and look up the entry by adapterPosition when
        // clicked, so they act on the item the row shows at that moment rather than one captured
        // at bind time.
        viewHolder.binding.btnSessionSummary.setOnClickListener {
            if (sessions[viewHolder.adapterPosition].isSummaryInitialized() && sessions[viewHolder.adapterPosition].summary != null) {
                showSummaryInPopup(sessions[viewHolder.adapterPosition].summary)
            }
        }
        viewHolder.binding.btnSessionPlay.setOnClickListener {
            if (sessions[viewHolder.adapterPosition].isRecordUrlInitialized() && sessions[viewHolder.adapterPosition].record_url != null) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.parse(sessions[viewHolder.adapterPosition].record_url), "video/*")
                activity.startActivity(intent)
            } else {
                // Reached when the recording fields fail the check at click time; the message uses
                // the session_not_recorded string.
                Toast.makeText(activity, activity.getString(R.string.session_not_recorded), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun getItemCount(): Int {
        return sessions.size
    }

    /**
     * Builds a fresh dialog on each call; the observer's callbacks are empty, so neither button
     * triggers work in this adapter.
     */
    fun showSummaryInPopup(summary: String) {
        val dialog = PopupDialogAskUserAction()
        dialog.setOnAskUserActionObserver(object : OnAskUserAction {
            override fun onPositiveAction() {}
            override fun onNegativeAction() {}
        })
        val bundle = Bundle()
        // The summary goes in as the body; the title is empty and flagged hidden, and only the
        // positive button, labeled with the done string, is flagged to show.
        bundle.putString("title", "")
        bundle.putString("body", summary)
        bundle.putString("negativeButtonText", activity.getString(R.string.cancel))
        bundle.putString("positiveButtonText", activity.getString(R.string.done))
        bundle.putBoolean("isShowTitle", false)
        bundle.putBoolean("isShowNegativeButton", false)
        bundle.putBoolean("isShowPositiveButton", true)
        dialog.arguments = bundle
        val fragmentManager = activity.supportFragmentManager
        // Shown through the activity's support fragment manager under the dialog's class name as
        // tag.
        dialog.show(fragmentManager, "PopupDialogAskUserAction")
    }

    class ViewHolder(var binding: ItemRecyclerSessionsBinding) : RecyclerView.ViewHolder(binding.root)
}
