/*
 * Shows a single message. The id from the "id_message" extra and the session token go to
 * MessageViewModel.getMessage. The first entry of the returned data is bound to the layout, and
 * links in the message text are made tappable.
 */
package com.belleren.android.driver.activity.messageServer.showMessage;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import androidx.lifecycle.Observer;

import com.belleren.android.driver.R;
import com.belleren.android.driver.struct.ShowMessage;
import com.belleren.android.driver.util.BaseActivity;

import databinding.ShowMessageBinding;

import common.UserSession;
import messages.MessageViewModel;

public class ShowMessageActivity extends BaseActivity<ShowMessageBinding, MessageViewModel> implements Observer<ShowMessage> {

    UserSession session;
    @Override
    public int getLayoutId() {
        return R.layout.activity_show_message;
    }

    @Override
    public Class getViewModelClass() {
        return MessageViewModel.class;
    }

    @Override
    public void onChanged(ShowMessage showMessage) {
       // Only data.get(0) is shown, and an empty list throws IndexOutOfBoundsException here.
       binding.setMessage(showMessage.data.get(0));
        // LinkMovementMethod makes link spans in messageText respond to taps, which plain text
        // binding does not do.
        binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = UserSession.getInstance();

        // getStringExtra returns null when the activity starts without the "id_message" extra.
        String id_message= getIntent().getStringExtra("id_message");

        viewModel.getMessage(session.getToken(),id_message).observe(this,this);

    }
}
