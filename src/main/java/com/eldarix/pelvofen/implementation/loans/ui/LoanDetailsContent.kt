/*
 * Composes the loan details page from a LoanDetailsPageState. LoanScreenFunction wraps the page in
 * the theme, and loanDetailsContent lays out a top spacer, the close bar and a body chosen by the
 * loan state, then stacks whichever popups the loaded state asks for. renderLoanDetailsCard and
 * renderCard build that body from the small text and button helpers at the end. No function
 * changes page state: every tap becomes a CardDetailEvent for the UiEventHandler, and the next
 * state decides what shows. The only local state is whether the card number is masked.
 */
package com.eldarix.pelvofen.implementation.loans.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import app.compose.cards.SplitEligibilityContent
import app.copy.compose2.showDialogSheet
import app.loans.events.CardDetailEvent
import app.loans.events.LoanPresenter
import app.pelvofen.state.CardInfoState
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.TextButton
import events.UiEventHandler
import icons.R as IconR
import loan.details.state.LoanDetailsPageState
import loan.details.state.LoanDetailsState
import com.eldarix.central.R as StringR
import theme.AppTheme
import theme.LocalColors
import theme.LocalDimensions
import theme.TextStyleLocal
import ui.copy.AffirmCopyText

/**
 * The loan page's content under the app theme; the presenter's state is read here, so each new
 * state recomposes the page.
 */
@Composable
internal fun LoanScreenFunction(presenter: LoanPresenter, stateHolder: LoanPage, selectedIndex: Dp) {
  AppTheme {
    // stateHolder.stateHolder is passed as the event handler, and selectedIndex becomes the top
    // padding above the close bar.
    loanDetailsContent(presenter.state, stateHolder.stateHolder, selectedIndex)
  }
}

/**
 * The Debit+ loan details: close bar, then the loaded details (or a spinner while they load), and
 * the edit/cancel, request-plan, smart-buffer and eligible-purchases sheets over them.
 */
