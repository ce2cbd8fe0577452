/*
 * Lists the driver's server messages and opens a tapped one in its own screen. The view model's
 * message LiveData feeds updateMessagesList, which swaps in a new adapter. The adapter's click
 * callback hands an id to openMessage. onResume asks for a refetch, so the list refreshes whenever
 * the screen returns.
 */
package com.belleren.android.driver.ui.activity.driverMessage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.belleren.android.driver.models.messageServer.MessageServer
import com.belleren.android.driver.ui.BaseActivity
import com.belleren.android.driver.ui.activity.showMessage.ShowMessageActivity
import com.belleren.android.driver.ui.adapter.MessageAdapter
import com.belleren.android.driver.databinding.ActivityMessageDriverBinding

class DriverMessageActivity : BaseActivity<ActivityMessageDriverBinding, DriverMessageViewModel>() {

    override val bindingInflater: (LayoutInflater) -> ActivityMessageDriverBinding
        get() = ActivityMessageDriverBinding::inflate
    override val viewModelClass: Class<DriverMessageViewModel>
        get() = DriverMessageViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        //add Adapters
        val listData: MutableLiveData<List<MessageServer.DataDTO>> = viewModel.getMessages()
        // Observing with this activity as owner ties delivery to its lifecycle, so lists arrive
        // only while it is started.
        listData.observe(this) {
            updateMessagesList(it)
        }
    }

    private fun updateMessagesList(list: List<MessageServer.DataDTO>) {
        // A new adapter is built on each emission, and the lambda receives the tapped message's
        // id.
        binding.recyclerView.adapter = MessageAdapter(list) {
            openMessage(it)
        }
    }

    private fun openMessage(id: String) {
        val intent = Intent(this, ShowMessageActivity::class.java)
        intent.putExtra("id_message", id)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // If the view model's init fetch is still loading, its guard turns this call into a no-op.
        viewModel.fetchMessages()
    }

}
