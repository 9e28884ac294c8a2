package chat.database

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType

data class RoutingResult(
    val id: String,
    val recordId: String,
    val failureType: RoutingFailureType,
    val routingType: RoutingType,
    val failureReason: String,
    val estimatedWaitTime: EstimatedWaitTime?,
    val parentEntryId: String
) {
    /**
     * Every field is listed here by hand, so new properties must be added to this string. A
     * missing estimatedWaitTime prints "null".
     */
    override fun toString(): String =
        "DatabaseRoutingResult(id=$id, recordId=$recordId, failureType=$failureType, routingType=$routingType, " +
            "failureReason=$failureReason, estimatedWaitTime=$estimatedWaitTime, parentEntryId=$parentEntryId)"
}
