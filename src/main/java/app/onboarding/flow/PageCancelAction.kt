package app.onboarding.flow

import io.reactivex.rxjava3.functions.Action

/** Action that ends the onboarding page's busy state once its sign-in request finishes. */
class PageCancelAction(val host: OnboardingFlow) : Action {

  /**
   * Passes false, exactly as PageDismissAction does.
   */
  override fun run() {
    host.page.setLoading2(false)
  }
}
