/*
 * Defines a page route over cashback_full_screen_takeover_page that enters with the ENTER_RIGHT
 * animation.
 */
package com.eldarix.pelvofen.implementation.cashback.ui.path

import res.R
import paths.PageOptions as EnvelopePath

internal class CashbackFullScreenTakeOverPath : EnvelopePath(
  R.layout.cashback_full_screen_takeover_page,
  pageAnimationIn = EnvelopePath.PageAnimation.ENTER_RIGHT
)