@Composable
@JvmName("loanDetailsContent")
fun loanDetailsContent(state: LoanDetailsPageState, eventHandler: UiEventHandler<CardDetailEvent>, topPadding: Dp) {
  // The Box stacks its children: the column is drawn first and each popup after it, so the popups
  // lie over the page.
  Box(
      Modifier
          .fillMaxSize()
          .background(LocalColors.current.backgroundColors.colorBgPagePrimary),
  ) {
    Column(Modifier.fillMaxSize()) {
      // This reserves topPadding above the close bar; zero gives no gap.
      Spacer(Modifier.height(topPadding))
      renderCloseToolbar(eventHandler)
      // busy is true while either a cancel or a checkout is in progress. For example,
      // isCancellingLoan false with isStartingCheckout true still disables the buttons.
      when (val loanDetails = state.loanDetails) {
        is LoanDetailsState.LoanDetailsLoaded -> renderLoanDetailsCard(
            state.cardInfoState,
            loanDetails,
            state.isCancellingLoan || state.isStartingCheckout,
            state.cardInWallet,
            state.canAutofill,
            eventHandler,
        )
        // While the loan loads, a centered spinner fills the rest of the column below the close
        // bar.
        LoanDetailsState.LoanDetailsStateLoading -> LoadingSpinner()
        // Load errors go to the page's error host; a cancelled loan leaves only the close bar.
        else -> Unit
      }
    }
    // Popups need loaded data. For the loading state or any other state the Box ends here, so no
    // popup can show.
    val loaded = state.loanDetails as? LoanDetailsState.LoanDetailsLoaded ?: return@Box
    // Each popup needs both its content and its show flag. Content without the flag, or the flag
    // without content, shows nothing.
    loaded.cancelCtaPopup?.let { sheet ->
      if (loaded.showEditCancelDialog) {
        // The callbacks send the close, edit and cancel events. The sheet stays composed for as
        // long as showEditCancelDialog is true.
        showDialogSheet(
            sheet,
            true,
            { eventHandler.handle(CardDetailEvent.EditCancelDialogCloseClicked) },
            { eventHandler.handle(CardDetailEvent.EditButtonClicked) },
            { eventHandler.handle(CardDetailEvent.CancelButtonClicked) },
        )
      }
    }
    loaded.requestPlanPopup?.let { sheet ->
      if (loaded.showRequestNewPlanDialog) {
        // The first and third callbacks both send RequestPlanDialogCloseClicked, so only the
        // middle one sends RequestPlanButtonClicked.
        showDialogSheet(
            sheet,
            true,
            { eventHandler.handle(CardDetailEvent.RequestPlanDialogCloseClicked) },
            { eventHandler.handle(CardDetailEvent.RequestPlanButtonClicked) },
            { eventHandler.handle(CardDetailEvent.RequestPlanDialogCloseClicked) },
        )
      }
    }
    loaded.learnMoreSection?.let { sheet ->
      if (loaded.showSmartBufferDialog) {
        // All three callbacks send SmartBufferDialogClosed, so any action on this sheet just
        // reports that it was closed.
        showDialogSheet(
            sheet,
            true,
            { eventHandler.handle(CardDetailEvent.SmartBufferDialogClosed) },
            { eventHandler.handle(CardDetailEvent.SmartBufferDialogClosed) },
            { eventHandler.handle(CardDetailEvent.SmartBufferDialogClosed) },
        )
      }
    }
    val splitEligibility = loaded.splitEligibilityDialogState
    // The dialog shows only when the flag is set and the eligibility state is present. A null
    // state keeps it hidden even when the flag asks for it.
    if (loaded.showEligiblePurchaseDialog && splitEligibility != null) {
      // Compose Dialog opens its own window over the page. Back presses and taps outside it call
      // onDismissRequest, which sends the dismissed event.
      Dialog(onDismissRequest = { eventHandler.handle(CardDetailEvent.EligiblePurchaseDialogDismissed) }) {
        Box(Modifier.background(LocalColors.current.backgroundColors.colorBgPagePrimary)) {
          // The content's own close action sends the same dismissed event as the window does.
          SplitEligibilityContent(splitEligibility) {
            eventHandler.handle(CardDetailEvent.EligiblePurchaseDialogDismissed)
          }
        }
      }
    }
  }
}

/**
 * Centers an indeterminate spinner in all the space it is given. It is used both while the loan
 * loads and while the card loads.
 */
@Composable
private fun LoadingSpinner() {
  Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
    CircularProgressIndicator()
  }
}

/** Top bar with the close icon; a tap goes back. */
@Composable
fun renderCloseToolbar(eventHandler: UiEventHandler<CardDetailEvent>) {
  val dimensions = LocalDimensions.current
  Row(
      Modifier
          .fillMaxWidth()
          .height(dimensions.topBarHeight)
          .padding(horizontal = dimensions.horizontalPadding),
      verticalAlignment = Alignment.CenterVertically,
  ) {
    // A tap on the close icon sends BackButtonClicked; the icon has no content description.
    Image(
        painter = painterResource(IconR.drawable.icon_close),
        contentDescription = null,
        modifier = Modifier.clickable { eventHandler.handle(CardDetailEvent.BackButtonClicked) },
    )
  }
}

/**
 * The loaded loan: title and copies, merchant, the card with its actions, the loan's amount and
 * terms, bullets and the shop / edit-or-cancel buttons. busy disables the buttons while a cancel
 * or a checkout runs.
 */
