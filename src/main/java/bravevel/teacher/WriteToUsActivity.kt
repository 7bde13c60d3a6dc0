/*
 * Shows a contact form (name, email, phone, message) and, when send is tapped, checks the fields
 * and posts them as multipart form data to the contact-us URL. doOnCreate inflates the binding
 * before setListener runs, because every listener reads binding. checkInputs must pass before
 * sendData builds the request on top of getDefaultPostParams and hands it to ConnectionHandler.
 * The callback shows a progress dialog when the request starts and dismisses it on failure or
 * success. On a parsed success it shows the server message and closes the screen.
 */
package bravevel.teacher

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import bravevel.teacher.databinding.ActivityWriteToUsBinding
import bravevel.teacher.network_connection.Connection
import bravevel.teacher.network_connection.ConnectionCallback
import bravevel.teacher.network_connection.ConnectionHandler
import bravevel.teacher.network_connection.JsonParser
import bravevel.teacher.network_connection.URL
import bravevel.teacher.util.EmailValidator
import bravevel.teacher.util.Preferences

import okhttp3.MultipartBody

class WriteToUsActivity : BaseActivity(R.string.contuct_us, true, true,
    showMenu = false,
    showAny = false,
    showCall = true,
    appBarWhite = true) {
    /**
     * Assigned in doOnCreate. Touching it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityWriteToUsBinding
    //region define on create methode
    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_write_to_us) as ActivityWriteToUsBinding
        initializeViews()
        // Must come after the binding assignment, since the listeners dereference binding.
        setListener()
    }
    //endregion
    override fun initializeViews() {}
    //region define setListener  methode
    override fun setListener() {
        // sendData runs only when every field passes checkInputs. Otherwise the failing field
        // already shows its error.
        binding.btnSendWriteToUSActivity.setOnClickListener {
            if (checkInputs()) {
                sendData()
            }
        }
        binding.edtextMSGWriteToUSActivity.setOnTouchListener(View.OnTouchListener { v, event ->
            if (binding.edtextMSGWriteToUSActivity.hasFocus()) {
                // While the message box has focus, this stops the scrolling parent from taking the
                // touch, so the multi-line field can scroll its own text.
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        // A scroll action gives interception back to the parent.
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the EditText still handles cursor
            // placement and typing.
            false
        })
    }
    //endregion
    //region define checkInputs methode
    fun checkInputs(): Boolean {
        // Email is validated up front, but its result is used only after the name check passes.
        var isEmailValid = EmailValidator.getInstance().validate(binding.edtextEmailWriteToUSActivity.text.toString())
        // trim { it <= ' ' } strips spaces and control characters, so a name of "   " counts as
        // empty. Checks stop at the first failure, so only one field shows an error at a time.
        if (binding.edtextNameWriteToUSActivity.text.toString().trim { it <= ' ' }.length == 0) {
            binding.edtextNameWriteToUSActivity.error = getString(R.string.please_enter_a_valid_name)
            return false
        }
        if (!isEmailValid) {
            binding.edtextEmailWriteToUSActivity.error = getString(R.string.please_enter_a_valid_email)
            return false
        }
        if (binding.edtextPhoneWriteToUSActivity.text.toString().length == 0) {
            binding.edtextPhoneWriteToUSActivity.error = getString(R.string.please_enter_a_valid_mobile)
            return false
        }
        if (binding.edtextMSGWriteToUSActivity.text.toString().trim { it <= ' ' }.length == 0) {
            binding.edtextMSGWriteToUSActivity.error = getString(R.string.please_write_your_message)
            return false
        }
        return true
    }
    //endregion
    //region define data methode
    fun sendData() {
        var contactUsUrl = URL().getContactUsUrl()
        var builder = getDefaultPostParams(MultipartBody.Builder())
        // A missing token is sent as an empty string rather than null.
        var apiToken = Preferences.getInstance().apiToken ?: ""

        // Values are sent exactly as typed, without trimming.
        builder.addFormDataPart("name", binding.edtextNameWriteToUSActivity.text.toString())
        builder.addFormDataPart("email", binding.edtextEmailWriteToUSActivity.text.toString())
        builder.addFormDataPart("phone", binding.edtextPhoneWriteToUSActivity.text.toString())
        builder.addFormDataPart("message", binding.edtextMSGWriteToUSActivity.text.toString())

        ConnectionHandler.getInstance().startPostMethod(apiToken, contactUsUrl, builder.build(), object : ConnectionCallback {
            override fun onStartConnection() {
                showProgressDialog()
            }

            override fun onFailureConnection(errorMessage: String?) {
                try {
                    dismissProgressDialog()
                    // The failure body is first parsed as a server response. If it parses, its
                    // error text is shown. Otherwise the raw message is shown only when the device
                    // is online and the message is non-empty, else a generic connection error.
                    val responseModel = JsonParser().getParentResponseModel(errorMessage)
                    if (responseModel != null) {
                        showMessage(binding.getRoot(), responseModel.error)
                    } else if (Connection.isInternetAvailable(this@WriteToUsActivity)&& errorMessage != null&& errorMessage != "")
                        showMessage(binding.getRoot(), errorMessage)
                    else
                        showMessage(binding.getRoot(), getString(R.string.server_connection_failed))
                } catch (e: Exception) {
                    // A parse or display exception falls back to the generic connection error.
                    showMessage(binding.getRoot(), getString(R.string.server_connection_failed))
                }
            }

            override fun onSuccessConnection(response: String?) {
                try {
                    dismissProgressDialog()
                    // A parsed response counts as success: its message is toasted and the screen
                    // closes. A null model shows the generic error and keeps the form.
                    val responseModel = JsonParser().getParentResponseModel(response)
                    if (responseModel != null) {
                        Toast.makeText(this@WriteToUsActivity, responseModel.message, Toast.LENGTH_LONG).show()
                        finish_activity()
                    } else
                        showMessage(binding.getRoot(), getString(R.string.server_connection_failed))
                } catch (e: Exception) {
                    showMessage(binding.getRoot(), getString(R.string.server_connection_failed))
                }
            }

            override fun onLoginAgain(errorMessage: String?) {
                // Delegates to the activity's own re-login handling.
                this@WriteToUsActivity.onLoginAgain()
            }
        })
    }
    //endregion
}
