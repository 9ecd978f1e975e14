/*
 * Shows only the session id that navigation passed in.
 */
package com.pelritia.attendance.ui.teacher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun TeacherSessionScreen(sessionId: String) = Text(sessionId)
