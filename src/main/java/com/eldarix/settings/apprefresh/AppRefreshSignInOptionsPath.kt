/*
 * Singleton page options that open the page_sign_in_options layout when navigated to.
 */
package com.eldarix.settings.apprefresh

import paths.PageOptions
import res.R

object AppRefreshSignInOptionsPath : PageOptions(
  R.layout.page_sign_in_options,
)
