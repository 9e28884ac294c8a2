/*
 * Chat event callback that starts retryEntryJob for the event in the view model's scope, so invoke
 * returns without waiting.
 */
package app.melmelia

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.drawable2.ChatEvents

class EntryActionHandler(private val viewModel: TelleTixViewModel) : (ChatEvents) -> Unit {
    override fun invoke(entry: ChatEvents) {
        viewModel.viewModelScope.launch { viewModel.retryEntryJob(entry) }
    }
}
