/*
 * A dialog with one text field: the Go button checks the field and reports the number, and Cancel
 * only closes. setOnPageSelectedObserver must be called before Go is pressed, because the observer
 * field is lateinit.
 */
package bravevel.teacher.view.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import bravevel.teacher.R
import bravevel.teacher.databinding.PopupDialogPageBinding
import bravevel.teacher.observer.OnPageSelectedGoToDialog

/**
 * Asks for a page number and reports it to the observer; an empty field is refused.
 */
class PopupDialogAskUserQuranPage : DialogFragment() {

    lateinit var binding: PopupDialogPageBinding
    lateinit var onPageSelectedGoToDialog: OnPageSelectedGoToDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.popup_dialog_page, container, false)
        return binding.root
    }

    fun setOnPageSelectedObserver(listener: OnPageSelectedGoToDialog) {
        this.onPageSelectedGoToDialog = listener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.btnGoPopupDialogPage.setOnClickListener {
            // Trimmed first, so "  12 " reports 12 and a field of only spaces counts as empty.
            val page = binding.etPagePopupDialogPage.text.toString().trim()
            if (page.isEmpty()) {
                // The error is set on the field itself, and the dialog stays open for another try.
                binding.etPagePopupDialogPage.error = getString(R.string.please_enter_a_page_number)
            } else {
                // Reported before dismiss, so the observer runs while the dialog is still
                // attached.
                onPageSelectedGoToDialog.onPageSelectedGoToDialogListener(page.toInt())
                dismiss()
            }
        }
        binding.btnCancelPopupDialogPage.setOnClickListener { dismiss() }
    }
}
