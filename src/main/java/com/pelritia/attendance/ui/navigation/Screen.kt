/*
 * Route strings for each destination. The two parameterised routes declare an {id} placeholder and
 * a createRoute that fills it, so their prefixes must stay identical.
 */
package com.pelritia.attendance.ui.navigation

sealed class Screen(val route: String) {
    object RoleSelection : Screen("role_selection")
    object TeacherLogin : Screen("teacher_login")
    object StudentLogin : Screen("student_login")
    object TeacherSession : Screen("teacher_session/{id}") {
        fun createRoute(sessionId: String) = "teacher_session/$sessionId"
    }
    object StudentAttendance : Screen("student_attendance/{id}") {
        fun createRoute(userId: String) = "student_attendance/$userId"
    }
}
