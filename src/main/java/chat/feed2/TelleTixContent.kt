/*
 * Packages a TelleTixContent call as a lambda object taking a Composer and a changed value, so
 * composition can invoke it again later with the same captured arguments. Every field is set once
 * in the constructor and only read by invoke; no state is kept between calls. The Composer given
 * to invoke is handed straight to TelleTixContent.
 */
package chat.feed2

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem
import app.drawable2.ChatEvents.ChatEvent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Holds every TelleTixContent argument and passes them unchanged on each invoke, including
 * onRetry, which the scaffold content itself does not take.
 */
private class TelleTixContentLambda(
  private val showTranscriptButton: Boolean,
  private val quickReplies: List<String>,
  private val feedTitle: String?,
  private val entries: List<ChatEvent>,
  private val onQueryChange: (String) -> Unit,
  private val onRemoveQuery: (Int) -> Unit,
  private val onEntrySelected: (ChatEvent) -> Unit,
  private val menuOptions: List<ParticipantClientMenuOptionItem>,
  private val onOptionSelected: (OptionItem) -> Unit,
  private val onTranscriptRequest: () -> Unit,
  private val onRetry: () -> Unit,
) :
  Function2<Composer?, Int, Unit> {
  /**
   * The incoming changed value is not read here; each call builds its own flags instead.
   */
  override fun invoke(composer: Composer?, changed: Int) {
    // Named arguments map each field to the parameter of the same name, so the constructor's order
    // does not have to match this call's order.
    TelleTixContent(
      showTranscriptButton = showTranscriptButton,
      quickReplies = quickReplies,
      feedTitle = feedTitle,
      entries = entries,
      onQueryChange = onQueryChange,
      onRemoveQuery = onRemoveQuery,
      onEntrySelected = onEntrySelected,
      menuOptions = menuOptions,
      onOptionSelected = onOptionSelected,
      onTranscriptRequest = onTranscriptRequest,
      onRetry = onRetry,
      composer = composer,
      changed = updateChangedFlags(16781377)
    )
  }
}
