/*
 * Runs a sign-in screen where the user picks a country calling code, enters a mobile number and
 * password, and posts them to the login endpoint. On creation the country that parentResponseModel
 * marks as detected is preselected, and a bottom sheet over the same country list can replace it.
 * countryModel is the state shared by the picker, the code and flag display and the request. On
 * success the token, user id, notification count and updated parentResponseModel go into
 * Preferences before MainActivity starts; on failure a message is shown against the country code
 * view.
 */
package bravevel.teacher

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import com.bumptech.glide.Glide
import bravevel.teacher.databinding.ActivitySignInBinding
import bravevel.teacher.model.CountryModel
import bravevel.teacher.model.ParentResponseModel
import bravevel.teacher.network_connection.Connection
import bravevel.teacher.network_connection.ConnectionCallback
import bravevel.teacher.network_connection.ConnectionHandler
import bravevel.teacher.network_connection.JsonParser
import bravevel.teacher.network_connection.URL
import bravevel.teacher.observer.OnBottomSheetItemClickListener
import bravevel.teacher.util.Preferences
import bravevel.teacher.view.sub.BottomSheetCountryItemFragment

class LoginActivity : BaseActivity(R.string.login,true,true,
    false,false,false,true) {

    /**
     * Set in doOnCreate before any other method reads it, since the other methods read it without
     * a check.
     */
    lateinit var binding : ActivitySignInBinding
    lateinit var loginResponseModel  : ParentResponseModel
    /**
     * Holds the country whose calling code is sent with the mobile number; the picker and
     * selectDetectedCountry both replace it.
     */
    var countryModel: CountryModel = CountryModel()

    override fun doOnCreate(savedInstanceState: Bundle?) {
        // Must run before initializeViews and setListener, which both use binding.
        binding = putContentView(R.layout.activity_sign_in) as ActivitySignInBinding
        setTitleGravity(Gravity.CENTER)
        initializeViews()
        setListener()
    }

    override fun initializeViews() {
        selectDetectedCountry()
    }

    /**
     * Every country is checked and the last one whose id equals dedectedCountryId wins; if none
     * match, the fresh CountryModel from the first line is what gets shown and later sent.
     */
    fun selectDetectedCountry() {
        countryModel = CountryModel()
        for(model  in  parentResponseModel!!.countries){
            if(parentResponseModel!!.dedectedCountryId.compareTo(model.id) == 0){
                countryModel = model
            }
        }
        setCountryData()
    }

    fun setCountryData() {
        binding.tvCountryCodeSignInActivity.text = countryModel.callingCodes
        Glide.with(this)
            .load(countryModel.flag)
            .into(binding.ivFlagSignInActivity)
    }

    override fun setListener() {
        binding.layoutCountryCodeSignInActivity.setOnClickListener {
            val bottomSheetFragment = BottomSheetCountryItemFragment()
            val bundle = Bundle()
            // The countries list is an ArrayList, which is Serializable, so it goes into the bundle
            // as it is.
            bundle.putSerializable("CountryModels",parentResponseModel!!.countries)
            bottomSheetFragment.arguments = bundle
            bottomSheetFragment.setOnBottomSheetItemClickObserver(object : OnBottomSheetItemClickListener {
                override fun onBottomSheetItemClickListener(position: Int) {
                    // The position indexes the same countries list passed to the sheet in the
                    // bundle, so the two stay in step.
                    countryModel =  parentResponseModel!!.countries[position]
                    setCountryData()
                }})
            bottomSheetFragment.show(supportFragmentManager,bottomSheetFragment.tag)
        }
        binding.btnContinueSignInActivity.setOnClickListener {
            hideKeyPad(binding.btnContinueSignInActivity)
            // The request is only sent when both fields are non-empty.
            if(checkInputs())getLoginData()
        }
        binding.btnForgotPasswordSignInActivity.setOnClickListener {
            startActivity(Intent(this, WriteToUsActivity::class.java))
            overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
        }
    }

    /**
     * Fields are checked in order and only the first empty one gets an error, so an empty mobile
     * hides an empty password until the next tap. A value of only spaces counts as filled.
     */
    fun checkInputs(): Boolean {
        if(binding.edtextMobileSignInActivity.text.toString().isEmpty()){
            binding.edtextMobileSignInActivity.error = getString(R.string.please_enter_a_valid_mobile)
            return false
        }
        if(binding.edtextPasswordSignInActivity.text.toString().isEmpty()){
            binding.edtextPasswordSignInActivity.error = getString(R.string.please_enter_a_valid_password)
            return false
        }
        return true
    }

    fun getLoginData() {
        val url = URL().getLoginUrl()
        val params = getDefaultParams(HashMap())
        // The calling code and typed number are joined with no separator, so a code of +20 and a
        // number of 1001234567 are sent as +201001234567.
        params["full_mobile_number"] =  (countryModel.callingCodes +  binding.edtextMobileSignInActivity.text)
        params["password"] = binding.edtextPasswordSignInActivity.text.toString()
        ConnectionHandler.getInstance().startPostMethodWithGSONParams(
            "", url, params, object : ConnectionCallback {
                override fun onStartConnection() {
                    showProgressDialog()
                }
                override fun onFailureConnection(response: String?) {
                    try {
                        dismissProgressDialog()
                        // A body that parses to a response model shows its error text; otherwise
                        // the raw body or a generic message is used.
                        val errorResponseModel = JsonParser().getParentResponseModel(response)
                        if (errorResponseModel != null) {
                            showMessage(
                                binding.tvCountryCodeSignInActivity,
                                errorResponseModel.error
                            )
                        } else {
                            // The raw body is shown only when the device is online and the body is
                            // non-empty; offline or empty falls back to the generic server
                            // message.
                            if (Connection.isInternetAvailable(this@LoginActivity) && response != null && response != "")
                                showMessage(binding.tvCountryCodeSignInActivity, response)
                            else
                                showMessage(
                                    binding.tvCountryCodeSignInActivity,
                                    getString(R.string.server_connection_failed)
                                )
                        }
                    }catch (e : Exception){
                        // Any exception ends in the same generic message.
                        showMessage(binding.tvCountryCodeSignInActivity,getString(R.string.server_connection_failed))
                    }
                }

                override fun onSuccessConnection(response: String?) {
                    try {
                        dismissProgressDialog()
                        // A null parse makes the double-bang throw, which the catch below turns
                        // into the generic server message.
                        loginResponseModel = JsonParser().getParentResponseModel(response)!!
                        if (loginResponseModel != null) {
                            Preferences.getInstance().saveAPIToken(loginResponseModel.token)
                            Preferences.getInstance().saveUserID(loginResponseModel.user.id)
                            // The login user is copied into parentResponseModel before it is
                            // serialized, so the saved model carries the signed-in user.
                            parentResponseModel!!.user = loginResponseModel.user
                            Preferences.getInstance().saveNewNotifications(parentResponseModel!!.new_notifications)
                            // Saving happens before MainActivity starts, so the next screen can
                            // read the stored token, id and model.
                            Preferences.getInstance().saveParentResponseModel(JsonParser().ConvertParentResponseModelToJson(parentResponseModel!!)!!)
                            val newIntent = Intent()
                            newIntent.setClass(this@LoginActivity, MainActivity::class.java)
                            startActivity(newIntent)
                            overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
                            // This screen is closed so going back from MainActivity does not
                            // return to sign-in.
                            finish_activity()
                        } else {
                            showMessage(
                                binding.tvCountryCodeSignInActivity,
                                getString(R.string.server_connection_failed)
                            )
                        }
                    }catch (e : Exception){
                        showMessage(binding.tvCountryCodeSignInActivity,getString(R.string.server_connection_failed))
                    }
                }

                override fun onLoginAgain(errorMessage: String?) {
                    // Hands the re-login request to the activity's own onLoginAgain.
                    this@LoginActivity.onLoginAgain()
                }
            })
    }
}
