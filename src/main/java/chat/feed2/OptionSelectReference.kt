/*
 * Handles a chosen option item by sending it as a reply through the view model first, then
 * navigating back to TelleTix with no focused message.
 */
package chat.feed2

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination

private class OptionSelectReference(private val receiver: SearchViewModel) :
  (OptionItem) -> Unit {
  override fun invoke(optionItem: OptionItem) {
    with(receiver) {
      sendReply(optionItem)
      onNavigate(TelleTixDestination.TelleTix(null))
    }
  }
}
