/*
 * Describes a confirmation screen as a navigation key: its texts, the optional page behind each
 * button, and two flags that choose how the success and alternative navigations change the screen
 * stack. It uses the confirmation layout with a fade-in and dark status bar and reports a fixed
 * "confirmation" page view.
 */
package com.eldarix.status

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import paths.PageOptions
import paths.PageOptions.PageAnimation.FADE_IN
import paths.PageOptions.StatusBarMode.DARK

data class ConfirmationPath(
  val title: String,
  val secondaryButtonText: String? = null,
  val alternativePath: PageOptions? = null,
  val primaryButtonText: String? = null,
  val successPath: PageOptions? = null,
  val bodyText: String? = null,
  val redirectReplaceHistory: Boolean = false,
  val redirectReplacePath: Boolean = false,
) : PageOptions(
  pageId = R.layout.confirmation_layout,
  pageAnimationIn = FADE_IN,
  statusBarMode = DARK
) {
  init {
    // require a secondary button text if an alternative path is defined
    if (secondaryButtonText.isNullOrEmpty() && alternativePath != null)
      throw IllegalArgumentException("need a secondary success text")
  }

  override val pageView: UserViewsPage
    get() = UserViewsPage(
      Page(
        name = "confirmation",
        productArea = ProductArea("confirmation")
      )
    )

}
