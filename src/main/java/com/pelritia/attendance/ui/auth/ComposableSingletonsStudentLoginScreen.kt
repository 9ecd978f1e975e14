/*
 * Holds four composable lambdas, each drawing one fixed Text; as object fields they are built once
 * and shared by all callers.
 */
package com.pelritia.attendance.ui.auth

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.pelritia.attendance.ui.theme.OnSurfaceVariant

@Suppress("ktlint", "ktlint:standard:function-naming")
internal object ComposableSingletonsStudentLoginScreenKt {
  /**
   * Captions here and at lambda_3 use labelSmall with 1 sp letter spacing in OnSurfaceVariant.
   */
  internal val lambda_1: @Composable () -> Unit = {
        Text(text = "ADMISSION NUMBER", style = MaterialTheme.typography.labelSmall, letterSpacing = 1.sp, color = OnSurfaceVariant)
    }

  /**
   * copy(0.4f) sets OnSurfaceVariant's alpha to 0.4, the faint tone lambda_4 shares.
   */
  internal val lambda_2: @Composable () -> Unit = {
        Text(text = "1234A0567X", color = OnSurfaceVariant.copy(0.4f))
    }

  internal val lambda_3: @Composable () -> Unit = {
        Text(text = "PASSWORD", style = MaterialTheme.typography.labelSmall, letterSpacing = 1.sp, color = OnSurfaceVariant)
    }

  internal val lambda_4: @Composable () -> Unit = {
        Text(text = "Enter your password", color = OnSurfaceVariant.copy(0.4f))
    }
}
