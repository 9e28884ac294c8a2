package app.melmelia

import Fw.f0_2
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect reads flow.d and emits one flattened attachment list for every paging snapshot.
 */
class AttachmentsFlow(private val flow: f0_2) : Flow<List<FileAsset>> {

    override suspend fun collect(collector: FlowCollector<List<FileAsset>>) {
        flow.d.collect(AttachmentsCollector(collector))
    }
}
