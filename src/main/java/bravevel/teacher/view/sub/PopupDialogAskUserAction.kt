/*
 * Everything is read from the arguments in onActivityCreated, so they must be set before the
 * dialog is shown. setOnAskUserActionObserver must be called before a button is tapped, because
 * onAskUserAction is lateinit. The same layout serves plain messages and yes-or-no questions by
 * hiding the title or either button.
 */
package bravevel.teacher.view.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import bravevel.teacher.R
import bravevel.teacher.databinding.PopupDialogSureBinding
import bravevel.teacher.observer.OnAskUserAction

/**
 * Message and confirmation dialog. The arguments give the title, body and button texts and which of
 * the title and buttons show; each button calls its action and closes the dialog.
 */
class PopupDialogAskUserAction : DialogFragment() {

    lateinit var binding: PopupDialogSureBinding
    lateinit var onAskUserAction: OnAskUserAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.popup_dialog_sure, container, false)
        return binding.root
    }

    fun setOnAskUserActionObserver(listener: OnAskUserAction) {
        this.onAskUserAction = listener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val arguments = requireArguments()
        // A missing text key sets null, which leaves that view empty.
        binding.tvTitlePopupDialogSure.text = arguments.getString("title")
        binding.tvBodyPopupDialogSure.text = arguments.getString("body")
        binding.btnNegativePopupDialogSure.text = arguments.getString("negativeButtonText")
        binding.btnPositivePopupDialogSure.text = arguments.getString("positiveButtonText")
        // Bundle.getBoolean returns false for a missing key, so the title and each button stay
        // hidden unless their flag is passed as true.
        binding.tvTitlePopupDialogSure.visibility = if (arguments.getBoolean("isShowTitle")) View.VISIBLE else View.GONE
        binding.btnNegativePopupDialogSure.visibility = if (arguments.getBoolean("isShowNegativeButton")) View.VISIBLE else View.GONE
        binding.btnPositivePopupDialogSure.visibility = if (arguments.getBoolean("isShowPositiveButton")) View.VISIBLE else View.GONE

        binding.btnPositivePopupDialogSure.setOnClickListener {
            // The observer runs before dismiss, so it acts while the dialog is still attached;
            // both buttons follow this order.
            onAskUserAction.onPositiveAction()
            dismiss()
        }
        binding.btnNegativePopupDialogSure.setOnClickListener {
            onAskUserAction.onNegativeAction()
            dismiss()
        }
    }
}
