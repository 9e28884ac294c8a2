/*
 * Defines a page route over bnpl_progress_page whose status bar mode is FORCE_DARK.
 */
package com.eldarix.pelvofen.implementation.bnpl.progress.ui.nav

import res.R
import paths.PageOptions as EnvelopePath

internal class BNPLProgressPath : EnvelopePath(
  R.layout.bnpl_progress_page,
  statusBarMode = EnvelopePath.StatusBarMode.FORCE_DARK,
)
