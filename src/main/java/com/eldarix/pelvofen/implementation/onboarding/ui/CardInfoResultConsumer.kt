/*
 * Takes one emitted pair of wallet state and card-details state and applies both through the
 * shared DigitalWalletOnboardingController. The wallet state has two kinds of outcome. On success,
 * its copy text, CTA flag and card colors go into the view model, and CardOnboardingSuccessRate is
 * recorded as a success. On error, the matching error is shown on the page and recorded as an
 * error. The card-details half runs afterward whatever the wallet outcome, so a wallet error still
 * lets the name and card number fill in.
 */
package com.eldarix.pelvofen.implementation.onboarding.ui

import app.pelvofen.content.CardDetailsState
import com.eldarix.pelvofen.network.userv2.CardColorways
import io.reactivex.rxjava3.functions.Consumer
import app.performance.PerformanceTracker
import analytics.dplus.CardOnboardingSuccessRate

internal class CardInfoResultConsumer<T : Any>(private val controller: DigitalWalletOnboardingController) :
  Consumer<T> {
  override fun accept(result: T) {
    result as Pair<DigitalWalletViewModel.DigitalWalletState, CardDetailsState>
    val (digitalWalletState, cardDetails) = result
    when (digitalWalletState) {
      is DigitalWalletViewModel.DigitalWalletState.DigitalWalletLoadedState -> {
        // Each setState copies whatever controller.viewModel.state holds at that moment, so these
        // three calls apply one field each in turn.
        controller.viewModel.setState(
          controller.viewModel.state.copy(digitalWalletCopy = digitalWalletState.digitalWalletCopy)
        )
        controller.viewModel.setState(
          controller.viewModel.state.copy(showAddToWalletCta = digitalWalletState.showAddToWalletCta)
        )
        controller.viewModel.setState(
          controller.viewModel.state.copy(cardColors = digitalWalletState.cardColors ?: CardColorways.indigo)
        )
        controller.performanceTracker.trackResult(
          action = CardOnboardingSuccessRate,
          status = PerformanceTracker.TrackingStatus.Success
        )
      }
      is DigitalWalletViewModel.DigitalWalletState.DigitalWalletErrorState -> {
        controller.page.showDefaultServerError(digitalWalletState.defaultServerErrorResponse)
        controller.performanceTracker.trackResult(
          action = CardOnboardingSuccessRate,
          status = PerformanceTracker.TrackingStatus.Error(
            Throwable(digitalWalletState.defaultServerErrorResponse.body?.message)
          )
        )
      }
      is DigitalWalletViewModel.DigitalWalletState.DigitalWalletNetworkErrorState -> {
        controller.page.showNetworkError(digitalWalletState.networkError)
        controller.performanceTracker.trackResult(
          action = CardOnboardingSuccessRate,
          status = PerformanceTracker.TrackingStatus.Error(digitalWalletState.networkError.throwable)
        )
      }
    }
    when (cardDetails) {
      is CardDetailsState.Available -> {
        controller.viewModel.setState(
          controller.viewModel.state.copy(fullName = cardDetails.fullName!!)
        )
        controller.viewModel.setState(
          controller.viewModel.state.copy(cardNumber = cardDetails.cardNumber)
        )
      }

      is CardDetailsState.LoadError -> {
        // A load error leaves the name and card number unset and only logs an internal error with
        // no throwable.
        controller.trackInternalError("Card info data load error", null)
      }
    }
  }
}
