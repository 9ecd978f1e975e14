/*
 * Application class that takes part in Hilt injection and hands WorkManager a default
 * configuration, built anew on each read.
 */
package com.pelritia.attendance

import android.app.Application
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class AttendanceApp : Hilt_AttendanceApp(), Configuration.Provider {
    override val workManagerConfiguration get() = Configuration.Builder().build()
}