@Composable
fun renderLoanDetailsCard(
    cardInfoState: CardInfoState,
    loaded: LoanDetailsState.LoanDetailsLoaded,
    busy: Boolean,
    cardInWallet: Boolean,
    canAutofill: Boolean,
    eventHandler: UiEventHandler<CardDetailEvent>,
) {
  val dimensions = LocalDimensions.current
  // One link handler is shared by every copy on the card, and it sends the tapped link's value as
  // a LinkClick.
  val onLinkClick: (String) -> Unit = { link -> eventHandler.handle(CardDetailEvent.LinkClick(link)) }
  Column(
      Modifier
          .fillMaxSize()
          .verticalScroll(rememberScrollState())
          .padding(horizontal = dimensions.horizontalPadding),
  ) {
    // Each optional field is drawn only when it is present; a missing one adds no space of its
    // own.
    loaded.title?.let { renderTitleCopy(it, onLinkClick) }
    loaded.subheading?.let { renderSecondaryCopy(it, onLinkClick) }
    loaded.description?.let { renderCopyBlock(it, onLinkClick) }
    loaded.merchantTitle?.let { renderSecondaryCopy(it, onLinkClick) }
    loaded.merchantName?.let { renderBodyText(it) }
    Spacer(Modifier.height(dimensions.sectionSpacing))
    // The card block sits between two section spacers, and its actions are independent of busy.
    renderCard(cardInfoState, cardInWallet, canAutofill, eventHandler)
    Spacer(Modifier.height(dimensions.sectionSpacing))
    // The amount and the remaining time are plain strings, not copies with links.
    renderTitleAndDescription(loaded.loanAmount, loaded.loanExpiresInDisplayable)
    loaded.termsInfoTitle?.let { renderTitleCopy(it, onLinkClick) }
    loaded.termsInfoDescription?.let { renderCopyBlock(it, onLinkClick) }
    // Each terms row pushes description and calculation to opposite ends. With SpaceBetween, a row
    // that has only one of them shows it at the start.
    loaded.termsDetailsList?.forEach { terms ->
      Row(
          Modifier
              .fillMaxWidth()
              .padding(top = dimensions.itemSpacing),
          horizontalArrangement = Arrangement.SpaceBetween,
      ) {
        terms.description?.let { AffirmCopyText(it, style = TextStyleLocal.current.body, onLinkClick = onLinkClick) }
        terms.calculation?.let { AffirmCopyText(it, style = TextStyleLocal.current.body, onLinkClick = onLinkClick) }
      }
    }
    loaded.subtitle?.let { renderCopyBlock(it, onLinkClick) }
    loaded.infoBulletPoints?.forEach { bullet ->
      Row(Modifier.padding(top = dimensions.itemSpacing), verticalAlignment = Alignment.CenterVertically) {
        // The logo is a drawable resource drawn with no content description, followed by a small
        // gap before the bullet's copy.
        bullet.logo?.let { logo ->
          Image(painterResource(logo), null, Modifier.padding(end = dimensions.smallSpacing))
        }
        bullet.copy?.let { AffirmCopyText(it, style = TextStyleLocal.current.body, onLinkClick = onLinkClick) }
      }
    }
    loaded.learnMoreCta?.let {
      // The learn-more link ignores taps while busy. When it is tapped, it only sends
      // SmartBufferLearnMoreClicked.
      renderLinkRow(it, !busy) { eventHandler.handle(CardDetailEvent.SmartBufferLearnMoreClicked) }
    }
    Spacer(Modifier.height(dimensions.sectionSpacing))
    // The shop button is shown only when there is a shop label, and it is disabled while busy.
    loaded.shopAffiliateCta?.let { renderPrimaryButton(it, !busy) { eventHandler.handle(CardDetailEvent.ShopAffiliateCtaClicked) } }
    // This button sends EditCancelButtonClicked; the edit/cancel popup above appears only once the
    // state sets showEditCancelDialog.
    loaded.cancelCta?.let {
      TextButton(
          it,
          { eventHandler.handle(CardDetailEvent.EditCancelButtonClicked) },
          Modifier
              .fillMaxWidth()
              .padding(top = dimensions.itemSpacing),
          ButtonSize.MEDIUM,
          ButtonEmphasis.SECONDARY,
          enabled = !busy,
      )
    }
    // This trailing spacer keeps the last button from sitting flush against the end of the scroll.
    Spacer(Modifier.height(dimensions.sectionSpacing))
  }
}

/**
 * The card: its number hidden until shown, expiry, CVV and the loan's remaining time, with copy,
 * copy-and-shop and wallet actions; a failed load offers a retry.
 */
