/*
 * Shows the student's id as a heading above a card whose content comes from five composable
 * lambdas, called in order.
 */
package com.pelritia.attendance.ui.student

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun StudentAttendanceScreen(userId: String) = Column {
    Text(userId)
    Card {
        with(ComposableSingletonsStudentAttendanceScreenKt) {
            lambda_1()
            lambda_2()
            lambda_3()
            lambda_4()
            lambda_5()
        }
    }
}
