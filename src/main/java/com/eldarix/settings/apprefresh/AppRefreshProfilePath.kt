/*
 * Singleton page options for profile_page, entering with the ENTER_BELOW animation.
 */
package com.eldarix.settings.apprefresh

import paths.PageOptions
import res.R

object AppRefreshProfilePath : PageOptions(
  R.layout.profile_page,
  PageOptions.PageAnimation.ENTER_BELOW,
)
