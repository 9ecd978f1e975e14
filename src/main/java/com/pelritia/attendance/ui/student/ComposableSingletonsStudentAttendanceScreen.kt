/*
 * Holds five composable lambdas, each created once as an object field and drawing fixed content: a
 * caption, a divider, two status lines and a check mark.
 */
package com.pelritia.attendance.ui.student

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelritia.attendance.ui.theme.Green
import com.pelritia.attendance.ui.theme.OnSurfaceVariant
import com.pelritia.attendance.ui.theme.Outline

@Suppress("ktlint", "ktlint:standard:function-naming")
internal object ComposableSingletonsStudentAttendanceScreenKt {
  /**
   * Letter spacing of 1.5 sp is wider than the 1 sp used by the login captions.
   */
  internal val lambda_1: @Composable () -> Unit = {
        Text(text = "SCAN STATUS", style = MaterialTheme.typography.labelSmall, letterSpacing = 1.5.sp, color = OnSurfaceVariant)
    }

  /**
   * Outline at 30% alpha, 1 dp thick; the 12 dp vertical padding adds space above and below the
   * line.
   */
  internal val lambda_2: @Composable () -> Unit = {
        Divider(color = Outline.copy(0.3f), thickness = 1.dp, modifier = Modifier.padding(vertical = 12.dp))
    }

  /**
   * Bold weight comes from a bare TextStyle rather than theme typography; Green also colours the
   * mark in lambda_5.
   */
  internal val lambda_3: @Composable () -> Unit = {
        Text(text = "STATUS: VERIFIED", style = TextStyle(fontWeight = FontWeight.Bold), color = Green)
    }

  internal val lambda_4: @Composable () -> Unit = {
        Text(text = "METHOD: BLE RSSI (High Confidence)", style = MaterialTheme.typography.labelSmall, color = OnSurfaceVariant)
    }

  internal val lambda_5: @Composable () -> Unit = {
        Text(text = "✓", color = Green)
    }
}
