/*
 * The host must be a BaseActivity, captured in onAttach, because progress, messages and default
 * params all go through it. onCreate fills dayHours once, onActivityCreated wires the views, and
 * each hour pick runs through chooseHour, which writes fromHour or toHour and the tapped label.
 * The Add button proceeds to addScheduleTime only when both hours are set; a reply that parses is
 * handed to onAddScheduleItem with the dayPosition argument, and the dialog closes.
 * setOnAddScheduleItemObserver must be called before a save can succeed, since that field is
 * lateinit.
 */
package bravevel.teacher.view.sub

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import bravevel.teacher.BaseActivity
import bravevel.teacher.R
import bravevel.teacher.databinding.PopupDialogAddToScheduleBinding
import bravevel.teacher.model.ParentResponseModel
import bravevel.teacher.network_connection.ConnectionCallback
import bravevel.teacher.network_connection.ConnectionHandler
import bravevel.teacher.network_connection.JsonParser
import bravevel.teacher.network_connection.URL
import bravevel.teacher.observer.OnAddScheduleItem
import bravevel.teacher.observer.OnBottomSheetItemClickListener
import bravevel.teacher.util.Preferences
import java.util.Locale

/**
 * Adds a time to the day given in the arguments (day, dayId, dayPosition): the from and to hours
 * are picked from a bottom sheet, sent to the server, and the saved time goes to the observer.
 */
class PopupDialogAddNewScheduleToDay : DialogFragment() {

    lateinit var activity: BaseActivity
    lateinit var binding: PopupDialogAddToScheduleBinding
    lateinit var onAddScheduleItem: OnAddScheduleItem
    /**
     * Holds the 24 labels from "00:00" to "23:00"; a bottom-sheet position indexes this same list.
     */
    val dayHours = ArrayList<String>()
    /**
     * Empty until an hour is picked; the Add button treats empty as not chosen.
     */
    var fromHour = ""
    var toHour = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity)
            activity = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
        for (hour in 0..23)
            // Locale.ENGLISH keeps the digits ASCII whatever the app's language, so hour 7 becomes
            // "07:00" both on screen and in the request.
            dayHours.add(String.format(Locale.ENGLISH, "%02d:00", hour))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.popup_dialog_add_to_schedule, container, false)
        return binding.root
    }

    fun setOnAddScheduleItemObserver(listener: OnAddScheduleItem) {
        this.onAddScheduleItem = listener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Arguments are read here, so "day", "dayId" and "dayPosition" must be set before the
        // dialog is shown.
        binding.tvDayPopupDialogAddToSchedule.text = requireArguments().getString("day")

        binding.tvFromPopupDialogAddToSchedule.setOnClickListener {
            chooseHour(getString(R.string.from_hour), binding.tvFromPopupDialogAddToSchedule, true)
        }
        binding.tvToPopupDialogAddToSchedule.setOnClickListener {
            chooseHour(getString(R.string.to_hour), binding.tvToPopupDialogAddToSchedule, false)
        }
        binding.btnCancelPopupDialogAddToSchedule.setOnClickListener { dismiss() }
        binding.btnAddPopupDialogAddToSchedule.setOnClickListener {
            // If either hour is still empty, the dialog stays open and shows a message anchored on
            // the Add button.
            if (fromHour.isEmpty() || toHour.isEmpty())
                activity.showMessage(it, getString(R.string.please_choose_the_from_and_to_hours))
            else
                addScheduleTime(it)
        }
    }

    /**
     * isFrom selects which of fromHour and toHour the pick updates; textView is the label that
     * then shows it.
     */
    fun chooseHour(title: String, textView: TextView, isFrom: Boolean) {
        val bottomSheet = BottomSheetDayHoursItemFragment()
        bottomSheet.setOnBottomSheetItemClickObserver(object : OnBottomSheetItemClickListener {
            override fun onBottomSheetItemClickListener(position: Int) {
                if (isFrom)
                    fromHour = dayHours[position]
                else
                    toHour = dayHours[position]
                textView.text = dayHours[position]
            }
        })
        val bundle = Bundle()
        bundle.putString("title", title)
        // The sheet gets the same dayHours list, so a tapped position maps straight back here:
        // position 9 is "09:00".
        bundle.putStringArrayList("dayHours", dayHours)
        bottomSheet.arguments = bundle
        // Shown in childFragmentManager so the sheet belongs to this dialog rather than to the
        // activity.
        bottomSheet.show(childFragmentManager, "BottomSheetDayHoursItemFragment")
    }

    fun addScheduleTime(view: View) {
        val token = if (Preferences.getInstance().apiToken != null) Preferences.getInstance().apiToken!! else ""

        val params = HashMap<String, Any>()
        // dayId must be a String argument; if it is missing, the !! throws before anything is
        // sent.
        params["day_id"] = requireArguments().getString("dayId")!!
        params["from"] = fromHour
        params["to"] = toHour
        activity.getDefaultParams(params)

        ConnectionHandler.getInstance().startGetMethod(token,
                URL().getAddTeacherScheduleUrl(), params, object : ConnectionCallback {
            override fun onStartConnection() {
                activity.showProgressDialog()
            }

            // A failure body that parses as a server reply shows its error; otherwise, or on any
            // exception, the generic connection message is shown, anchored on the Add button.
            override fun onFailureConnection(errorMessage: String?) {
                try {
                    activity.dismissProgressDialog()
                    val parentResponseModel: ParentResponseModel? = JsonParser().getParentResponseModel(errorMessage)
                    if (parentResponseModel != null)
                        activity.showMessage(view, parentResponseModel.error)
                    else
                        activity.showMessage(view, activity.getString(R.string.server_connection_failed))
                } catch (ex: Exception) {
                    activity.showMessage(view, activity.getString(R.string.server_connection_failed))
                }
            }

            override fun onSuccessConnection(response: String?) {
                try {
                    activity.dismissProgressDialog()
                    val addScheduleTimeResponseModel = JsonParser().getAddScheduleTimeResponseModel(response)
                    if (addScheduleTimeResponseModel != null) {
                        // getInt yields 0 when dayPosition is absent, so the observer would then
                        // get the first day; the dialog is dismissed only after the observer
                        // returns.
                        onAddScheduleItem.onAddScheduleItem(requireArguments().getInt("dayPosition"), addScheduleTimeResponseModel.teacher_schedule)
                        dismiss()
                    } else {
                        activity.showMessage(view, activity.getString(R.string.server_connection_failed))
                    }
                } catch (ex: Exception) {
                    activity.showMessage(view, activity.getString(R.string.server_connection_failed))
                }
            }

            override fun onLoginAgain(errorMessage: String?) {
                activity.onLoginAgain()
            }
        })
    }
}
