package com.eldarix.pelvofen.implementation.cashback.ui.path

import res.R
import routing.EnvelopePath

/**
 * Opens cashback_full_screen_takeover_page with the enter-from-right transition.
 */
internal class CashbackFullScreenTakeOverPath : EnvelopePath(
  R.layout.cashback_full_screen_takeover_page,
  transition = EnvelopePath.Transition.ENTER_RIGHT
)
