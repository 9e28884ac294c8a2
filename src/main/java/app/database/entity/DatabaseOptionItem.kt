package app.database.entity

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * title and optionValue may be null; type reuses MessageFormat.FormatType.
 */
data class DatabaseOptionItem(
        val optionId: String,
        val title: String?,
        val type: MessageFormat.FormatType,
        val sortId: Int,
        val optionValue: String?,
        val parentId: String
)
