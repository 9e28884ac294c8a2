package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.util

import android.os.Build
import java.util.Locale

/**
 * [Build.MODEL] may already be a combination of the manufacturer and model (e.g. Samsung Galaxy S23),
 * so if it contains the manufacturer we leave it untouched
 */
internal class DeviceUtils {
    fun getDeviceModel() = with(Build.MODEL) {
        val manufacturer = Build.MANUFACTURER
        val modelName = this
        // Case-insensitive check: model "Pixel 7" with manufacturer "Google" gives "Google Pixel
        // 7", while "Samsung Galaxy S23" stays unchanged.
        if (modelName.lowercase(Locale.ROOT).contains(manufacturer.lowercase(Locale.ROOT))) modelName
        else "$manufacturer $modelName"
    }
}
