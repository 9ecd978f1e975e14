package com.pelritia.attendance

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.pelritia.attendance.core.ble.BlePermissionHelper
import com.pelritia.attendance.core.sync.SyncManager
import com.pelritia.attendance.data.local.UserSessionManager
import com.pelritia.attendance.ui.navigation.AttendanceNavGraph
import com.pelritia.attendance.ui.navigation.Screen
import com.pelritia.attendance.ui.theme.PelritiaTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Single Activity of the app.
 *
 * Picks the start destination from the build's role and the saved login state:
 *   - TEACHER → TEACHER_LOGIN or TEACHER_SESSION
 *   - STUDENT → STUDENT_LOGIN or STUDENT_ATTENDANCE
 *   - anything else → ROLE_SELECTION
 *
 * On startup it also schedules periodic sync and requests BLE, Camera
 * and notification permissions.
 */
@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var sessionManager: UserSessionManager

    @Inject
    lateinit var syncManager: SyncManager

    /**
     * Registered as a field because registration must happen before the Activity is started. The
     * result callback ignores grants and denials, so startup goes on either way.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: Hilt fills the @Inject fields inside super.onCreate, so touching them
        // earlier throws for an uninitialized lateinit.
        super.onCreate(savedInstanceState)

        // Schedule periodic background sync
        syncManager.schedulePeriodicSync()

        // Request permissions
        requestAppPermissions()

        // Only the exact strings "TEACHER" and "STUDENT" select a role flow. Any other value opens
        // role selection.
        val startDestination = when (BuildConfig.APP_ROLE) {
            "TEACHER" -> {
                // Each launch builds a new id, "SESSION_" plus the current milliseconds. Reopening
                // the app never resumes an earlier session id.
                if (sessionManager.isTeacherLoggedIn) {
                    // Already logged in: open a session with a timestamp-based id
                    Screen.TeacherSession.createRoute("SESSION_${System.currentTimeMillis()}")
                } else {
                    Screen.TeacherLogin.route
                }
            }
            "STUDENT" -> {
                if (sessionManager.isStudentLoggedIn) {
                    // The saved user id becomes part of the route, so the screen receives it as a
                    // navigation argument.
                    Screen.StudentAttendance.createRoute(sessionManager.getUserId())
                } else {
                    Screen.StudentLogin.route
                }
            }
            else -> Screen.RoleSelection.route
        }

        setContent {
            PelritiaTheme {
                AttendanceNavGraph(startDestination = startDestination)
            }
        }
    }

    /**
     * Collects BLE, camera and, on Android 13+, notification permissions, then asks only for those
     * not yet granted.
     */
    private fun requestAppPermissions() {
        val requiredPermissions = mutableListOf<String>()

        // BLE Permissions
        requiredPermissions.addAll(BlePermissionHelper.getRequiredBlePermissions())
        
        // Camera Permission
        requiredPermissions.add(Manifest.permission.CAMERA)

        // Notification permission (Android 13+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is left out on
            // older devices.
            requiredPermissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }

        // If everything is already granted, the list is empty and no dialog is shown.
        val permissionsToRequest = requiredPermissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }

        if (permissionsToRequest.isNotEmpty()) {
            permissionLauncher.launch(permissionsToRequest.toTypedArray())
        }
    }
}