@Composable
private fun renderCard(
    cardInfoState: CardInfoState,
    cardInWallet: Boolean,
    canAutofill: Boolean,
    eventHandler: UiEventHandler<CardDetailEvent>,
) {
  when (cardInfoState) {
    is CardInfoState.Available -> {
      // Masking lives in composition, not in the presenter. It starts hidden and goes back to
      // hidden whenever this branch leaves composition, for example when the card state passes
      // through Loading and back.
      var hidden by remember { mutableStateOf(true) }
      // The masked form keeps only the last four digits: "4111 1111 1111 1234" becomes "••••
      // 1234". With fewer than four digits all of them are kept, and with none only the dots
      // remain.
      val number = if (hidden) {
        "•••• " + cardInfoState.cardNumber.filter(Char::isDigit).takeLast(4)
      } else {
        cardInfoState.cardNumber
      }
      Column(
          Modifier
              .fillMaxWidth()
              .background(LocalColors.current.backgroundColors.colorBgSurfaceBrandIndigo)
              .padding(LocalDimensions.current.horizontalPadding),
      ) {
        // The holder's name line appears only when fullName is present.
        cardInfoState.fullName?.let { Text(it, color = LocalColors.current.textColors.inverse, style = TextStyleLocal.current.body) }
        Text(number, color = LocalColors.current.textColors.inverse, style = TextStyleLocal.current.title)
        // Expiry and CVV share one line, separated by three spaces; the hidden flag affects only
        // the number.
        Text(
            cardInfoState.expiration + "   " + cardInfoState.cvv,
            color = LocalColors.current.textColors.inverse,
            style = TextStyleLocal.current.body,
        )
        cardInfoState.remainingTime?.let { Text(it, color = LocalColors.current.textColors.inverse, style = TextStyleLocal.current.body) }
      }
      Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        // The label names the next action: "show" while the number is hidden and "hide" while it
        // is shown.
        TextButton(
            stringResource(if (hidden) StringR.string.loan_details_show_number else StringR.string.loan_details_hide_number),
            {
              // The local toggle flips first. ShowCardNumberClicked is then sent on every tap,
              // whether the tap shows the number or hides it.
              hidden = !hidden
              eventHandler.handle(CardDetailEvent.ShowCardNumberClicked)
            },
            size = ButtonSize.SMALL,
            emphasis = ButtonEmphasis.TERTIARY,
        )
        TextButton(
            stringResource(StringR.string.loan_details_copy_card_number),
            { eventHandler.handle(CardDetailEvent.CopyCardNumberClicked) },
            size = ButtonSize.SMALL,
            emphasis = ButtonEmphasis.TERTIARY,
        )
      }
      // The copy button always sends CopyCardCtaClicked; canAutofill changes only its label.
      copyCardButton(canAutofill) { eventHandler.handle(CardDetailEvent.CopyCardCtaClicked) }
      // The wallet flag chooses both the label and the event: GPayAddedClicked when the card is
      // already added, GPayAddClicked otherwise.
      TextButton(
          stringResource(if (cardInWallet) StringR.string.browser_active_card_bottom_sheet_added_google_wallet else StringR.string.add_to_google_pay),
          { eventHandler.handle(if (cardInWallet) CardDetailEvent.GPayAddedClicked else CardDetailEvent.GPayAddClicked) },
          Modifier.fillMaxWidth(),
          ButtonSize.MEDIUM,
          ButtonEmphasis.SECONDARY,
      )
    }
    is CardInfoState.LoadError -> TextButton(
        stringResource(StringR.string.try_again),
        { eventHandler.handle(CardDetailEvent.CardInfoDataRefreshClick) },
        Modifier.fillMaxWidth(),
        ButtonSize.MEDIUM,
        ButtonEmphasis.SECONDARY,
    )
    // While the card loads, the shared spinner shows; any card state other than these three draws
    // nothing.
    CardInfoState.Loading -> LoadingSpinner()
    else -> Unit
  }
}

