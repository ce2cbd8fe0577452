/*
 * Lets the user enter a credit amount, choose a payment gateway and open the bank payment page in
 * a browser. onCreate hands the view model to the binding, then initVariable subscribes to its
 * events: amount increments and clears edit etAmount, a gateway list rebuilds the rows in
 * flexGateways, and a submit checks the amount before calling sendToBank. When that request
 * returns a payment id, manageApiSendToBank joins it with the selected gateway slug to form the
 * redirect address. The selected slug lives in the view model and is shared by every gateway row.
 */
package com.belleren.android.driver.ui.activity.accountancy

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.belleren.android.driver.R
import com.belleren.android.driver.tryCatch
import com.belleren.android.driver.databinding.ActivityAccountancyBinding
import com.belleren.android.driver.databinding.GatewayListBinding
import com.belleren.android.driver.models.Browsers
import com.belleren.android.driver.models.Gateway
import com.belleren.android.driver.repository.PaymentUrls
import com.belleren.android.driver.ui.BaseActivity
import com.belleren.android.driver.util.AppUtils
import com.belleren.android.driver.util.DecimalTextWatcher
import com.belleren.android.driver.util.SystemUiUtils
import kotlin.math.min

class AccountancyActivity : BaseActivity<ActivityAccountancyBinding, AccountancyViewModel>() {

    override val bindingInflater: (LayoutInflater) -> ActivityAccountancyBinding
        get() = ActivityAccountancyBinding::inflate

    override val viewModelClass: Class<AccountancyViewModel>
        get() = AccountancyViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            // Gives the data-bound layout its viewModel variable before initVariable wires the
            // observers.
            viewModel = this@AccountancyActivity.viewModel
        }
        initVariable()
    }

    /**
     * Adds v to the amount already in etAmount, with commas stripped; text that fails to parse
     * counts as 0 through the tryCatch fallback. Example: a field of 9,500,000 and a v of
     * 1,000,000 give min(500,000, 1,000,000) = 500,000, so the field becomes 10,000,000 and the
     * toast shows because only part of v was added. A non-positive v leaves the value unchanged,
     * but the field is still rewritten with separators.
     */
    private fun increaseCredit(v: String) {
        var lastQuery = tryCatch({ binding.etAmount.text.toString().trim().replace(",", "").toInt() }, { 0 })!!
        val thisQuery = tryCatch({ v.trim().replace(",", "").toInt() }, { 0 })!!
        if (thisQuery > 0) {
            // the amount is capped at 10,000,000
            val increasedQuery = min(10_000_000 - lastQuery, thisQuery)
            lastQuery += increasedQuery
            if (increasedQuery != thisQuery)
                SystemUiUtils.showToast(this, getString(R.string.maximumCreditExceeded))
        }
        binding.etAmount.setText(AppUtils.addThousandsSeparator(lastQuery.toString()))
    }

    private fun initVariable() {
        viewModel.closeEvent.observe(this) {
            onBackPressed()
        }
        viewModel.increaseCreditAmount.observe(this) {
            increaseCredit(it)
        }
        viewModel.clearAmountEvent.observe(this) {
            binding.etAmount.setText("")
        }
        viewModel.submitEvent.observe(this) {
            submitAmount()
        }
        viewModel.gateways.observe(this) {
            manageApiGateways(it)
        }
        viewModel.paymentResult.observe(this) {
            manageApiSendToBank(it)
        }
        viewModel.errorMessage.observe(this) { message ->
            SystemUiUtils.showToast(this, message)
        }

        DecimalTextWatcher.attach(binding.etAmount)
        // Setting the text to the cap runs afterTextChanged again, but 10000000 is not greater
        // than the cap, so it stops there. Text that is not a whole number after its commas are
        // removed is ignored.
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.toString().isEmpty()) return
                val query = s.toString().trim().replace(",", "").toBigIntegerOrNull() ?: return
                if (query > 10_000_000.toBigInteger()) {
                    SystemUiUtils.showToast(this@AccountancyActivity, getString(R.string.maximumCreditExceeded))
                    binding.etAmount.setText("10000000")
                }
            }
        })
        binding.flexGateways.removeAllViews()
    }

    private fun manageApiGateways(gateways: List<Gateway>) {
        binding.flexGateways.removeAllViews()
        for (g in gateways) {

            // The first gateway is taken when nothing is selected yet, and any later gateway
            // marked default replaces it. With [a, b(default), c] the result is b, and when
            // several are default the last one wins.
            if (viewModel.selectedGatewaySlug.value == null || g.default) {
                viewModel.selectedGatewaySlug.value = g.slug
            }

            val cBinding = GatewayListBinding.inflate(layoutInflater)
            cBinding.lifecycleOwner = this
            cBinding.gateway = g
            cBinding.selectedSlug = viewModel.selectedGatewaySlug
            // Each row observes the shared slug and highlights its name only while the slug
            // matches, so a click on any row refreshes the highlight of every row.
            viewModel.selectedGatewaySlug.observe(this) {
                cBinding.nameText.isSelected = cBinding.gateway?.slug == it
            }
            cBinding.root.setOnClickListener { viewModel.selectedGatewaySlug.value = g.slug }
            binding.flexGateways.addView(cBinding.root)
        }
    }

    private fun manageApiSendToBank(paymentId: String) {
        // paymentId is the response to sendToBank. The slug is read at this point, so it is
        // whichever gateway is selected when the result arrives.
        val redirectUrl = PaymentUrls.redirectUrl(paymentId, viewModel.selectedGatewaySlug.value)
        Browsers.openInBrowser(this, redirectUrl)
    }

    private fun submitAmount() {
        // Counts characters, separators included, not the value: 999 has 3 characters and is
        // rejected, while 1,000 has 5 and is sent.
        if (binding.etAmount.text.length < 4) {
            binding.etAmount.error = getString(R.string.minimumCreditRequired)
            return
        }
        viewModel.sendToBank(binding.etAmount.text.toString())
    }

    companion object

}
