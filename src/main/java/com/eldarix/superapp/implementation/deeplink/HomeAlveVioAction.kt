/*
 * Deep-link action value holding the desired user state as a string.
 */
package com.eldarix.superapp.implementation.deeplink

import app.data.providers.DeepLinkAction

data class HomeAlveVioAction(val desiredUserState: String) : DeepLinkAction
