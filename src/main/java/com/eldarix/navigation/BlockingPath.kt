/*
 * Describes a blocking screen as PageOptions on blocking_layout that enters from below. It carries
 * the content that BlockingPage renders, whether the navbar shows, where Continue leads and the
 * page view reported for analytics. The secondary constructor assembles the BlockingViewInfo from
 * its separate parts and always hides the navbar.
 */
package com.eldarix.navigation

import app.network.status.Either
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.navigation.ui.widget.BlockingView
import navigation3.LayoutIds
import paths.PageOptions

public data class BlockingPath constructor(
  val blockingViewInfo: BlockingView.BlockingViewInfo,
  val showNavbar: Boolean,
  val nextPath: PageOptions?,
  val alertText: String? = null,
  val shouldUsePathInModal: Boolean = false,
  val explicitUserViewsPage: UserViewsPage? = null
) : PageOptions(
    pageId = LayoutIds.blocking_layout,
    pageAnimationIn = PageOptions.PageAnimation.ENTER_BELOW
) {
  /**
   * Message Right is a list of AffirmCopyText rendered as paragraphs; button Right is an Int that
   * BlockingPage reads as a string resource id.
   */
  public constructor(
    title: BlockingView.TextSource,
    message: Either<BlockingView.TextSource, List<BlockingView.TextSource.AffirmCopyText>>,
    iconAttr: Int,
    buttonText: Either<BlockingView.TextSource, Int>,
    nextPath: PageOptions?,
    alertText: String? = null,
    shouldUsePathInModal: Boolean = false,
    explicitUserViewsPage: UserViewsPage? = null
  ) : this(
      blockingViewInfo =
      BlockingView.BlockingViewInfo(
          iconAttr = iconAttr,
          title = title,
          text = message,
          buttonText = buttonText,
          null
      ),
      showNavbar = false,
      nextPath = nextPath,
      alertText = alertText,
      shouldUsePathInModal = shouldUsePathInModal,
      explicitUserViewsPage = explicitUserViewsPage
  )

  /**
   * Without explicitUserViewsPage this falls back to a page and product area both named
   * "undefined"; since it is a getter, each read builds a new UserViewsPage.
   */
  override val pageView: UserViewsPage get() =
      explicitUserViewsPage ?: UserViewsPage(Page("undefined", ProductArea("undefined")))
}
