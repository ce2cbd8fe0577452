/*
 * Runs a background job that broadcasts to LocationBroadcastReceiver. About 3 seconds later it
 * enqueues a fresh instance of itself as unique work ".myloc", forming an open-ended chain.
 * REPLACE cancels any pending instance with that name, so at most one is queued.
 */
package com.belleren.android.driver.service

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.belleren.android.driver.receiver.LocationBroadcastReceiver
import timber.log.Timber

class WorkerTimeAlarm(context: Context , workerParams: WorkerParameters) : Worker(
    context, workerParams
) {

    override fun doWork(): Result {
           return try {
               val intent = Intent(applicationContext, LocationBroadcastReceiver::class.java)
               applicationContext.sendBroadcast(intent)
               // Enqueues this worker again after a short delay
               Handler(Looper.getMainLooper()).postDelayed({
                   val request =
                       OneTimeWorkRequestBuilder<WorkerTimeAlarm>().build()
                   WorkManager.getInstance(applicationContext).enqueueUniqueWork(
                       ".myloc",
                       ExistingWorkPolicy.REPLACE,
                       request
                   )
               }, 3_000)
               Result.success()
            } catch (e: Exception) {
                Timber.e(e)
               Result.failure()
         }
    }

}
