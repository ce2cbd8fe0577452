package com.belleren.android.driver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Target of the broadcast the messaging service sends for every push message that carries data.
 * The broadcast has no extras and nothing in the app reads its arrival, so there is nothing to do.
 */
public class NotificationReceiver extends BroadcastReceiver {

    /**
     * onReceive runs on the main thread, so any work added here must stay short or be handed off.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
