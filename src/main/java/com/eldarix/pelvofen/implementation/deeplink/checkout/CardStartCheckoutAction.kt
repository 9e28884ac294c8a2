/*
 * Declares a singleton deep-link action without parameters, compared by identity.
 */
package com.eldarix.pelvofen.implementation.deeplink.checkout

import app.data.providers.DeepLinkAction

object CardStartCheckoutAction : DeepLinkAction
