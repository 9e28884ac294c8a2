/*
 * Page options for the education screen: its layout, an enter-below animation, and a flag enabling
 * the unaffiliated-merchant disclaimer.
 */
package com.eldarix.superapp.implementation.milezaV2.path

import paths.PageOptions
import app.home.factory.LayoutIds

data class MileZaEduV2Path(
    val showUnaffiliatedDisclaimer: Boolean = false
) : PageOptions(
    pageId = LayoutIds.purchasing_power_edu_page2,
    pageAnimationIn = PageOptions.PageAnimation.ENTER_BELOW
)
