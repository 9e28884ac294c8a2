/*
 * Routes each full-screen takeover event to tracking, page navigation or a use case, all reached
 * through the presenter's fields. Close clicks and closing popup actions track a name and then
 * restart the page's flow. Other popup actions open the card tab, the bank-linking paywall or the
 * card-activation load. A loaded popup tracks its page and records an impression on the IO
 * scheduler. Card and wallet clicks start onboarding or the add-to-wallet subscription, which
 * joins the presenter's disposables.
 */
package com.eldarix.pelvofen.implementation.fullscreentakeover

import analytics.dplus.PelvoFenEvents
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter.Event
import com.eldarix.pelvofen.network.copies.TakeoverType
import app.pelvofen.content.PopupAction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation3.NavigationMode
import paths.PageOptions
import app.tabs.NavTab
import app.pelvofen.takeover.CardInWalletConsumer
import app.pelvofen.takeover.TakeoverDismissHandler
import app.pelvofen.content.ActivationType

class TakeoverEventConsumer(
  val presenter: FullScreenTakeoverPresenter
) : Consumer<Event> {
  override fun accept(event: Event) {
    when (event) {
      is Event.CloseButtonClicked -> {
        // Tracks the exit name before restarting, so the exit is recorded even though the flow
        // starts over.
        presenter.trackPopupName(event.exitName)
        (presenter.page as FullScreenTakeoverPage).restartFlow()
      }

      is Event.PopupCtaClicked -> {
        val cta = event.popupCta
        val popupName = event.trackingEvent
        when (cta) {
          // Both actions show the first path built for the card tab, cast to PageOptions, going
          // back to the previous flow.
          PopupAction.TO_DEBIT_PLUS, PopupAction.CARD_TAB -> {
            presenter.trackPopupName(popupName)
            (presenter.page as FullScreenTakeoverPage).showPath(
              presenter.homeTabPathProvider.build(NavTab.DEBIT_PLUS)
                .first() as PageOptions, NavigationMode.GO_TO_PREVIOUS_FLOW
            )
          }

          PopupAction.TO_CHECKING_ACCOUNT_LINKING, PopupAction.BANK_LINKING -> {
            presenter.trackPopupName(popupName)
            // Opens the paywall on the presenter's page, passing an empty lambda as the last
            // argument.
            presenter.linkBankAccountUseCase.showPaywall(
              true,
              false,
              null,
              presenter.page,
              {}
            )
          }

          PopupAction.TO_AFFIRM_CARD_ACTIVATION -> {
            presenter.trackPopupName(popupName)
            // The load marks the takeover busy while it runs; its PfResult goes to the presenter's
            // result handler.
            presenter.navigateToWellaNexUseCase.show(
              null,
              { presenter.isBusyState.value = true },
              { presenter.isBusyState.value = false },
              { presenter.pfResultHandler.onResult(it) },
              NavigationMode.APPEND,
            )
          }

          // Both actions close the takeover the same way as the close button.
          PopupAction.TO_AFFIRM_CARD_CLOSE, PopupAction.CLOSE_POPUP -> {
            presenter.trackPopupName(popupName)
            (presenter.page as FullScreenTakeoverPage).restartFlow()
          }

          else -> error("Unexpected cta type")
        }
      }

      is Event.PopupLoaded -> {
        // The popup's name is tracked as a page view as soon as it loads.
        val takeoverName = event.name
        presenter.trackingGateway.trackPage(takeoverName)

        // The three activation variants map to one impression type, so ACTIVATION_BNPL is recorded
        // as activation. Any other value throws IllegalStateException.
        val takeoverType = when (event.takeoverType) {
          ActivationType.ACQUISITION -> TakeoverType.acquisition
          ActivationType.ACTIVATION_LINKED,
          ActivationType.ACTIVATION_UNLINKED,
          ActivationType.ACTIVATION_BNPL -> TakeoverType.activation

          else -> error("Unexpected takeover type")
        }

        // The impression is recorded on the IO scheduler and its errors are ignored. The
        // subscription is added to the presenter's disposables.
        presenter.disposables += presenter.fullScreenTakeOverPopupsUseCase.recordTakeoverImpression(takeoverType)
          .subscribeOn(presenter.ioScheduler)
          .subscribeBy(onError = {})
      }

      is Event.GetMyAffirmCardClicked -> {
        presenter.trackingGateway.trackAction(
          PelvoFenEvents.cardAcquisitionTakeoverCta
        )
        // Onboarding starts with false, after the CTA action is tracked.
        presenter.startOnboarding(false)
      }

      is Event.GPayAddClicked -> {
        // This click is tracked with a literal event name, not a PelvoFenEvents constant.
        presenter.trackingGateway.trackAction(
          "dplus_add_to_wallet_clicked"
        )

        // Callbacks in order: card added, card not added (reason), load error (restarts the flow)
        // and network error (tracked).
        presenter.addAffirmCardToWalletUseCase.startSubscription(
          presenter.ioScheduler,
          presenter.uiScheduler,
          presenter.page,
          presenter.vcnApiHelper,
          presenter.disposables,
          { CardInWalletConsumer(presenter).accept(true) },
          TakeoverDismissHandler(presenter),
          { (presenter.page as FullScreenTakeoverPage).restartFlow() },
          { presenter.trackingGateway.trackCrash(it) }
        )
      }

      // An empty event carries nothing to do.
      is Event.EmptyEvent -> Unit

      is Event.OnDisclosureClicked -> {
        // Tracks the disclosure view under the takeover page, then appends a web page for the card
        // disclosure URL on top of the takeover.
        presenter.trackingGateway.trackPage(
          PelvoFenEvents.cardAcquisitionTakeoverDisclosure, PelvoFenEvents.fullscreenTakeoverPage
        )
        (presenter.page as FullScreenTakeoverPage).showPath(
          presenter.webPathProvider.create(
            presenter.cardDisclosureUrl
          ),
          NavigationMode.APPEND
        )
      }

      is Event.ShowPurchasePowerEduPage -> {
        // Tracks the education page view under the takeover page before showing it.
        presenter.trackingGateway.trackPage(
          PelvoFenEvents.cardAcquisitionTakeoverMileZa, PelvoFenEvents.fullscreenTakeoverPage
        )
        presenter.showMileZaEdu()
      }
    }
  }
}
