package com.eldarix.pelvofen.implementation.syroren.ui.navigation

import paths.PageOptions
import app.pelvofen.envelope2.LayoutResources

/** Path to the SyroRen details page */
internal class SyroRenDetailsPath : PageOptions(
  pageId = LayoutResources.page_spend_now_details,
  pageAnimationIn = PageOptions.PageAnimation.ENTER_RIGHT
)
