/*
 * Holds one routing result linked to its parent entry by parentEntryId; estimatedWaitTime is the
 * only nullable field.
 */
package chat.database

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType

data class RoutingResult(
    @JvmField val id: String,
    @JvmField val recordId: String,
    @JvmField val failureType: RoutingFailureType,
    @JvmField val routingType: RoutingType,
    @JvmField val failureReason: String,
    @JvmField val estimatedWaitTime: EstimatedWaitTime?,
    @JvmField val parentEntryId: String
) {
    /**
     * Replaces the generated text with a Database-prefixed name, listing all seven properties in
     * declaration order.
     */
    override fun toString(): String =
        "DatabaseRoutingResult(id=$id, recordId=$recordId, failureType=$failureType, routingType=$routingType, " +
            "failureReason=$failureReason, estimatedWaitTime=$estimatedWaitTime, parentEntryId=$parentEntryId)"
}
