package app.melmelia

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import chat.feed.TelleTixPagingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect reads the paging state and emits one flattened attachment list for every paging snapshot.
 */
class AttachmentsFlow(private val flow: Flow<TelleTixPagingState>) : Flow<List<FileAsset>> {

    override suspend fun collect(collector: FlowCollector<List<FileAsset>>) {
        flow.collect(AttachmentsCollector(collector))
    }
}
