/*
 * Builds a TelleTixViewModel from the possibly null conversation id and the dependencies'
 * attachments flow.
 */
package app.telletix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TelleTixViewModelFactory(
    private val conversationId: String?,
    private val dependencies: TelleTixDependencies
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val attachmentsFlow = dependencies.getAttachmentsFlow()
        // Every requested modelClass gets a TelleTixViewModel, cast unchecked to T.
        return TelleTixViewModel(conversationId, attachmentsFlow) as T
    }
}
