/*
 * Holds one entry ID to acknowledge; @Transient keeps conversationId out of the JSON form.
 */
package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
internal open class AcknowledgementEntry(
    val conversationEntryId: String,
    @Transient
    val conversationId: UUID? = null,
)
