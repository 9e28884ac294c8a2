package com.pelleza.link.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where a linked account stands in micro-deposit or automated verification, with its name on the wire ([json]). */
@Parcelize
enum class LinkAccountVerificationStatus(val json: String) : Parcelable {
    PENDING_AUTOMATIC_VERIFICATION("pending_automatic_verification"),
    PENDING_MANUAL_VERIFICATION("pending_manual_verification"),
    MANUALLY_VERIFIED("manually_verified"),
    AUTOMATICALLY_VERIFIED("automatically_verified"),
    VERIFICATION_EXPIRED("verification_expired"),
    VERIFICATION_FAILED("verification_failed"),
}
