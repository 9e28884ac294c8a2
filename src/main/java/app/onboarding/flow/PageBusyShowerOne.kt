/*
 * On receiving a Disposable, sets the flow's page to loading, so page must already be assigned.
 */
package app.onboarding.flow

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class PageBusyShowerOne(
  val flow: OnboardingFlow,
) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    flow.page.setLoading2(true)
  }
}
