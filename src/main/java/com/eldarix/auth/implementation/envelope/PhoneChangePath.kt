package com.eldarix.auth.implementation.envelope

import melbevan.LayoutIds
import paths.PageOptions

/**
 * Opens the phone number change page. args is the one flag AuthPathFactory.createPhoneChangePath
 * is given; the page reads it back through PathLookupAction.
 */
data class PhoneChangePath(val args: Boolean) : PageOptions(LayoutIds.phone_change_page)
