package app.onboarding.flow

import io.reactivex.rxjava3.functions.Action

/** Action that closes the page of the onboarding flow. */
class PageCancelAction(val host: OnboardingFlow) : Action {

  /**
   * Passes false to close, exactly as PageDismissAction does.
   */
  override fun run() {
    host.page.close(false)
  }
}
