/*
 * On an alarm broadcast, records a reminder for the order at most once. It reads the order id and
 * date extras, opens the Room database named database, and stops if any stored Reminder already
 * has that order id.
 */
package com.belleren.android.driver.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belleren.android.driver.data.db.DataBase;

import java.util.List;

import entity.Reminder;
import logging.AppLogger;
import app.UserSession;
import androidx.room.Room;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields 0, so all such broadcasts share order id 0.
        int orderId = intent.getIntExtra("orderIdReminder", 0);
        long reminderDate = intent.getLongExtra("DateReminder", 0);
        DataBase db_ = Room.databaseBuilder(context, DataBase.class, "database").c().e().d();
        List<Reminder> reminders = db_.getProfileDao().getAll();
        for (Reminder remind : reminders) {
            if (remind.getOrderId() == orderId ){
                return;
            }
        }
        // Only on a first alarm for an order are the user session reset and getCarDao().clear()
        // run before the new Reminder is stored, so a repeat broadcast returns in the loop.
        AppLogger.log("runAlarm");
        UserSession.getInstance().reset();
        db_.getCarDao().clear();
        db_.getProfileDao().insert(new Reminder(orderId, reminderDate));

    }
}
