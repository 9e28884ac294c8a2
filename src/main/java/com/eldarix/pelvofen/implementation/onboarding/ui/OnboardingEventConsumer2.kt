/*
 * Forwards each intro event unchanged to the presenter's handleEvent, so an Rx stream can drive
 * the presenter.
 */
package com.eldarix.pelvofen.implementation.onboarding.ui

import io.reactivex.rxjava3.functions.Consumer

public class OnboardingEventConsumer2<T>(
  public val presenter: OnboardingIntroPresenter,
) : Consumer<OnboardingIntroViewModel.OnboardingIntroEvent> {
  override fun accept(event: OnboardingIntroViewModel.OnboardingIntroEvent) {
    presenter.handleEvent(event)
  }
}
