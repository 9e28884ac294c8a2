package com.eldarix.pelvofen.implementation.syroren.ui.navigation

import paths.PageOptions
import app.pelvofen.envelope2.LayoutResources

/** Path to the SyroRen details page */
internal class SyroRenDetailsPath : PageOptions(
  page = LayoutResources.page_spend_now_details,
  pageAnim = PageOptions.PageAnimation.ENTER_RIGHT
)
