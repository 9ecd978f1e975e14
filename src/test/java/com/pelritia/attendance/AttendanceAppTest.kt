/*
 * Robolectric tests that drive either the launcher activity or a plain ComponentActivity hosting
 * the nav graph. They find nodes by substring text and check navigation, the saved session, the
 * requested permissions and the single sync job. Preferences and WorkManager state live in the
 * shared application, so they carry over between activity starts within a test.
 */
package com.pelritia.attendance

import android.Manifest.permission.*
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.pelritia.attendance.data.local.UserSessionManager
import com.pelritia.attendance.ui.navigation.AttendanceNavGraph
import com.pelritia.attendance.ui.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AttendanceAppTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<AttendanceApp>()

    /**
     * Substring matching lets SESSION_ match a session id whatever its timestamp.
     */
    private fun node(text: String) = compose.onNodeWithText(text, substring = true)

    /**
     * setup runs the activity through create, start and resume, so its content is composed before
     * any node lookups.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * Composes the nav graph alone at the given route, without the launcher activity.
     */
    private fun open(route: String) = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        .apply { setContent { AttendanceNavGraph(route) } }

    /**
     * Reads the permissions from the activity's most recent permission request, as recorded by
     * Robolectric's shadow.
     */
    private fun requested(activity: ComponentActivity) = shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()

    @Test
    fun teacherLogsInAndRestartOpensSessionWithOneSyncAskingOnlyMissingPermissions() {
        val first = start()
        // Nothing is granted yet, so all four permissions are requested.
        assertEquals(listOf(BLUETOOTH_SCAN, BLUETOOTH_CONNECT, CAMERA, POST_NOTIFICATIONS), requested(first.get()))
        node("STAFF ID").performTextInput("T-EL1121")
        node("PASSWORD").performTextInput("pw")
        node("LOGIN").performClick()
        node("SESSION_").assertExists()
        first.destroy()
        // CAMERA is granted before the restart, so the next request must leave it out.
        shadowOf(app).grantPermissions(CAMERA)
        val restarted = start().get()
        // The stored teacher login makes the restart open the session screen without logging in
        // again.
        node("SESSION_").assertExists()
        assertEquals(listOf(BLUETOOTH_SCAN, BLUETOOTH_CONNECT, POST_NOTIFICATIONS), requested(restarted))
        // Two starts must still leave exactly one periodic_sync entry.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("periodic_sync").get().size)
        // The saved id is the typed staff id, not the SESSION_ token shown on screen.
        assertEquals(true to "T-EL1121", UserSessionManager(app).run { isTeacherLoggedIn to getUserId() })
    }

    @Test
    fun roleChoicesOpenTheirLoginsAndStudentLoginOpensAttendanceCard() {
        val activity = open(Screen.RoleSelection.route)
        node("Teacher").performClick()
        node("STAFF ID").assertExists()
        // Back returns from teacher login to role selection.
        activity.onBackPressedDispatcher.onBackPressed()
        node("Student").performClick()
        node("ADMISSION NUMBER").performTextInput("1234A0567X")
        // The password is still blank, so this press must not navigate.
        node("LOGIN").performClick()
        node("SCAN STATUS").assertDoesNotExist()
        node("PASSWORD").performTextInput("pw")
        node("LOGIN").performClick()
        // The admission number appears as the screen heading, which shows that the typed id became
        // the route argument.
        listOf("1234A0567X", "SCAN STATUS", "STATUS: VERIFIED", "METHOD: BLE RSSI", "✓").forEach { node(it).assertExists() }
        assertEquals(true to "1234A0567X", UserSessionManager(app).run { isStudentLoggedIn to getUserId() })
    }

    @Test
    fun teacherSessionShowsItsId() {
        // Starting at a filled-in route exercises the default-argument path in AttendanceNavGraph.
        open(Screen.TeacherSession.createRoute("SESSION_42"))
        node("SESSION_42").assertExists()
    }
}
