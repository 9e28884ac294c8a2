/*
 * Names the layout for the TAA upsell details page and makes it slide in from the right.
 */
package com.eldarix.pelvofen.implementation.taa.upsell.details.navigation

import app.pelvofen.envelope2.LayoutResources
import paths.PageOptions

class TaaUpsellDetailsPath : PageOptions(
  pageId = LayoutResources.page_taa_upsell_details,
  pageAnimationIn = PageOptions.PageAnimation.ENTER_RIGHT
)
