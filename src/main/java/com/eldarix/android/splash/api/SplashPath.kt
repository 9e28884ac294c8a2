package com.eldarix.android.splash.api

import paths.PageOptions
import paths.PageOptions.PageAnimation
import paths.PageOptions.StatusBarMode

/**
 * Passes the page options to PageOptions: an animation left null is no animation, a null status
 * bar mode is PageOptions' default. Subclasses supply the values.
 */
abstract class SplashPath(
  pageViewId: Int,
  pageAnimationIn: PageAnimation? = null,
  pageAnimationBack: PageAnimation? = null,
  pageAnimationReplace: PageAnimation? = null,
  statusBarMode: StatusBarMode? = null,
) : PageOptions(
  pageViewId,
  pageAnimationIn ?: PageAnimation.NO_ANIMATION,
  pageAnimationBack ?: PageAnimation.NO_ANIMATION,
  pageAnimationReplace ?: PageAnimation.NO_ANIMATION,
  statusBarMode ?: StatusBarMode.LIGHT
)
