package com.eldarix.settings

import envelope.EnvelopePath

/**
 * No impression or view event is overridden for this page.
 */
class SignInOptionsPath : EnvelopePath(R.layout.sign_in_options_page)
