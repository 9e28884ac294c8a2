/*
 * Holds the optional copy carried by RefundMatchState.DataAvailable, all defaulting to null.
 */
package app.refund.copy

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class CopyInfo(
    val title: AffirmCopy? = null,
    val merchantRefundInfo: AffirmCopy? = null,
    val disclaimer: AffirmCopy? = null,
    val moreInformation: AffirmCopy? = null,
    val cta: String? = null,
)
