/*
 * Lists a teacher's schedule slots as "from … to …" rows and deletes a slot on the server when its
 * delete icon is tapped. deleteScheduleTime builds a removal URL from the slot id and sends it
 * through ConnectionHandler with the stored API token and the activity's default params. The
 * activity's progress dialog shows while the request runs. The slot is removed from the shared
 * list and the list redrawn only after the response parses into a ParentResponseModel. Failures
 * leave the list unchanged and show a message anchored on the tapped view, and a login-again
 * callback is handed to the activity.
 */
package bravevel.teacher.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import bravevel.teacher.BaseActivity
import bravevel.teacher.R
import bravevel.teacher.databinding.ItemRecyclerScheduleInDayBinding
import bravevel.teacher.model.ParentResponseModel
import bravevel.teacher.model.ScheduleTimeModel
import bravevel.teacher.network_connection.Connection
import bravevel.teacher.network_connection.ConnectionCallback
import bravevel.teacher.network_connection.ConnectionHandler
import bravevel.teacher.network_connection.JsonParser
import bravevel.teacher.network_connection.URL
import bravevel.teacher.util.Preferences
import java.util.ArrayList
import java.util.HashMap

class RecyclerScheduleTimeAdapter(var activity: BaseActivity, var scheduleTimeModels: ArrayList<ScheduleTimeModel>) : RecyclerView.Adapter<RecyclerScheduleTimeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_recycler_schedule_in_day, parent,false))
    }
    override fun getItemCount(): Int {
        return scheduleTimeModels.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // For a from value of "09:00" and a to value of "10:00", the text becomes: the localized
        // from label, a space, 09:00, a space, the to label, a space, 10:00. Setting text first
        // clears whatever a recycled holder showed.
        holder.binding.tvTimeItemRecyclerScheduleInDay.text = activity.getString(R.string.from)
        holder.binding.tvTimeItemRecyclerScheduleInDay.append(" ")
        holder.binding.tvTimeItemRecyclerScheduleInDay.append(scheduleTimeModels.get(holder.adapterPosition).from)
        holder.binding.tvTimeItemRecyclerScheduleInDay.append(" ")
        holder.binding.tvTimeItemRecyclerScheduleInDay.append(activity.getString(R.string.to))
        holder.binding.tvTimeItemRecyclerScheduleInDay.append(" ")
        holder.binding.tvTimeItemRecyclerScheduleInDay.append(scheduleTimeModels.get(holder.adapterPosition).to)

        holder.binding.ivDeleteItemRecyclerScheduleInDay.setOnClickListener(View.OnClickListener {

            // The adapter position read at tap time picks the slot, and the tapped icon is passed
            // on so that messages anchor to it.
            deleteScheduleTime(holder.adapterPosition, it)

        })
    }


    fun deleteScheduleTime(position: Int, view: View)
    {
        // For a slot with id 42, the URL is the removal URL followed by "/42".
        var deactivateUrl = URL().getRemoveTeacherScheduleUrl() + "/" + scheduleTimeModels.get(position).id
        // When no API token is stored, an empty string is sent in its place rather than
        // dereferencing null.
        var token = if (Preferences.getInstance().apiToken != null) Preferences.getInstance().apiToken!! else ""

        var params = activity.getDefaultParams(HashMap())

        ConnectionHandler.getInstance().startGetMethod(token,
                deactivateUrl, params, object : ConnectionCallback {
            override fun onStartConnection() {
                activity.showProgressDialog()
            }

            override fun onFailureConnection(errorMessage: String?) {
                try {
                    activity.dismissProgressDialog()
                    // The failure body is first tried as a ParentResponseModel so that a
                    // server-supplied error text can be shown. Every other outcome, including a
                    // parse exception, ends in the connection-failed message.
                    val parentResponseModel: ParentResponseModel? = JsonParser().getParentResponseModel(errorMessage)
                    if (parentResponseModel != null) {

                        activity.showMessage(view, parentResponseModel.error)
                    } else {

                        if (Connection.isInternetAvailable(activity) == true  && errorMessage != null && errorMessage!= "") {

                            activity.showMessage(view, activity.getString(R.string.server_connection_failed))

                        } else {

                            activity.showMessage(view, activity.getString(R.string.server_connection_failed))
                        }
                    }
                } catch (ex: java.lang.Exception) {
                    activity.showMessage(view, activity.getString(R.string.server_connection_failed))
                }
            }

            override fun onSuccessConnection(response: String?) {
                try {
                    // The dialog is dismissed before parsing, so it closes even when parsing
                    // throws.
                    activity.dismissProgressDialog()
                    val parentResponseModel = JsonParser().getParentResponseModel(response)
                    if (parentResponseModel != null) {
                        // This uses the position captured at tap time, and the removal happens
                        // only once the response parses, so a failed delete leaves the row in
                        // place.
                        scheduleTimeModels.removeAt(position)
                        notifyDataSetChanged()
                        Toast.makeText(activity, activity.getString(R.string.item_deleted_successfully), Toast.LENGTH_LONG).show()

                    } else {
                        activity.showMessage(view, activity.getString(R.string.server_connection_failed))
                    }
                } catch (ex: java.lang.Exception) {
                    activity.showMessage(view, activity.getString(R.string.server_connection_failed))
                }
            }

            override fun onLoginAgain(errorMessage: String?) {

                // Handling of re-authentication is left entirely to the activity.
                activity.onLoginAgain()
            }
        })
    }

    class ViewHolder(var binding: ItemRecyclerScheduleInDayBinding) : RecyclerView.ViewHolder(binding.root) {

    }

}
