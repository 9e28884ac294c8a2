package app.messaging.mapping

import app.database.entity.DatabaseOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/**
 * The stored options of a choices message as title options of the entry, in their stored order.
 */
internal fun mapOptions(
    parentEntryId: String,
    options: List<DatabaseOptionItem>
): List<OptionItem.TypedOptionItem> = options.sortedWith(ParticipantSortComparator()).map {
  OptionItem.TypedOptionItem.TitleOptionItem(
      optionId = it.optionId,
      parentInputId = parentEntryId,
      titleItem = TitleItem.DefaultTitleItem(it.title.orEmpty())
  )
}
