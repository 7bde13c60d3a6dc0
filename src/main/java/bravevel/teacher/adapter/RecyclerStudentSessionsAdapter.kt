/*
 * Shows a teacher's past sessions as a list, one row per SessionsModel, with the learning-path
 * name in the app's locale, student name, date, duration and an avatar picture. Each row has two
 * actions: a summary button that opens a popup with the summary text, and a tap on the summary
 * layout that opens the session recording in an outside video app, or shows a toast when there is
 * none. The adapter holds the activity for inflating rows, loading images, reading strings and
 * reaching the fragment manager. Binding and both click handlers read `sessions` at the holder's
 * current adapter position.
 */
package bravevel.teacher.adapter

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import bravevel.teacher.BaseActivity
import bravevel.teacher.R
import bravevel.teacher.databinding.ItemRecyclerStudentSessionsBinding
import bravevel.teacher.model.SessionsModel
import bravevel.teacher.observer.OnAskUserAction
import bravevel.teacher.util.Preferences
import bravevel.teacher.view.sub.PopupDialogAskUserAction

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * `sessions` is read on every bind and click, so edits to it show on screen only after the adapter
 * is notified; `activity` also serves as the Glide and toast context.
 */
class RecyclerStudentSessionsAdapter(var activity: BaseActivity, var sessions: ArrayList<SessionsModel>) :
    RecyclerView.Adapter<RecyclerStudentSessionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        val binding: ItemRecyclerStudentSessionsBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.item_recycler_student_sessions,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return sessions.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // compareTo returning 0 means an exact match with "en"; any other locale string, including
        // an empty one, takes the Arabic learning-path name.
        if(Preferences.getInstance().applicationLocale.compareTo("en") == 0)
            holder.binding.tvSessionType.text = sessions[holder.adapterPosition].student.learning_path.name
        else
            holder.binding.tvSessionType.text = sessions[holder.adapterPosition].student.learning_path.name_ar

        holder.binding.tvStudentName.text = sessions[holder.adapterPosition].student.name
        holder.binding.tvSessionDate.text = sessions[holder.adapterPosition].created_at
        holder.binding.tvSessionDuration.text = sessions[holder.adapterPosition].period

        // The picture comes from the session's teacher, not its student. Without an initialized,
        // non-empty avatar URL it falls back to a bundled drawable, so Glide is never handed a
        // blank URL. A load left from the row's earlier binding is cancelled first.
        Glide.with(activity).clear(holder.binding.ivStudentPic)
        if(sessions[holder.adapterPosition].teacher.isAvatarUrlInitialized() && sessions[holder.adapterPosition].teacher.avatar_url.compareTo("") != 0)
            Glide.
            with(activity)
                .load( sessions[holder.adapterPosition].teacher.avatar_url )
                .apply(
                    RequestOptions
                        .bitmapTransform(
                            MultiTransformation<Bitmap>(
                                CenterCrop(),
                                RoundedCornersTransformation(8, 0, RoundedCornersTransformation.CornerType.ALL)
                            )
                        )
                        .placeholder(R.drawable.avatar_male)
                        .error(R.drawable.avatar_male)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(holder.binding.ivStudentPic)
        else if(sessions[holder.adapterPosition].teacher.isGenderInitialized() && sessions[holder.adapterPosition].teacher.gender.compareTo("female") == 0)
            // Female drawable only when gender is initialized and exactly "female"; the compare is
            // case-sensitive, so "Female" or any other value gets the male drawable.
            holder.binding.ivStudentPic.setImageResource(R.drawable.avatar_female)
        else
            holder.binding.ivStudentPic.setImageResource(R.drawable.avatar_male)

        // Both branches set enabled state, text colour and end icon together, because a recycled
        // row keeps whatever the row it last showed had set.
        if(sessions[holder.adapterPosition].isSummaryInitialized() && sessions[holder.adapterPosition].summary != null ) {
            holder.binding.btnSessionSummary.isEnabled = true
            holder.binding.btnSessionSummary.setTextColor(ContextCompat.getColor(activity, R.color.celestialblue))
            holder.binding.btnSessionSummary.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.information_blue_icon, 0);
        }
        else {
            holder.binding.btnSessionSummary.isEnabled = false
            holder.binding.btnSessionSummary.setTextColor(ContextCompat.getColor(activity, R.color.ashgrey))
            holder.binding.btnSessionSummary.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.info_gray_icon, 0);
        }

        // session info button
        holder.binding.btnSessionSummary.setOnClickListener {
            // Checks the summary again at click time, against the row's position at that moment,
            // so the popup gets a non-null string.
            if(sessions[holder.adapterPosition].isSummaryInitialized() && sessions[holder.adapterPosition].summary != null)
                showSummaryInPopup(sessions[holder.adapterPosition].summary)
        }

        // session record button
        holder.binding.layoutSessionSummary.setOnClickListener {
            // A recording counts only when the URL is initialized and non-null; otherwise the long
            // toast says the session was not recorded.
            if(sessions[holder.adapterPosition].isRecordUrlInitialized() && sessions[holder.adapterPosition].record_url != null)
            {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.parse(sessions[holder.adapterPosition].record_url), "video/*")
                activity.startActivity(intent)
            }
            else{
                Toast.makeText(activity, activity.getString(R.string.session_not_recorded), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Opens a dialog showing only the summary text and one "done" button; both observer callbacks
     * are empty, so pressing a button only closes the dialog. The title is empty and hidden, and
     * the negative button is hidden even though it gets a "cancel" label.
     */
    fun showSummaryInPopup(summary: String) {
        val dialog: PopupDialogAskUserAction = PopupDialogAskUserAction()
        dialog.setOnAskUserActionObserver(object : OnAskUserAction{
            override fun onNegativeAction() {
            }

            override fun onPositiveAction() {
            }
        })

        val bundle = Bundle()
        bundle.putString("title", "")
        bundle.putString("body", summary) // BODY
        bundle.putString("negativeButtonText", activity.getString(R.string.cancel))
        bundle.putString("positiveButtonText", activity.getString(R.string.done))
        bundle.putBoolean("isShowTitle", false)
        bundle.putBoolean("isShowNegativeButton", false)
        bundle.putBoolean("isShowPositiveButton", true)
        dialog.arguments = bundle

        val fm: FragmentManager = activity.supportFragmentManager
        // The tag names this dialog within the activity's fragment manager.
        dialog.show(fm, "PopupDialogAskUserAction")
    }

    /**
     * Holds the row's binding so each rebind reuses the inflated views instead of looking them up
     * again.
     */
    class ViewHolder(var binding : ItemRecyclerStudentSessionsBinding) : RecyclerView.ViewHolder(binding.root){

    }
}
