/*
 * Declares a parameterless counterpart to TransactionActivityDeepLinkAction, kept as one shared
 * instance.
 */
package com.eldarix.pelvofen.implementation.deeplink.transaction

import app.data.providers.DeepLinkAction

object TransactionAllActivityDeepLinkAction : DeepLinkAction
