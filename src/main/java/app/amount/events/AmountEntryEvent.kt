/*
 * Sealed set of events that an amount-entry screen sends, covering analytics impressions and
 * interactions, keypad presses, continuing with a chosen Money amount, the credits toggle, its
 * tooltip and its error, and back navigation, so a when over it can be checked for exhaustiveness.
 */
package app.amount.events

import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import keyboard.KeyboardKey
import org.joda.money.Money

sealed interface AmountEntryEvent {
  /** [event] names the impression, for example "merchant_boost_impressed". */
  data class TrackImpression(
    val event: String,
  ) : AmountEntryEvent

  /**
   * With no argument, the interaction names the back-arrow element, so a bare TrackInteraction()
   * records that tap.
   */
  data class TrackInteraction(
    val interaction: UserInteractsElement.UiElementName =
      UserInteractsElement.UiElementName("AmountEntryScreenBackArrow"),
  ) : AmountEntryEvent

  data class KeyboardButtonClick(
    val keyboardButton: KeyboardKey,
  ) : AmountEntryEvent

  data class ContinueButtonClicked(
    val amount: Money,
  ) : AmountEntryEvent

  data object LearnMoreButtonClicked : AmountEntryEvent

  data object CreditsToggleClicked : AmountEntryEvent

  data class CreditsTooltipClicked(
    val redemptionCopy: String? = null,
  ) : AmountEntryEvent

  data object CreditsAmountError : AmountEntryEvent

  data object BackButtonClicked : AmountEntryEvent
}
