/*
 * Schedules one named periodic background job through WorkManager that runs SyncWorker every 15
 * minutes; the worker reports success each run without doing any work.
 */
package com.pelritia.attendance.core.sync

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SyncManager @Inject constructor(@ApplicationContext private val context: Context) {
    fun schedulePeriodicSync() {
        // With KEEP under the unique name, later calls leave the existing schedule in place, so
        // repeated scheduling still yields a single periodic_sync entry.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "periodic_sync", ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<SyncWorker>(15, TimeUnit.MINUTES).build(),
        )
    }
}

class SyncWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork() = Result.success()
}
