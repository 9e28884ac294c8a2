/*
 * Opens the contact_us_page layout from below, carrying the source that selects ContactUsPage's
 * category row.
 */
package com.eldarix.mobile.faq.implementation

import paths.FlowPath

import help.HelpFormSource
import help.R

internal data class ContactUsPath(val source: HelpFormSource) :
    FlowPath(pageName = R.layout.contact_us_page, enterAnimation = FlowPath.EnterAnimation.ENTER_BELOW)
