/*
 * Picks the runtime permissions that Bluetooth scanning needs on the running Android version.
 */
package com.pelritia.attendance.core.ble

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.os.Build

object BlePermissionHelper {
    /**
     * From Android 12 (API S) the two Bluetooth permissions replace fine location, which older
     * versions need for BLE scans.
     */
    fun getRequiredBlePermissions() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) listOf(BLUETOOTH_SCAN, BLUETOOTH_CONNECT)
        else listOf(ACCESS_FINE_LOCATION)
}
