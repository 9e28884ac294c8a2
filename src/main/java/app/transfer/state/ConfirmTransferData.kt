/*
 * Carries the confirm-transfer copy and a button label, and any of its fields may be null.
 */
package app.transfer.state

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class ConfirmTransferData(
    val title: AffirmCopy?,
    val linkedAccountTitle: AffirmCopy?,
    val linkedAccountOption: AffirmCopy?,
    val description: AffirmCopy?,
    val cta: String?,
)
