package app.messaging.mapping

import app.database.entity.DatabaseOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * Option rows of a choices message or a carousel card, all under parentId; each item's position in
 * the list is its sortId, so the options read back in the order they arrived.
 */
internal fun mapOptionItems(
    parentId: String,
    optionItems: List<OptionItem.TypedOptionItem>,
    formatType: MessageFormat.FormatType
): List<DatabaseOptionItem> = optionItems.mapIndexed { index, option ->
    DatabaseOptionItem(
        option.optionId,
        option.title,
        formatType,
        index,
        option.titleItem.title,
        parentId
    )
}
