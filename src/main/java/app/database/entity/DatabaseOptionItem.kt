/*
 * Describes one option: its id, nullable title and value, format type, sortId and parent id.
 */
package app.database.entity

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

data class DatabaseOptionItem(
        @JvmField val optionId: String,
        @JvmField val title: String?,
        @JvmField val type: MessageFormat.FormatType,
        @JvmField val sortId: Int,
        @JvmField val optionValue: String?,
        @JvmField val parentId: String
)
