package com.belleren.android.driver.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.DialogRequestCreditBinding
import com.belleren.android.driver.util.AppUtils
import com.belleren.android.driver.util.IntegerTextWatcher
import com.belleren.android.driver.util.ResultCallback

/**
 * Asks for the amount of a credit (checkout) request. An amount from min to max, without its
 * grouping commas, goes to the callback and closes the dialog; an empty or out-of-range amount
 * only marks the field. The system re-creates a shown dialog without its callback and limits.
 */
class RequestCreditDialog(
    private val callback: ResultCallback<String>? = null,
    private val max: Long = 0,
    private val min: Long = 0
) : DialogFragment() {

    private val binding by lazy { DialogRequestCreditBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created dialog has no callback to hand the amount to, so it closes.
        if (callback == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subtitleText.text = getString(
            R.string.credit_amount_range,
            AppUtils.addThousandsSeparator(min.toString()),
            AppUtils.addThousandsSeparator(max.toString())
        )
        IntegerTextWatcher.attach(binding.searchInput)
        binding.iconView.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            val amount = binding.searchInput.text.toString().replace(",", "")
            when {
                amount.isEmpty() -> binding.searchInput.error = getString(R.string.credit_amount_empty)
                amount.toLongOrNull()?.takeIf { it in min..max } == null -> binding.searchInput.error = binding.subtitleText.text
                else -> {
                    callback?.onResult(amount)
                    dismiss()
                }
            }
        }
    }
}
