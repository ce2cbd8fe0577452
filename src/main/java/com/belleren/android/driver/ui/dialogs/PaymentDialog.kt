/*
 * Lets the user pick a payment gateway and publishes the chosen slug through selectedSlugLive.
 * onViewCreated starts loadGateways, which shows the progress bar and hides the submit text until
 * the repository answers. The repository's list, or the local catalog on one specific error, goes
 * to showGateways. That method inflates one data-bound view per gateway. Every view observes the
 * shared selectedSlug and marks itself selected when its slug matches, and tapping a view writes
 * its slug there.
 */
package com.belleren.android.driver.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.flexbox.FlexboxLayout
import com.belleren.android.driver.databinding.DialogPaymentBinding
import com.belleren.android.driver.databinding.GatewayLayoutBinding
import com.belleren.android.driver.models.Gateway
import com.belleren.android.driver.repository.Catalogs
import com.belleren.android.driver.repository.network.ApiCallback
import com.belleren.android.driver.repository.network.DriverRepository
import com.belleren.android.driver.ui.BaseDialog
import com.belleren.android.driver.util.SystemUiUtils
import kotlin.jvm.JvmField

class PaymentDialog(context: Context? = null) : BaseDialog<DialogPaymentBinding>(context) {
    override val bindingInflater: (LayoutInflater) -> DialogPaymentBinding = DialogPaymentBinding::inflate

    val tvSubmit: TextView by lazy { binding.firstText }
    private val loading: ProgressBar by lazy { binding.progressBar }
    private val flGateways: FlexboxLayout by lazy { binding.flexboxLayout }
    private val selectedSlug = MutableLiveData<String>()
    /**
     * Exposed as a plain field for Java callers, typed read-only so only this dialog changes the
     * selection.
     */
    @JvmField
    val selectedSlugLive: LiveData<String> = selectedSlug

    private fun loadGateways() {
        loading.isVisible = true
        // isInvisible keeps the submit text's space in the layout while loading.
        tvSubmit.isInvisible = true
        DriverRepository.getGateways(object : ApiCallback<List<Gateway>>() {
            override fun onSuccess(response: List<Gateway>) {
                showGateways(response)
                loading.isInvisible = true
                tvSubmit.isVisible = true
            }

            override fun onError(e: Throwable) {
                // a response without a status falls back to the gateways known locally
                if (e.message?.contains("No value for status") == true) {
                    showGateways(Catalogs.getGateways())
                    loading.isInvisible = true
                    tvSubmit.isVisible = true
                    return
                }
                e.message?.let { SystemUiUtils.showToast(requireContext(), it) }
                loading.isInvisible = true
                tvSubmit.isVisible = true
            }
        })
    }

    private fun showGateways(list: List<Gateway>) {
        // Clears views from a previous load so gateways are not listed twice.
        flGateways.removeAllViews()
        list.forEach { gat ->
            if (selectedSlug.value == null || gat.default) {
                selectedSlug.value = gat.slug
            }
            val b = GatewayLayoutBinding.inflate(layoutInflater)
            b.lifecycleOwner = this
            b.gateway = gat
            b.selectedSlug = selectedSlug
            // Adds one observer per gateway view per call, all tied to this dialog's lifecycle.
            selectedSlug.observe(this) { selectSlug -> b.nameText.isSelected = b.gateway?.slug == selectSlug }
            b.root.setOnClickListener { view ->
                selectGateway(gat, view)
            }
            flGateways.addView(b.root)
        }
    }

    private fun selectGateway(gat: Gateway, view: View?) {
        selectedSlug.value = gat.slug
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }

    fun setInfoText(string: String?) {
        binding.secondText.text = string
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        flGateways.removeAllViews()
        loadGateways()
        with(binding.titleText) { setOnClickListener(::onCloseClick) }
    }
}
