package com.eldarix.auth.implementation.envelope

import melbevan.LayoutIds
import paths.PageOptions

/**
 * Opens the phone number change page. args is the flag its factory is given: true when the
 * change starts from sign-in or settings with the page's title shown.
 */
data class PhoneChangePath(val args: Boolean) : PageOptions(LayoutIds.phone_change_page)
