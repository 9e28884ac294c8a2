/*
 * Holds a payment-progress payload of five AffirmCopy texts and one Float progress value, read and
 * written by PaymentProgressDataJsonAdapter.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentProgressData(
    val paymentsRemaining: AffirmCopy,
    val progress: Float,
    val paidTitle: AffirmCopy,
    val paid: AffirmCopy,
    val remainingTitle: AffirmCopy,
    val remaining: AffirmCopy,
)
