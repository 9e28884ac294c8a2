/*
 * Holds the optional header, description and CTA text for refund copy states.
 */
package app.refund.copy

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class RefundCopy(
    val header: AffirmCopy? = null,
    val description: AffirmCopy? = null,
    val cta: String? = null,
)
