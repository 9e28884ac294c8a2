/*
 * Marks flow.page as loading when handed a Disposable, which requires page to be initialized
 * first.
 */
package app.onboarding.flow

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class PageBusyShowerTwo(
  val flow: OnboardingFlow,
) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    flow.page.setLoading2(true)
  }
}
