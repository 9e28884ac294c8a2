/*
 * Contract for models that supply locale-dependent key-value tracking data.
 */
package com.eldarix.network.models

import java.util.Locale

interface Trackable {
    fun trackingInfo(locale: Locale): Map<String, Any>
}
