/*
 * Navigation key for the onboarding page, carrying an optional magic URL and user ari;
 * OnboardingPage starts a deep-link sign-in only when both are non-empty, and it reports the
 * sign-in page as its page view.
 */
package com.eldarix.onboarding.implementation

import app.analytics.pages4.AnalyticsPages
import app.onboarding.flow.LayoutResources
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions

data class OnboardingPath(
  val magicUrl: String? = null,
  val userAri: String? = null
) : PageOptions(
  pageId = LayoutResources.onboarding_page,
  pageAnimationIn = PageOptions.PageAnimation.FADE_IN,
  statusBarMode = PageOptions.StatusBarMode.FORCE_DARK
) {
  override val pageView: UserViewsPage
    get() = UserViewsPage(AnalyticsPages.signInPage)

  override fun toString(): String {
    return "OnboardingPath(magicUrl=$magicUrl, userAri=$userAri)"
  }
}
