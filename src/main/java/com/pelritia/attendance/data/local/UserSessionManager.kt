/*
 * Stores the logged-in role and user id in private shared preferences and reads them back as role
 * checks.
 */
package com.pelritia.attendance.data.local

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserSessionManager @Inject constructor(@ApplicationContext context: Context) {
    private val prefs = context.getSharedPreferences("user_session", Context.MODE_PRIVATE)

    /**
     * Only the exact string TEACHER matches; with no saved role both checks are false.
     */
    val isTeacherLoggedIn get() = prefs.getString("role", null) == "TEACHER"

    val isStudentLoggedIn get() = prefs.getString("role", null) == "STUDENT"

    /**
     * Empty string when no login has been saved.
     */
    fun getUserId() = prefs.getString("user_id", null).orEmpty()

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so
     * reads right after see the new values.
     */
    fun saveLogin(role: String, userId: String) = prefs.edit().putString("role", role).putString("user_id", userId).apply()
}
