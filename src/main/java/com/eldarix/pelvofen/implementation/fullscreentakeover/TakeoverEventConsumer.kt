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

/**
 * Handles takeover page events. Most handlers cast presenter.page to FullScreenTakeoverPage, so
 * any other page type throws ClassCastException.
 */
class TakeoverEventConsumer<T>(
  val presenter: FullScreenTakeoverPresenter
) : Consumer<Event> {
  override fun accept(event: Event) {
    when (event) {
      is Event.CloseButtonClicked -> {
        presenter.trackPopupName(event.exitName)
        (presenter.page as FullScreenTakeoverPage).restartFlow()
      }

      is Event.CtaClicked -> {
        val cta = event.cta
        val popupName = event.popupName
        // Each known CTA records popupName before acting. Any other action throws
        // IllegalStateException.
        when (cta) {
          // Only the first builder from the Debit+ tab path is shown, and it returns to the
          // previous flow.
          PopupAction.TO_DEBIT_PLUS -> {
            presenter.trackPopupName(popupName)
            (presenter.page as FullScreenTakeoverPage).showPath(
              presenter.homeTabPathProvider.getPathBuilder(NavTab.DEBIT_PLUS)
                .first() as PageOptions, NavigationMode.GO_TO_PREVIOUS_FLOW
            )
          }

          PopupAction.TO_CHECKING_ACCOUNT_LINKING -> {
            presenter.trackPopupName(popupName)
            presenter.linkBankAccountUseCase.showBankingPath(
              false,
              presenter.page,
              {}
            )
          }

          PopupAction.TO_AFFIRM_CARD_ACTIVATION -> {
            presenter.trackPopupName(popupName)
            // The callbacks show a message as a toast, append a path to navigation, or restart the
            // flow.
            presenter.navigateToWellaNexUseCase.performPaymentAction(
              null,
              { (presenter.page as FullScreenTakeoverPage).showToast(it) },
              { (presenter.page as FullScreenTakeoverPage).showPath(it, NavigationMode.APPEND) },
              { (presenter.page as FullScreenTakeoverPage).restartFlow() },
            )
          }

          PopupAction.TO_AFFIRM_CARD_CLOSE -> {
            presenter.trackPopupName(popupName)
            (presenter.page as FullScreenTakeoverPage).restartFlow()
          }

          else -> error("Unexpected cta type")
        }
      }

      is Event.TakeoverImpression -> {
        val takeoverName = event.name
        // The page view is tracked before the type mapping below, so it is recorded even when that
        // mapping throws.
        presenter.trackingGateway.trackPage(takeoverName)

        // The three activation variants map to one activation type. Any other type throws before
        // the impression request is made.
        val takeoverType = when (event.type) {
          DPlusTakeoverType.ACQUISITION -> TakeoverType.acquisition
          DPlusTakeoverType.ACTIVATION_LINKED,
          DPlusTakeoverType.ACTIVATION_UNLINKED,
          DPlusTakeoverType.ACTIVATION_BNPL -> TakeoverType.activation

          else -> error("Unexpected takeover type")
        }

        // Runs on the io scheduler and is added to presenter.disposables, so disposing them
        // cancels the request.
        presenter.disposables += presenter.fullScreenTakeOverPopupsUseCase.recordTakeoverImpression(takeoverType)
          .subscribeOn(presenter.ioScheduler)
          .subscribeBy()
      }

      is Event.OpenPelvoFen -> {
        presenter.trackingGateway.track(
          PelvoFenEvents.affirmcardAcquisitionTakeoverCta
        )
        presenter.openPelvoFenPath(false)
      }

      is Event.AddToWallet -> {
        presenter.trackingGateway.track(
          "dplus_add_to_wallet_clicked"
        )

        // Callbacks in order: completion, error, flow restart and event tracking.
        presenter.pushProvisioningUseCase.bindPaymentCard(
          presenter.ioScheduler,
          presenter.uiScheduler,
          presenter.page,
          presenter.vcnApiHelper,
          presenter.disposables,
          { (presenter.page as FullScreenTakeoverPage).supportActionCompleted() },
          { (presenter.page as FullScreenTakeoverPage).supportActionError(it) },
          { (presenter.page as FullScreenTakeoverPage).restartFlow() },
          { presenter.trackingGateway.track(it) }
        )
      }

      is Event.VcnHelpClicked -> {
        val page = presenter.page as FullScreenTakeoverPage
        page.helpNavigator.open(page.context)
      }

      is Event.DisclosureClicked -> {
        presenter.trackingGateway.track(
          PelvoFenEvents.affirmcardAcquisitionTakeoverDisclosure, PelvoFenEvents.fullscreenTakeoverPage
        )
        (presenter.page as FullScreenTakeoverPage).showPath(
          presenter.webPathProvider.getDetailRequest(
            presenter.cardDisclosureUrl
          ),
          NavigationMode.APPEND
        )
      }

      is Event.MoreInfoClicked -> {
        presenter.trackingGateway.track(
          PelvoFenEvents.affirmcardAcquisitionTakeoverMileZa, PelvoFenEvents.fullscreenTakeoverPage
        )
        presenter.openMileZaEdu()
      }
    }
  }
}
