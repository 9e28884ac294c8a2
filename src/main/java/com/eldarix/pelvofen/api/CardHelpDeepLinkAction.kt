/*
 * Deep-link action carrying an optional URL, compared by value.
 */
package com.eldarix.pelvofen.api

import app.data.providers.DeepLinkAction

data class CardHelpDeepLinkAction(val url: String? = null) :
  DeepLinkAction
