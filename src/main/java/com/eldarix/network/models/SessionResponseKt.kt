package com.eldarix.network.models

import datetime.UTC
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date format with the `'T'` separator and no trailing `Z`, interpreted in UTC.
 */
val INCORRECT_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
    // Parsing and formatting use UTC instead of the device's default zone.
    timeZone = UTC
}
