/*
 * Feed slot model holding a title and a list of FAQ items. Moshi skips the transient type, so it
 * stays FaqSlot.
 */
package com.eldarix.pelvofen.network.edu

import com.eldarix.pelvofen.network.superapp.AffirmarkCopyItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqSlot(
    @Transient
    val type: Type = Type.FaqSlot,
    val title: AffirmarkCopyItem,
    val faq: List<FaqItem>
) : FeedSlot {
    enum class Type {FaqSlot}
}
