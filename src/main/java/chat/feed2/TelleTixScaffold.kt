/*
 * Builds the body that a scaffold renders inside its padding: a SearchBar that shows the feed
 * title and entries and sends query edits, history removals and entry choices to the given
 * callbacks. Below the search content, a trailing column holds an optional transcript request
 * button and then the options menu. All behaviour comes from the captured constructor values; the
 * class itself keeps no mutable state. A caller must supply the scaffold's inner padding on each
 * invoke, since that is the only value read from the arguments.
 */
package chat.feed2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.stringResource
import app.drawable2.ChatEvents.ChatEvent
import app.drawable2.R
import chat.feed2.OptionsMenuContent
import chat.search.SearchBar
import chat.theme.Dimens
import chat.theme.chatTheme
import chat.widgets.ChatButton
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem

private class TelleTixScaffold(
  private val quickReplies: List<String>,
  private val feedTitle: String?,
  private val entries: List<ChatEvent>,
  private val onQueryChange: (String) -> Unit,
  private val onRemoveQuery: (Int) -> Unit,
  private val onEntrySelected: (ChatEvent) -> Unit,
  private val showTranscriptButton: Boolean,
  private val menuOptions: List<ParticipantClientMenuOptionItem>,
  private val onOptionSelected: (OptionItem) -> Unit,
  private val onTranscriptRequest: () -> Unit,
) : Function4<PaddingValues, Function1<*, *>, Composer?, Int, Unit> {
  override fun invoke(
    innerPadding: PaddingValues,
    function: Function1<*, *>,
    composer: Composer?,
    changed: Int,
  ) {
    // Padding is applied before fillMaxSize, so the search bar fills only the space left inside
    // the scaffold's bars.
    SearchBar(
      quickReplies = quickReplies,
      modifier = Modifier
        .padding(innerPadding)
        .fillMaxSize(),
      title = feedTitle,
      entries = entries,
      onQueryChange = onQueryChange,
      onRemoveQuery = onRemoveQuery,
      onEntrySelected = onEntrySelected
    ) {
      // spacedBy puts itemSpacing between the button and the menu only when both are present; with
      // no button, only the menu shows and no gap is added.
      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.Spacing.itemSpacing),
      ) {
        // When false, neither the ripple override nor the button is composed.
        if (showTranscriptButton) {
          val rippleColor = chatTheme().colors.buttonRipple
          // Every ripple state uses the ripple colour's luminance as its alpha
          val rippleAlpha = rippleColor.luminance()
          // The ripple configuration is provided only around the button, so the options menu below
          // keeps whatever ripple setting surrounds this scaffold.
          CompositionLocalProvider(
            LocalRippleConfiguration provides RippleConfiguration(
              rippleColor,
              RippleAlpha(rippleAlpha, rippleAlpha, rippleAlpha, rippleAlpha),
            )
          ) {
            // The same spacing value is used on all four sides of the button content.
            val buttonPadding = Dimens.Spacing.buttonPadding
            // A click calls onTranscriptRequest directly, with no extra step in between.
            ChatButton(
              Modifier.fillMaxWidth(),
              stringResource(R.string.smi_transcript_request_button),
              onTranscriptRequest,
              chatTheme().colors.buttonBackground,
              chatTheme().colors.buttonContent,
              RoundedCornerShape(Dimens.Corner.button),
              BorderStroke(Dimens.Border.width, chatTheme().colors.buttonBorder),
              contentPadding = PaddingValues(buttonPadding, buttonPadding, buttonPadding, buttonPadding),
            )
          }
        }
        // Always composed, after the button if there is one, with menuOptions and onOptionSelected
        // passed unchanged.
        OptionsMenuContent(menuOptions, onOptionSelected)
      }
    }
  }
}
