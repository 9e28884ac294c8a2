/*
 * When a chat event is chosen from search, it records a non-blank query in recent history, then
 * opens TelleTix focused on that entry.
 */
package chat.feed2

import app.drawable2.ChatEvents.ChatEvent
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination

private class EntrySelectReference(private val receiver: SearchViewModel) :
  (ChatEvent) -> Unit {
  override fun invoke(entry: ChatEvent) {
    with(receiver) {
      searchQueryFlow.query.value.takeIf(String::isNotBlank)?.run {
        // Appends to the end, so the same query can appear more than once.
        recentSearchHistory.state.value = recentSearchHistory.state.value + this
      }
      onNavigate(TelleTixDestination.TelleTix(focusMessage = entry.entry.entryId))
    }
  }
}
