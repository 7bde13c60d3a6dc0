/*
 * Loads the request from the launching intent in doOnCreate, fills four text views from it, and
 * wires the accept and reject buttons to answerRequest, which differs only by the URL it is given.
 * answerRequest sends the request id through ConnectionHandler and reacts through a
 * ConnectionCallback: a progress dialog while the call runs, a message on failure, and finish()
 * once a reply parses. requestModel is the only state the callbacks share, and it must be set
 * before initializeViews runs or a button is tapped.
 */
package bravevel.teacher.session

import android.os.Bundle
import android.view.Gravity
import bravevel.teacher.BaseActivity
import bravevel.teacher.R
import bravevel.teacher.databinding.ActivityFoundStudentBinding
import bravevel.teacher.model.RequestModel
import bravevel.teacher.network_connection.ConnectionCallback
import bravevel.teacher.network_connection.ConnectionHandler
import bravevel.teacher.network_connection.JsonParser
import bravevel.teacher.network_connection.URL
import bravevel.teacher.util.Preferences

/**
 * Shows a student's new session request (the "RequestModel" extra); the teacher accepts or rejects
 * it on the server and the screen closes.
 */
class NewStudentRequestActivity : BaseActivity(R.string.new_student_request, true, true, false, false, false, true) {

    lateinit var binding: ActivityFoundStudentBinding
    /**
     * Set once in doOnCreate from the intent and read by initializeViews and answerRequest;
     * reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var requestModel: RequestModel

    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_found_student) as ActivityFoundStudentBinding
        setAppBarlightAndStatusBarDark(R.color.isabelline)
        setTitleGravity(Gravity.CENTER)
        // The launching intent must carry a RequestModel under the key "RequestModel"; with no
        // extras the !! throws, and a value of another type fails the cast.
        requestModel = intent.extras!!.get("RequestModel") as RequestModel
        initializeViews()
    }

    override fun initializeViews() {
        binding.tvStudentNameFoundStudentActivity.text = requestModel.student_name
        binding.tvLearningPathFoundStudentActivity.text = requestModel.learning_path
        binding.tvRecitationModeFoundStudentActivity.text = requestModel.recitation_mode
        binding.tvMushafFoundStudentActivity.text = requestModel.mushaf
    }

    override fun setListener() {
        // Both buttons share answerRequest; only the URL taken from URL decides whether the server
        // accepts or rejects.
        binding.btnAcceptFoundStudentActivity.setOnClickListener { answerRequest(URL().getAcceptRequestUrl()) }
        binding.btnRejectFoundStudentActivity.setOnClickListener { answerRequest(URL().getRejectRequestUrl()) }
    }

    /**
     * Sends the request's id to the accept or reject url; any parsed answer closes the screen.
     */
    fun answerRequest(url: String) {
        val token = if (Preferences.getInstance().apiToken != null) Preferences.getInstance().apiToken!! else ""
        val params = HashMap<String, Any>()
        params["request_id"] = requestModel.id
        // The same map is passed to getDefaultParams after request_id is put, and that map is what
        // gets sent.
        getDefaultParams(params)

        ConnectionHandler.getInstance().startGetMethod(token, url, params, object : ConnectionCallback {
            override fun onStartConnection() {
                showProgressDialog()
            }

            override fun onFailureConnection(errorMessage: String?) {
                try {
                    dismissProgressDialog()
                    // The failure text is parsed as a server reply so its error field can be
                    // shown; if it does not parse to a model, or anything here throws, the generic
                    // connection message is shown instead.
                    val parentResponseModel = JsonParser().getParentResponseModel(errorMessage)
                    if (parentResponseModel != null)
                        showMessage(binding.root, parentResponseModel.error)
                    else
                        showMessage(binding.root, getString(R.string.server_connection_failed))
                } catch (e: Exception) {
                    showMessage(binding.root, getString(R.string.server_connection_failed))
                }
            }

            override fun onSuccessConnection(response: String?) {
                try {
                    dismissProgressDialog()
                    val parentResponseModel = JsonParser().getParentResponseModel(response)
                    if (parentResponseModel != null)
                        finish()
                    else
                        showMessage(binding.root, getString(R.string.server_connection_failed))
                } catch (e: Exception) {
                    showMessage(binding.root, getString(R.string.server_connection_failed))
                }
            }

            override fun onLoginAgain(errorMessage: String?) {
                // Qualified with the activity so the call reaches the activity's onLoginAgain
                // rather than this callback's own method.
                this@NewStudentRequestActivity.onLoginAgain()
            }
        })
    }
}
