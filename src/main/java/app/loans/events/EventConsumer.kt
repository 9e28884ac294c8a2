/*
 * Dispatches each CardDetailEvent from the loan page to the presenter. BackButtonClicked is
 * handled first and restarts the flow. Other events toggle flags in presenter.state, send
 * tracking, open links or start Rx pipelines. The cancel, edit and request-plan pipelines all
 * start from presenter.cancelLoan with the same pre-auth info, run on the io scheduler, deliver on
 * the ui scheduler and are added to presenter.disposables. They differ in the consumer that runs
 * on subscribe and in the consumer that handles the result.
 */
package app.loans.events

import analytics.dplus.PelvoFenEvents
import app.links.LinkOpener as UrlLauncher
import app.pelvofen.state.CardInfoState
import app.loans.events.CardDetailEvent.*
import app.network.result.ApiResult
import android.webkit.URLUtil
import com.eldarix.pelvofen.implementation.loans.ui.LoanPage
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import com.eldarix.network.response.ErrorResponse

class EventConsumer(private val presenter: LoanPresenter) : Consumer<CardDetailEvent> {
  override fun accept(event: CardDetailEvent) {
    // Back is checked before the schedulers and installment info are read, and it needs none of
    // them.
    if (event == BackButtonClicked) {
      (presenter.page as LoanPage).restartFlow()
    } else {
      val disposables = presenter.disposables
      val mainThreadScheduler = presenter.uiScheduler
      val ioThreadScheduler = presenter.ioScheduler
      val installmentInfo = presenter.installmentInfo

      when (event) {
        // Cancel the loan
        CancelButtonClicked -> {
          // Tracking is sent before the cancellation request, so the tap is recorded even if the
          // cancel fails.
          presenter.trackingGateway.trackAction(
            name = "user_tapped_cancel_loan",
          )

          presenter.cancelLoan(installmentInfo.affirmCardInfo?.preAuthInfo)
            .subscribeOn(ioThreadScheduler)
            .observeOn(mainThreadScheduler)
            .doOnSubscribe(LoanDetailsRefreshStarted(presenter))
            .doFinally(RefreshErrorAction(presenter))
            .subscribe(CancelStatusHandler(presenter))
            .addTo(disposables)
        }

        // Cancel a Loan and go to Loan checkout page
        EditButtonClicked -> {
          presenter.trackingGateway.trackAction(
            name = "user_tapped_edit_loan",
          )
          // After the cancel, UserGuaranteeFetcher fetches the guarantee decision.
          // CancelStatusZipper then pairs the cancel result with that response, giving the Pair
          // that CheckoutResultConsumer takes.
          presenter.cancelLoan(installmentInfo.affirmCardInfo?.preAuthInfo)
            .flatMap(UserGuaranteeFetcher(presenter), CancelStatusZipper)
            .subscribeOn(ioThreadScheduler)
            .observeOn(mainThreadScheduler)
            .doOnSubscribe(LoanDetailsRefreshConsumer(presenter))
            .doFinally(RefreshErrorAction(presenter))
            .subscribe(CheckoutResultConsumer(presenter))
            .addTo(disposables)
        }

        // Only flips the cancelling flag in the state; no request is made.
        EditCancelButtonClicked -> presenter.state = presenter.state.withCancellingLoan(true)

        EditCancelDialogCloseClicked -> presenter.state =
          presenter.state.withCancellingLoan(false)

        RequestPlanButtonClicked -> {
          presenter.trackingGateway.trackAction(
            name = "user_tapped_request_new_loan",
          )

          // Requesting a new plan also cancels the current loan first. LoanDetailsLoadingConsumer
          // requires loaded loan details at subscribe time, and CancelStatusConsumer handles the
          // outcome.
          presenter.cancelLoan(installmentInfo.affirmCardInfo?.preAuthInfo)
            .subscribeOn(ioThreadScheduler)
            .observeOn(mainThreadScheduler)
            .doOnSubscribe(LoanDetailsLoadingConsumer(presenter))
            .doFinally(RefreshErrorAction(presenter))
            .subscribe(CancelStatusConsumer(presenter))
            .addTo(disposables)
        }
        RequestPlanDialogCloseClicked -> presenter.state =
          presenter.state.withLoanDetailsFlag(false)
        // Reaches the same eligibility load as a LinkClick on "app/eligible_purchases".
        EligiblePurchaseClick -> presenter.loadSplitEligibility()
        EligiblePurchaseDialogDismissed -> {
          // Clears both the loan details flag and its result in one state update.
          presenter.state = presenter.state.withLoanDetailsResult(false, null)
        }

        is GPayAddClicked -> {
          presenter.trackingGateway.trackAction(
            PelvoFenEvents.vcnAddToWallet,
          )
          // The four lambdas, in order, mark the card as in the wallet, log an internal error
          // message, restart the flow and record a crash; the use case decides which one runs.
          presenter.addAffirmCardToWalletUseCase.startSubscription(
            ioThreadScheduler,
            mainThreadScheduler,
            presenter.page,
            presenter.vcnApiHelper,
            disposables,
            { presenter.state = presenter.state.withCardInWallet(true) },
            { message -> presenter.logInternalError(message, null) },
            { (presenter.page as LoanPage).restartFlow() },
            { presenter.trackingGateway.trackCrash(it) },
          )
        }

        is GPayAddedClicked -> {
          val page = presenter.page as LoanPage
          page.vcnApiHelper.openPage(page.context)
        }
        ShopAffiliateCtaClicked -> presenter.showMerchantDetails(true)
        CopyCardCtaClicked -> {
          (presenter.state.cardInfoState as CardInfoState.Available).cardNumber.let {
            presenter.copyCardClickedEventBus.emit(it)
          }.also {
            presenter.showMerchantDetails(false)
          }
        }
        is ShowDataLoadError -> {
          // Only NetworkError and ServerErrorResponse are expected here. Any other ApiResult
          // throws IllegalStateException through error().
          with(event.errorResponse) {
            when (this) {
              is ApiResult.NetworkError -> (presenter.page as LoanPage).showNoInternetError(this)
              is ApiResult.ServerErrorResponse<*> -> (presenter.page as LoanPage).showError(
                this as ApiResult.ServerErrorResponse<ErrorResponse>,
              )
              else -> error("Error response is not network or server error")
            }
          }
        }

        // Refreshes with an empty callback, so nothing runs after the refresh.
        CardInfoDataRefreshClick -> presenter.refreshCardData {}
        is LinkClick -> when (event.link) {
          "app/eligible_purchases" -> presenter.loadSplitEligibility()
          else -> if (URLUtil.isValidUrl(event.link)) {
            // Only links that URLUtil accepts as valid are opened; any other link is ignored
            // without feedback.
            UrlLauncher.openUrl((presenter.page as LoanPage).context, event.link)
          }
        }
        // The merchant ari is null when installment info, pre-auth info or merchant is missing,
        // and it is sent that way.
        ShowCardNumberClicked -> presenter.trackingGateway.trackEvent(
          PelvoFenEvents.userInteractsShowCardNumber, PelvoFenEvents.pelvoFenLoanDetailsPage,
          merchantAri = installmentInfo.affirmCardInfo?.preAuthInfo?.merchant?.ari,
        )
        CopyCardNumberClicked -> presenter.trackingGateway.trackEvent(
          PelvoFenEvents.userInteractsCopyCardNumber, PelvoFenEvents.pelvoFenLoanDetailsPage,
          merchantAri = installmentInfo.affirmCardInfo?.preAuthInfo?.merchant?.ari,
        )
        SmartBufferLearnMoreClicked -> {
          presenter.trackingGateway.trackAction(
            name = PelvoFenEvents.smartBufferLearnMoreClicked
          )
          // Sets the loan details status flag that SmartBufferDialogClosed clears again.
          presenter.state = presenter.state.withLoanDetailsStatus(true)
        }
        SmartBufferDialogClosed -> presenter.state = presenter.state.withLoanDetailsStatus(false)
        // Handled above
        BackButtonClicked -> Unit
      }
    }
  }
}
