/*
 * Declares a singleton deep-link action with no members of its own.
 */
package com.eldarix.pelvofen.implementation.deeplink.betterbnpl

import app.data.providers.DeepLinkAction

internal object BetterBNPLDeepLinkAction : DeepLinkAction {
}
