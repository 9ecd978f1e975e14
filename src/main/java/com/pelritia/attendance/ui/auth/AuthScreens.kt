/*
 * Compose screens for picking a role and logging in. Both login screens share one form that keeps
 * the typed id and password in remembered state. When both fields are non-blank, the form saves
 * the role and id to the session store and then calls back for navigation. The teacher screen
 * ignores the typed id and passes a SESSION_ token built from the current time in milliseconds.
 * The student screen passes the id itself.
 */
package com.pelritia.attendance.ui.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.pelritia.attendance.data.local.UserSessionManager
import com.pelritia.attendance.ui.navigation.Screen

/**
 * Hands back the target Screen object rather than a route, so the caller decides how to navigate.
 */
@Composable
fun RoleSelectionScreen(onRoleSelected: (Screen) -> Unit) = Column {
    Button({ onRoleSelected(Screen.TeacherLogin) }) { Text("Teacher") }
    Button({ onRoleSelected(Screen.StudentLogin) }) { Text("Student") }
}

@Composable
fun TeacherLoginScreen(onLoggedIn: (String) -> Unit) = with(ComposableSingletonsTeacherLoginScreenKt) {
    // The session id differs on each login because it carries the millisecond clock, while the
    // saved user id stays the typed staff id.
    LoginForm("TEACHER", lambda_1, lambda_2, lambda_3, lambda_4) { onLoggedIn("SESSION_${System.currentTimeMillis()}") }
}

@Composable
fun StudentLoginScreen(onLoggedIn: (String) -> Unit) = with(ComposableSingletonsStudentLoginScreenKt) {
    LoginForm("STUDENT", lambda_1, lambda_2, lambda_3, lambda_4, onLoggedIn)
}

@Composable
private fun LoginForm(
    role: String,
    idLabel: @Composable () -> Unit,
    idHint: @Composable () -> Unit,
    passwordLabel: @Composable () -> Unit,
    passwordHint: @Composable () -> Unit,
    onLoggedIn: (String) -> Unit,
) = Column {
    val context = LocalContext.current
    // remember keeps the typed text across recompositions of this form.
    var id by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    OutlinedTextField(id, { id = it }, label = idLabel, placeholder = idHint)
    OutlinedTextField(
        password, { password = it }, label = passwordLabel, placeholder = passwordHint,
        visualTransformation = PasswordVisualTransformation(),
    )
    Button({
        // isNotBlank treats whitespace-only input as empty, so with either field blank the press
        // saves nothing and does not navigate.
        if (id.isNotBlank() && password.isNotBlank()) {
            // Builds a new UserSessionManager over the same user_session file; the role string
            // must be TEACHER or STUDENT for the login checks to match.
            UserSessionManager(context).saveLogin(role, id)
            onLoggedIn(id)
        }
    }) { Text("LOGIN") }
}
