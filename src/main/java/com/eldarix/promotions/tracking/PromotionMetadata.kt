/*
 * Event metadata for a promoted offer: its position in a module, offerAri, and optional clickId
 * and creativeUuid. It overrides hashCode and toString but keeps the generated equals, which
 * compares the same five properties, so equal objects still hash alike.
 */
package com.eldarix.promotions.tracking

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class PromotionMetadata(
    val eventType: String = "PromotionMetadata",
    val positionInModule: Int,
    val offerAri: String,
    val clickId: String? = null,
    val creativeUuid: String? = null
) : EventMetadata {
    // Hashed and printed with offerAri ahead of positionInModule.
    override fun hashCode(): Int {
        // Uses the usual times-31 fold; a null clickId or creativeUuid contributes 0 at its step
        // rather than throwing.
        var result = eventType.hashCode()
        result = result * 31 + offerAri.hashCode()
        result = result * 31 + positionInModule.hashCode()
        result = result * 31 + (clickId?.hashCode() ?: 0)
        result = result * 31 + (creativeUuid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PromotionMetadata(eventType=$eventType, offerAri=$offerAri, positionInModule=$positionInModule, " +
            "clickId=$clickId, creativeUuid=$creativeUuid)"
}
