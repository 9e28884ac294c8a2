/*
 * Declares a single deep-link action with no parameters, shared as one instance.
 */
package com.eldarix.pelvofen.implementation.deeplink.bnpledu

import app.data.providers.DeepLinkAction

object MibeRaDetailsAction : DeepLinkAction
