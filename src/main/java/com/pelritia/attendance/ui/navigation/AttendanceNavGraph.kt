/*
 * Builds the navigation graph from a start route string. Login callbacks push the session or
 * attendance route, and those two destinations read their id argument back out. A start route that
 * already carries an id is turned into its pattern, with the id supplied as the argument default.
 */
package com.pelritia.attendance.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.pelritia.attendance.ui.auth.RoleSelectionScreen
import com.pelritia.attendance.ui.auth.StudentLoginScreen
import com.pelritia.attendance.ui.auth.TeacherLoginScreen
import com.pelritia.attendance.ui.student.StudentAttendanceScreen
import com.pelritia.attendance.ui.teacher.TeacherSessionScreen

/** A start route with its id filled in starts at its pattern, the id as default. */
@Composable
fun AttendanceNavGraph(startDestination: String) {
    val navController = rememberNavController()
    // substringAfter with an empty fallback: for teacher_session/SESSION_42 the default is
    // SESSION_42; for role_selection it is empty.
    val id = listOf(navArgument("id") { defaultValue = startDestination.substringAfter('/', "") })
    // replaceAfter swaps everything after the first slash for {id}, e.g.
    // teacher_session/SESSION_42 becomes teacher_session/{id}, matching the registered pattern;
    // routes without a slash pass through unchanged.
    NavHost(navController, startDestination.replaceAfter('/', "{id}")) {
        composable(Screen.RoleSelection.route) { RoleSelectionScreen { navController.navigate(it.route) } }
        composable(Screen.TeacherLogin.route) {
            TeacherLoginScreen { navController.navigate(Screen.TeacherSession.createRoute(it)) }
        }
        composable(Screen.StudentLogin.route) {
            StudentLoginScreen { navController.navigate(Screen.StudentAttendance.createRoute(it)) }
        }
        // Both destinations share the same default, and a route navigated to with a real id
        // overrides it.
        composable(Screen.TeacherSession.route, id) { TeacherSessionScreen(it.arguments!!.getString("id")!!) }
        composable(Screen.StudentAttendance.route, id) { StudentAttendanceScreen(it.arguments!!.getString("id")!!) }
    }
}
