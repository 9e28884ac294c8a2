/*
 * Routes each amount-entry UI event from the loan amount page to the presenter: back navigation,
 * help content, loan confirmation, analytics and keypad input. Any event type not matched here
 * throws UnsupportedOperationException.
 */
package app.renlevel

import app.amount.events.AmountEntryEvent
import app.analytics.events2.AnalyticsEvents
import app.help.HelpCenterComponent
import app.help.HelpScreen
import com.eldarix.checkout.implementation.compose.pages.LoanAmountPresenter
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import navigation3.NavigationMode

/**
 * Consumer for the received Ui Events.
 */
internal class UiEventConsumer(
  private val viewModel: LoanAmountPresenter,
) : Consumer<AmountEntryEvent> {

  override fun accept(uiEvent: AmountEntryEvent) {
    when (uiEvent) {
      AmountEntryEvent.BackButtonClicked -> viewModel.page.onBackPressed()

      AmountEntryEvent.LearnMoreButtonClicked -> {
        // The card checkout product area gets its own help screen; every other area uses the
        // amount screen.
        val screen = if (viewModel.productArea == AnalyticsEvents.pelvoFenArea) {
          HelpScreen.AFFIRM_CARD_CHECKOUT
        } else {
          HelpScreen.AMOUNT
        }
        val faqs = viewModel.contextualFAQList.cachedFaqs(screen)
        val faqPathProvider = viewModel.faqPathProvider
        // With no cached FAQs for that screen, recent articles are loaded behind a loading state
        // and the subscription is kept for disposal; otherwise the FAQ path is appended to
        // navigation.
        if (faqs == null) {
          viewModel.disposables += HelpCenterComponent.HelpCenterComponentDefaults.subscribeWithLoading(viewModel, faqPathProvider.loadRecentArticles())
        } else {
          val page = viewModel.page
          val faqPath = faqPathProvider.faqPath(screen)
          page.navigateWithUpdate(faqPath, NavigationMode.APPEND)
        }
      }

      is AmountEntryEvent.ContinueButtonClicked -> {
        val loanAmountData = viewModel.loanAmountData
        val amount = uiEvent.amount
        val pageData = loanAmountData.loanAmountPageData
        val origin = pageData.origin
        val callback = LoanAmountConfirmAction(viewModel, amount, origin)
        val merchant = pageData.merchant
        val editingCardType = pageData.editingCardType
        // The confirm action built above is handed to the coordinator as its callback, and it also
        // keeps this event's amount for its first analytics event.
        loanAmountData.loanAmountCoordinator.onMerchantPayment(
          merchant,
          amount,
          editingCardType,
          callback,
        )
      }

      is AmountEntryEvent.TrackImpression -> {
        viewModel.trackingGateway.trackPage(uiEvent.event)
      }

      is AmountEntryEvent.TrackInteraction -> {
        // Every interaction event logs the same fixed name, whatever the event carries.
        viewModel.trackingGateway.trackEvent("AmountEntryScreenBackArrow")
      }

      is AmountEntryEvent.KeyboardButtonClick -> {
        // The formatter combines the current entered amount with the pressed key, and its result
        // replaces the entered amount in state.
        viewModel.viewModel.setEnteredAmount(
          viewModel.numberFormatter.pressButton(
            viewModel.viewModel.getState().enteredAmount,
            uiEvent.keyboardButton,
          ),
        )
      }

      else -> throw UnsupportedOperationException("Unsupported UI Event $uiEvent")
    }
  }
}
