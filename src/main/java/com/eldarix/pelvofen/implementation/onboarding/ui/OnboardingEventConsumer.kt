/*
 * Turns each button event from the digital-wallet page into an analytics action followed by a
 * navigation step through the controller. Tracking names come either from the event itself, and
 * are skipped when null, or from a choice that depends on whether the current copy is Beta1Copy.
 * Most paths end in page.restartFlow, either directly or from callbacks; the details link instead
 * replaces the current screen.
 */
package com.eldarix.pelvofen.implementation.onboarding.ui

import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode
import analytics.dplus.PelvoFenEvents

internal class OnboardingEventConsumer(
  private val controller: DigitalWalletOnboardingController
) : Consumer<DigitalWalletViewModel.DigitalWalletEvent> {
  override fun accept(event: DigitalWalletViewModel.DigitalWalletEvent) {

    when (event) {
      DigitalWalletViewModel.DigitalWalletEvent.AddToWalletButtonClicked -> {
        // Beta1Copy logs PelvoFenEvents.digitalWalletAddCta; any other copy logs
        // add_to_wallet_onb.
        val onboardingDigitalWalletAddCta = if (controller.viewModel.getState().digitalWalletCopy is DigitalWalletViewModel.DigitalWalletCopy.Beta1Copy) {
          PelvoFenEvents.digitalWalletAddCta
        } else "add_to_wallet_onb"
        controller.trackingGateway.trackNamedAction(name = onboardingDigitalWalletAddCta)
        controller.addAffirmCardToWalletUseCase.startSubscription(
          controller.ioScheduler,
          controller.uiScheduler,
          controller.page,
          controller.vcnApiHelper,
          controller.disposables,
          {},
          {
            controller.page.restartFlow()
          },
          {
            controller.page.restartFlow()
          },
          {
            controller.page.restartFlow()
          }
        )
      }

      DigitalWalletViewModel.DigitalWalletEvent.CloseButtonClicked -> {
        when (controller.viewModel.getState().digitalWalletCopy) {
          is DigitalWalletViewModel.DigitalWalletCopy.Beta1Copy -> controller.trackingGateway.trackNamedAction(
            name = "maybe_later"
          )
          else -> controller.trackingGateway.trackNamedAction(name = "goto_cardtab_onb")
        }
        controller.page.restartFlow()
      }
      is DigitalWalletViewModel.DigitalWalletEvent.PlanAPurchaseCtaClicked -> {
        event.trackingEventName?.let {
          controller.trackingGateway.trackNamedAction(name = it)
        }
        // Opens the next view in APPEND mode with a null first argument; all three callbacks
        // restart the flow.
        controller.navigateToWellaNexUseCase.show(
          null,
          {
            controller.page.restartFlow()
          }, {
            controller.page.restartFlow()
          }, {
            controller.page.restartFlow()
          },
          NavigationMode.APPEND
        )
      }
      is DigitalWalletViewModel.DigitalWalletEvent.ExploreMyAffirmCardClicked -> {
        event.trackingEventName?.let {
          controller.trackingGateway.trackNamedAction(name = it)
        }
        controller.page.restartFlow()
      }
      is DigitalWalletViewModel.DigitalWalletEvent.CallaBexDetailsClicked -> {
        event.trackingEventName?.let {
          controller.trackingGateway.trackNamedAction(name = it)
        }
        // Uses REPLACE_CURRENT, unlike the APPEND used for the purchase CTA, and does not restart
        // the flow.
        controller.page.navigateWithUpdate(
          controller.callaBexDetailsPathProvider.getProvider(null),
          NavigationMode.REPLACE_CURRENT
        )
      }
    }
  }
}
