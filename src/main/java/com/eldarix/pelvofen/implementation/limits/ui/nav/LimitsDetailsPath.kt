/*
 * Page descriptor that opens the limits details layout sliding in from the right and takes no
 * arguments.
 */
package com.eldarix.pelvofen.implementation.limits.ui.nav

import app.pelvofen.envelope2.LayoutResources
import paths.PageOptions

class LimitsDetailsPath :
    PageOptions(
        LayoutResources.page_limits_details,
        pageAnimationIn = PageOptions.PageAnimation.ENTER_RIGHT
    )
