/*
 * Lists the driver's server messages. On create and again on each resume, it asks MessageViewModel
 * for messages, using the session token as a Bearer value, and observes the result. Each emission
 * rebuilds a MessageAdapter over the message data. A tapped item's string id is passed on to
 * ShowMessageActivity.
 */
package com.belleren.android.driver.activity.messageServer;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belleren.android.driver.R;
import com.belleren.android.driver.activity.messageServer.showMessage.ShowMessageActivity;
import com.belleren.android.driver.models.messageServer.MessageServer;
import com.belleren.android.driver.util.BaseActivity;
import com.belleren.android.driver.util.ItemClickListener;

import databinding.MessageDriverBinding;

import java.util.List;

import common.UserSession;
import messages.MessageAdapter;
import messages.MessageViewModel;

/**
 * Serving as both the LiveData observer and the adapter's click listener lets this one instance
 * receive both the data and the item taps.
 */
public class MessageDriverActivity extends BaseActivity<MessageDriverBinding, MessageViewModel> implements Observer<com.belleren.android.driver.models.messageServer.MessageServer>, ItemClickListener<String> {

    private UserSession session;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_driver;
    }

    @Override
    public Class getViewModelClass() {
        return MessageViewModel.class;
    }

    @Override
    public void onItemClick(String element) {
        // The String from the adapter is forwarded unchanged under the "id_message" key, which
        // ShowMessageActivity reads back.
        Intent intent=new Intent(this, ShowMessageActivity.class);
        intent.putExtra("id_message",element);
        startActivity(intent);
    }

    @Override
    public void onChanged(MessageServer messageServer) {
        List<MessageServer.DataDTO> dataDTO = messageServer.data;
        // A new adapter replaces the old one on every emission, so the list shows the latest data.
        // Passing this makes each tap call onItemClick.
        MessageAdapter adapter = new MessageAdapter(dataDTO,this);
        binding.messagesList.setAdapter(adapter);
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        session = UserSession.getInstance();
        viewModel.getMessages("Bearer "+session.getToken()).observe(this,this);
        // LiveData waits until the activity is started before it delivers, so the layout manager
        // is in place before any adapter arrives.
        binding.messagesList.setLayoutManager(new LinearLayoutManager(getBaseContext()));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Asks again each time the screen returns to the foreground, for example after
        // ShowMessageActivity closes, and observes the LiveData it returns.
        viewModel.getMessages("Bearer "+session.getToken()).observe(this,this);
    }
}
