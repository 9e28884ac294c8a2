/*
 * Navigation key for the takeover page: it carries the popup model the page reads back and fixes
 * the layout, the enter-from-below animation and a forced light status bar.
 */
package com.eldarix.pelvofen.implementation.fullscreentakeover

import app.pelvofen.envelope2.LayoutResources
import paths.PageOptions
import app.pelvofen.content.FullscreenTakeoverPopup

data class FullScreenTakeoverPath(
  val model: FullscreenTakeoverPopup,
) :
  PageOptions(
    pageId = LayoutResources.fullscreen_takeover_page,
    pageAnimationIn = PageOptions.PageAnimation.ENTER_BELOW,
    statusBarMode = PageOptions.StatusBarMode.FORCE_LIGHT,
  )
