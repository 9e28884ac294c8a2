/*
 * Turns each paging snapshot into one flat list of file attachments. Conversation entry items are
 * sorted with ButtonClickAction and their message formats are read. Only attachment formats are
 * kept, and their attachment lists are joined in that order before going to the wrapped collector.
 */
package app.melmelia

import app.model.EntryModel
import app.chat.getMessageFormat
import chat.feed.TelleTixPagingState
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import kotlinx.coroutines.flow.FlowCollector

class AttachmentsCollector(private val collector: FlowCollector<List<FileAsset>>) :
    FlowCollector<TelleTixPagingState> {

    override suspend fun emit(value: TelleTixPagingState) {
        val attachments = value.itemSnapshotList?.items?.filterIsInstance<EntryModel.ConversationEntryItem>()
            ?.sortedWith(ButtonClickAction())
            ?.mapNotNull {
                getMessageFormat(it)
            }?.mapNotNull {
                if (it is StaticContentFormat.AttachmentsFormat) {
                    it
                } else {
                    null
                }
            }
            ?.mapNotNull {
                it.attachments
            }?.flatten()

        // A missing snapshot or item list still emits an empty list, so each snapshot produces
        // exactly one emission downstream.
        collector.emit(attachments ?: emptyList())
    }
}
