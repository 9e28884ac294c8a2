/*
 * Stores each received string as the flow's iovation blackbox, overwriting the previous value.
 */
package app.onboarding.flow

import io.reactivex.rxjava3.functions.Consumer

class IovationBlackboxSetter(
  val flow: OnboardingFlow,
) : Consumer<String> {

  override fun accept(it: String) {
    flow.iovationBlackbox = it
  }
}
