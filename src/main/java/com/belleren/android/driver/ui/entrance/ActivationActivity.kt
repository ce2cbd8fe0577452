/*
 * Drives the phone-code activation screen: on creation it asks the view model to send a code,
 * shows the phone number, and watches the code field. When the view model reports a sent code, a
 * Handler loop counts down once per second in the timer text. At zero the text turns green, and
 * tapping it requests a new code. Entering four characters while time remains triggers
 * verification. A completed login posts an activity status of "1" to the server with the session
 * token, and info messages open a dialog that leaves the screen.
 */
package com.belleren.android.driver.ui.entrance

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.belleren.android.driver.R
import com.belleren.android.driver.ui.BaseActivity
import databinding.ActivityActivationBinding
import logging.AppLogger
import data.ApiUrls
import data.UserSession
import org.json.JSONObject
import network.ApiCallback
import network.ApiRequest
import model.ActivationResponse
import javax.inject.Inject

class ActivationActivity : BaseActivity<EntranceViewModel>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: EntranceViewModel
    private lateinit var binding: ActivityActivationBinding
    private var session: UserSession? = null
    /**
     * Seconds left for the current code; it gates both resending, which works only at 0, and
     * automatic verification, which works only above 0.
     */
    private var countdown = 60

    override fun observe() {
        viewModel.errorMessage.observe(this) {
            showMessage(it)
        }
        viewModel.loading.observe(this) {
            // The confirm button stays disabled for as long as the view model reports loading.
            binding.confirmButton.isEnabled = !it
        }
        viewModel.codeSent.observe(this) {
            if (it) {
                // Resetting here lets each newly sent code restart the countdown from 60.
                countdown = 60
                val handler = Handler()
                val runnable = object : Runnable {
                    override fun run() {
                        // Each tick decrements and then reposts itself one second later. Starting
                        // from 60, the text shows 59 down to 0, and the tick after 0 takes the
                        // else branch and stops reposting.
                        if (countdown != 0) {
                            countdown--
                            binding.timerText.text = "مدت اعتبار کد : $countdown"
                            handler.postDelayed(this, 1000)
                        } else {
                            binding.timerText.text = getString(R.string.register)
                            binding.timerText.setTextColor(
                                ContextCompat.getColor(
                                    this@ActivationActivity,
                                    R.color.green
                                )
                            )
                        }
                    }
                }
                handler.postDelayed(runnable, 1000)
            }
        }

        viewModel.loginDone.observe(this) {
            if (it) {
                sendActivityStatus("1")
            }
        }

        viewModel.infoMessage.observe(this){
            // The dialog shows the network-error string whatever value infoMessage carries.
            val message = getString(R.string.networkError)
            val buttonText = getString(R.string.ok)
            showAlertDialog(
                message = message,
                positiveText = buttonText,
                onPositive = { dialog ->
                    onBackPressed()
                    dialog.dismiss()
                },
                onNegative = null
            ).apply {
                show()
            }
        }
    }

    override fun createViewModel(): EntranceViewModel {
        // The field is assigned as well as returned because onCreate and observe read viewModel
        // directly, so it must be set before they run.
        viewModel = ViewModelProvider(this, viewModelFactory).get(EntranceViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activation)
        AppLogger.logger.log("onCreate  ActivationActivity")
        session = UserSession.getInstance()
        viewModel.sendCode()
        binding.descriptionText.text = String.format(getString(R.string.enter_code_description), viewModel.phone)
        binding.timerText.setOnClickListener {
            if (countdown == 0) {
                viewModel.sendCode()
            }
        }
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Verification is sent only when the text is exactly four characters long and the
                // countdown has not reached 0; a fifth character or an expired timer sends
                // nothing.
                if (s.toString().length == 4 && countdown > 0) {
                    viewModel.verifyCode(s.toString())
                }
            }
        })
    }

    fun sendActivityStatus(status: String?) {
        val apiCallback: ApiCallback = object : ApiCallback {
            override fun onSuccess(result: JSONObject) {
                val activationResponse: ActivationResponse = Gson().fromJson(
                    result.toString(),
                    ActivationResponse::class.java
                )
            }
        }
        // The session is assigned in onCreate, and the non-null assertion throws if this runs
        // before that or if getInstance returned null.
        ApiRequest(applicationContext, ApiUrls.DRIVER_ACTIVITY_URL, apiCallback)
            .addHeader("Authorization", "Bearer " + session!!.token)
            .addParam("driver_activity_status", status)
            .send()
    }
}
