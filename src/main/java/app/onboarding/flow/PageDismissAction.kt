package app.onboarding.flow

import io.reactivex.rxjava3.functions.Action

/** Action that ends the onboarding page's busy state once its sign-in request finishes. */
class PageDismissAction(val host: OnboardingFlow) : Action  {

  /**
   * Same call as PageCancelAction; both clear the busy state.
   */
  override fun run() {
    host.page.setLoading2(false)
  }
}
