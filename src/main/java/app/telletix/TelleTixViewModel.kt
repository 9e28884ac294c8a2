package app.telletix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

// ViewModel holding the attachments of the chat feed screen and the index of the selected one.
class TelleTixViewModel(
  val attachmentId: String?,
  attachments: Flow<List<FileAsset>>
) : ViewModel() {

  val attachments: StateFlow<List<FileAsset>> =
    attachments
      .stateIn(viewModelScope, SharingStarted.Lazily, initialValue = emptyList())

  // Index of the attachment whose id is attachmentId, -1 when it is not in the list.
  val selectedIndex: StateFlow<Int> = AttachmentIndexFlow(this.attachments, this).stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = 0)

  private class AttachmentIndexFlow(
    private val attachmentFlow: StateFlow<List<FileAsset>>,
    private val viewModel: TelleTixViewModel
  ) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
      attachmentFlow.collect(IndexFinder(collector, viewModel))
    }

    private class IndexFinder(
      private val collector: FlowCollector<Int>,
      private val viewModel: TelleTixViewModel
    ) : FlowCollector<List<FileAsset>> {
      override suspend fun emit(value: List<FileAsset>) {
        collector.emit(value.indexOfFirst { it.id == viewModel.attachmentId })
      }
    }
  }
}
