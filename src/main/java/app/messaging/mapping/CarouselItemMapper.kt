package app.messaging.mapping

import app.database.entity.DatabaseItemWithInteractionsWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/**
 * Rebuilds a stored carousel card: its title row and its buttons, in their stored order, each
 * button carrying the entry as its parent and the card's title item.
 */
internal class CarouselItemMapper(
    private val parentEntryId: String
) : (DatabaseItemWithInteractionsWithRelated) -> TitleItem.TitleItemWithInteractions {
  override fun invoke(item: DatabaseItemWithInteractionsWithRelated): TitleItem.TitleItemWithInteractions {
    val card = item.itemWithInteractions
    val titleItem = TitleItem.DefaultTitleItem(card.title, card.subTitle, card.imageId.ifEmpty { null })
    return TitleItem.TitleItemWithInteractions(
        titleItem,
        item.interactionItems.sortedWith(ParticipantSortComparator()).map {
          OptionItem.TypedOptionItem.TitleOptionItem(
              optionId = it.optionId,
              parentInputId = parentEntryId,
              titleItem = TitleItem.DefaultTitleItem(it.title.orEmpty()),
              parentTitleItem = titleItem
          )
        }
    )
  }
}
