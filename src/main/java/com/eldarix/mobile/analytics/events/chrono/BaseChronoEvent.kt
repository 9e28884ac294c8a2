/*
 * Holds one analytics event record, with its page, device, app and session context, for reading
 * and writing as JSON through the Moshi adapter generated from the annotation below.
 */
package com.eldarix.mobile.analytics.events.chrono

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

/**
 * Only eventName, timestamp, sequence, deviceId, appName, domainUrl, pageName, productArea and
 * language have no default, so callers must pass them, and the generated adapter rejects JSON
 * missing any of them; every other field defaults to null when omitted.
 */
@JsonClass(generateAdapter = true)
public data class BaseChronoEvent(
    public val eventName: String,
    public val timestamp: String,
    public val sequence: Int,
    public val deviceId: String,
    public val appName: String,
    public val domainUrl: String,
    public val userAri: String? = null,
    public val pageName: String,
    public val pageUrl: String? = null,
    public val productArea: String,
    public val deviceConnectionType: String? = null,
    public val deviceManufacturer: String? = null,
    public val deviceModel: String? = null,
    public val deviceOs: String? = null,
    public val deviceOsVersion: String? = null,
    public val deviceCategory: String? = null,
    public val appVersion: String? = null,
    public val appBuild: String? = null,
    public val sessionAri: String? = null,
    public val metadata: EventMetadata? = null,
    public val metadataType: String? = null,
    public val metadataId: String? = null,
    public val previousPage: String? = null,
    public val previousClickElementName: String? = null,
    public val merchantAri: String? = null,
    public val checkoutAri: String? = null,
    public val chargeAri: String? = null,
    public val jaldelinAri: String? = null,
    public val deviceScreenSize: String? = null,
    public val language: String,
)
