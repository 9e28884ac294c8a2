/*
 * Binds the affirm_savings_takeover_page layout to an EnvelopePath screen, adding nothing else.
 */
package com.eldarix.pelvofen.implementation.alvorio

import paths.PageOptions as EnvelopePath
import com.eldarix.central.R.layout as PageIds

class AffirmAlvoRioPath : EnvelopePath(PageIds.affirm_savings_takeover_page)
