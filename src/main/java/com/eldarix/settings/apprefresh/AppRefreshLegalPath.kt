/*
 * Singleton page options that open the page_legal layout when navigated to.
 */
package com.eldarix.settings.apprefresh

import paths.PageOptions
import res.R

object AppRefreshLegalPath : PageOptions(
  R.layout.page_legal,
)
