/*
 * Records one routing work type, tied to its parent entry through parentEntryId.
 */
package chat.database

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType

data class RoutingWorkResult(
    @JvmField val id: String,
    @JvmField val workType: RoutingWorkType,
    @JvmField val parentEntryId: String
) {
    /**
     * Prints a Database-prefixed name instead of the generated class name.
     */
    override fun toString(): String =
        "DatabaseRoutingWorkResult(id=$id, workType=$workType, parentEntryId=$parentEntryId)"
}
