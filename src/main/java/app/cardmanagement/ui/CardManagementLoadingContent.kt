/*
 * Renders the card management screen body inside a box. A column shows the support button, then
 * either the card controls with an optional issuer notice (when loaded) or the card management
 * menu (when not). The lock card bottom sheet is drawn after the column. Every user action leaves
 * through the single onEvent handler. All displayed values are fixed per instance, since they are
 * private constructor values.
 */
package app.cardmanagement.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.copy.render.CopySpanFactory
import app.pelvofen.callbacks.LinkedBankInfo
import app.pelvofen.callbacks.LockCardPopupCopy
import app.pelvofen.callbacks.SpendingAccountRowType
import app.pelvofen.envelope2.StringResIds
import app.text.link.buildLinkAnnotatedText
import app.capture.StyleStringReplacement
import app.text.replace.buildReplacedSpannable
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.TextStyleLocal as LocalTextStyle
import events.UiEventHandler
import androidx.compose.foundation.layout.BoxScope
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementUiEvent
import com.eldarix.pelvofen.network.copies.AffirmCardIssuerCopy

/**
 * Bundles the screen state and the event handler so the content can be invoked as one composable
 * inside a box.
 */
internal class CardManagementLoadingContent(
  private val presenter: CopySpanFactory,
  private val onEvent: UiEventHandler<CardManagementUiEvent>,
  private val isIssuerNoticeVisible: Boolean,
  private val cardSettings: LockCardPopupCopy,
  private val isLoaded: Boolean,
  private val isCardFrozen: Boolean,
  private val isDebitEnabled: Boolean,
  private val cardLimits: LinkedBankInfo,
  private val cardControls: SpendingAccountRowType,
  private val isReadOnly: Boolean,
  private val showDetails: Boolean,
  private val issuerCopy: AffirmCardIssuerCopy?,
) {
  @Composable
  operator fun BoxScope.invoke() {
    Column(
      modifier = Modifier.background(LocalColors.current.backgroundColors.colorBgPagePrimary)
        .padding(horizontal = LocalCustomDimensions.current.screenHorizontalMargin),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      supportButton(onEvent)

      // The loaded flag picks one of two layouts: controls with the issuer notice, or the menu
      // alone.
      if (isLoaded) {
        cardControlsContent(
          onEvent = onEvent,
          isCardFrozen = isCardFrozen,
          isDebitEnabled = isDebitEnabled,
          cardLimits = cardLimits,
          cardControls = cardControls,
          isReadOnly = isReadOnly,
          showDetails = showDetails,
        )

        // A null issuerCopy leaves out the notice entirely, so no text or link is shown.
        issuerCopy?.let {
          Text(
            text = buildLinkAnnotatedText(
              stringWithIssuerName = buildReplacedSpannable(
                stringResource(StringResIds.card_management_issuer_notice),
                StyleStringReplacement("issuer_name", issuerCopy.issuerName, null),
              ).toString(),
              linkText = "see_details",
              linkRes = StringResIds.card_management_issuer_notice_see_details,
              uriHandler = { onEvent.handle(CardManagementUiEvent.OnIssuerNoticeInfoClicked(issuerCopy)) },
              linkColor = LocalColors.current.textColors.colorTextDefault,
            ),
            style = LocalTextStyle.current.subheadRegular,
          )
        }
      } else {
        cardManagementMenu(onEvent)
      }
    }

    // Shown regardless of the loaded flag; its visibility input comes from isIssuerNoticeVisible.
    LockCardBottomSheet(
      presenter = presenter,
      onEvent = onEvent,
      isIssuerNoticeVisible = isIssuerNoticeVisible,
      cardSettings = cardSettings,
    )
  }
}
