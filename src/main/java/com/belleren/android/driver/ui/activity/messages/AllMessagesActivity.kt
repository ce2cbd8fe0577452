/*
 * Shows every message in a list, sets the toolbar title and shows each error message as a toast.
 * The adapter gets the list object held by messagesLiveData at setup. Later emissions only call
 * notifyDataSetChanged, so new data appears only if the view model changes that same list in
 * place.
 */
package com.belleren.android.driver.ui.activity.messages

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.ActivityAllMessagesBinding
import com.belleren.android.driver.ui.BaseActivity
import com.belleren.android.driver.ui.adapter.AllMessagesAdapter
import com.belleren.android.driver.util.SystemUiUtils

class AllMessagesActivity : BaseActivity<ActivityAllMessagesBinding, AllMessagesActivityViewModel>() {
    override val bindingInflater: (LayoutInflater) -> ActivityAllMessagesBinding = ActivityAllMessagesBinding::inflate
    override val viewModelClass: Class<AllMessagesActivityViewModel> = AllMessagesActivityViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        binding.toolbarInclude.titleText.setText(R.string.txt_messages)

        initList()

        viewModel.errorLiveData.observe(this) {
            SystemUiUtils.showToast(this, it)
        }
    }

    fun initList() = with(binding.messagesList) {
        layoutManager = LinearLayoutManager(this@AllMessagesActivity)
        setHasFixedSize(true)
        // The value is not null here because the view model creates this live data with its list.
        // The adapter keeps that list reference.
        val adapter = AllMessagesAdapter(viewModel.messagesLiveData.value!!)
        this.adapter = adapter

        // There is no diffing, so each emission redraws every row.
        viewModel.messagesLiveData.observe(this@AllMessagesActivity) {
            adapter.notifyDataSetChanged()
        }

    }
}
