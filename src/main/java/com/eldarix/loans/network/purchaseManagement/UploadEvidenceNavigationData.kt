package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

/**
 * Object with metadata for Upload Evidence navigation action
 *
 * @property paymentIntentAri ID to identify the payment
 * @property accessCode Access code
 * @property evidenceUploadUrl Url of the evidence upload flow
 * @property trackingV3 Tracking Object
 */
@JsonClass(generateAdapter = true)
public data class UploadEvidenceNavigationData(
    val paymentIntentAri: String,
    val accessCode: String,
    val evidenceUploadUrl: String,
    val trackingV3: TrackingV3?
)
