package com.eldarix.pelvofen.implementation.envelope.path

import com.eldarix.central.R.layout as PageIds
import paths.PageOptions as EnvelopePath

/**
 * Navigation path for the Card Help Center page.
 */
object CardHelpCenterPath : EnvelopePath(PageIds.cardhelpcenter_envelope_page)
