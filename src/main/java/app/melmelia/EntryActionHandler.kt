package app.melmelia

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ui.components.FeedItem.ChatEvent

class EntryActionHandler(private val viewModel: TelleTixViewModel) : (ChatEvent) -> Unit {
    override fun invoke(entry: ChatEvent) {
        // Each call launches its own retry coroutine; repeated calls are not deduplicated.
        viewModel.viewModelScope.launch { RetryEntryJob(entry, viewModel).run() }
    }
}
