/*
 * Binds the card help center envelope layout to a single, argument-free page option.
 */
package com.eldarix.pelvofen.implementation.envelope.path

import app.pelvofen.envelope2.LayoutResources
import paths.PageOptions

object CardHelpCenterEnvelopePath : PageOptions(LayoutResources.cardhelpcenter_envelope_page)
