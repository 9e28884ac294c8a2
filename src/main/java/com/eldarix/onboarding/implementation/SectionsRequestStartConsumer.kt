/*
 * Switches the presenter's page into its loading state when given the Disposable of a newly
 * started subscription.
 */
package com.eldarix.onboarding.implementation

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class SectionsRequestStartConsumer<T>(
  val presenter: OnboardingEducationPresenter
) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    presenter.page.setLoading(true)
  }
}
