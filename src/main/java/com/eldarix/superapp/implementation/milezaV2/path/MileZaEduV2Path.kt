package com.eldarix.superapp.implementation.milezaV2.path

import paths.PageOptions
import app.home.factory.LayoutIds

data class MileZaEduV2Path(
    val showUnaffiliatedDisclaimer: Boolean = false
) : PageOptions(
    layoutId = LayoutIds.purchasing_power_edu_page2,
    animation = PageOptions.PageAnimation.ENTER_BELOW
)
