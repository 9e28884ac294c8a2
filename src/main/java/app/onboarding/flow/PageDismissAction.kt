package app.onboarding.flow

import io.reactivex.rxjava3.functions.Action

/** Action that closes the page of the onboarding flow. */
class PageDismissAction(val host: OnboardingFlow) : Action  {

  /**
   * Same call as PageCancelAction; both close the page with false.
   */
  override fun run() {
    host.page.close(false)
  }
}
