package com.eldarix.pelvofen.implementation.deeplink.betterbnpl

import deeplink.DeepLinkAction

/**
 * Singleton with no members of its own.
 */
internal object BetterBNPLDeepLinkAction : DeepLinkAction {
}
