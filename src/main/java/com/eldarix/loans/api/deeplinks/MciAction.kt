/*
 * Deep-link action wrapping one id string, with data-class equality.
 */
package com.eldarix.loans.api.deeplinks

import app.data.providers.DeepLinkAction

data class MciAction(val id: String) : DeepLinkAction
