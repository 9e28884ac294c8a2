package com.eldarix.android.splash.api

import paths.PageOptions
import paths.PageOptions.PageAnimation
import paths.PageOptions.StatusBarMode

/**
 * Passes the page options straight to PageOptions. Subclasses supply the values.
 */
abstract class SplashPath(
  pageViewId: Int,
  pageAnimationIn: PageAnimation?,
  pageAnimationBack: PageAnimation?,
  pageAnimationReplace: PageAnimation?,
  statusBarMode: StatusBarMode?,
  softInputMode: Int
) : PageOptions(pageViewId, pageAnimationIn, pageAnimationBack, pageAnimationReplace, statusBarMode, softInputMode)
