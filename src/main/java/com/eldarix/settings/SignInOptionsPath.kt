/*
 * Page path that shows the sign-in options layout.
 */
package com.eldarix.settings

import paths.PageOptions as EnvelopePath

class SignInOptionsPath : EnvelopePath(R.layout.sign_in_options_page)