/** Copies the card for checkout: the autofill label where the browser can fill the card in. */
@Composable
fun copyCardButton(canAutofill: Boolean, onClick: () -> Unit) {
  // A full-width primary button with item spacing above it; the label is the only thing that
  // depends on canAutofill.
  TextButton(
      stringResource(if (canAutofill) StringR.string.loan_details_autofill_card_info else StringR.string.persistent_pan_card_copy_card),
      onClick,
      Modifier
          .fillMaxWidth()
          .padding(top = LocalDimensions.current.itemSpacing),
      ButtonSize.MEDIUM,
      ButtonEmphasis.PRIMARY,
  )
}

/**
 * A full-width, medium, primary button; when enabled is false, the button is disabled.
 */
@Composable
fun renderPrimaryButton(text: String, enabled: Boolean, onClick: () -> Unit) {
  TextButton(text, onClick, Modifier.fillMaxWidth(), ButtonSize.MEDIUM, ButtonEmphasis.PRIMARY, enabled = enabled)
}

/**
 * Link-coloured copy that is clickable as a whole; the click is ignored when enabled is false.
 * Unlike the copy helpers below, it passes no per-link handler.
 */
@Composable
fun renderLinkRow(copy: AffirmCopy, enabled: Boolean, onClick: () -> Unit) {
  AffirmCopyText(
      copy,
      Modifier
          .padding(top = LocalDimensions.current.itemSpacing)
          .clickable(enabled = enabled, onClick = onClick),
      style = TextStyleLocal.current.body,
      color = LocalColors.current.textColors.link,
  )
}

/** The loan's amount above its remaining time; either may be missing. */
@Composable
fun renderTitleAndDescription(title: String?, subtitle: String?) {
  // When both values are null, the column is empty and adds no height.
  Column(Modifier.fillMaxWidth()) {
    title?.let { renderTitleText(it) }
    subtitle?.let { renderSubtitle(it) }
  }
}

/**
 * Title-styled text in the primary colour, with no padding of its own.
 */
@Composable
fun renderTitleText(title: String) {
  Text(title, color = LocalColors.current.textColors.primary, style = TextStyleLocal.current.title)
}

/**
 * Body-styled text in the secondary colour, with no padding of its own.
 */
@Composable
fun renderSubtitle(subtitle: String) {
  Text(subtitle, color = LocalColors.current.textColors.secondary, style = TextStyleLocal.current.body)
}

/**
 * Body-styled primary text with the small top spacing; the merchant name is drawn with it.
 */
@Composable
fun renderBodyText(text: String) {
  Text(
      text,
      Modifier.padding(top = LocalDimensions.current.smallSpacing),
      color = LocalColors.current.textColors.primary,
      style = TextStyleLocal.current.body,
  )
}

/**
 * Title-styled copy with item spacing above it; any link in it goes to onLinkClick.
 */
@Composable
fun renderTitleCopy(copy: AffirmCopy, onLinkClick: (String) -> Unit) {
  AffirmCopyText(
      copy,
      Modifier.padding(top = LocalDimensions.current.itemSpacing),
      style = TextStyleLocal.current.title,
      color = LocalColors.current.textColors.primary,
      onLinkClick = onLinkClick,
  )
}

/**
 * Secondary-coloured body copy with the small spacing; the subheading and merchant title are drawn
 * with it.
 */
@Composable
fun renderSecondaryCopy(copy: AffirmCopy, onLinkClick: (String) -> Unit) {
  AffirmCopyText(
      copy,
      Modifier.padding(top = LocalDimensions.current.smallSpacing),
      style = TextStyleLocal.current.body,
      color = LocalColors.current.textColors.secondary,
      onLinkClick = onLinkClick,
  )
}

/**
 * Primary-coloured body copy with item spacing; the description, terms description and subtitle
 * are drawn with it.
 */
@Composable
fun renderCopyBlock(copy: AffirmCopy, onLinkClick: (String) -> Unit) {
  AffirmCopyText(
      copy,
      Modifier.padding(top = LocalDimensions.current.itemSpacing),
      style = TextStyleLocal.current.body,
      color = LocalColors.current.textColors.primary,
      onLinkClick = onLinkClick,
  )
}
