/*
 * Defines three fixed colours and a theme wrapper that gives its content the MaterialTheme
 * defaults.
 */
package com.pelritia.attendance.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val OnSurfaceVariant = Color(0xFF49454F)
val Green = Color(0xFF2E7D32)
val Outline = Color(0xFF79747E)

@Composable
fun PelritiaTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)
