/*
 * Declares a singleton deep-link action that carries no arguments.
 */
package com.eldarix.pelvofen.implementation.deeplink.pinreset

import app.data.providers.DeepLinkAction

object ResetPinAction : DeepLinkAction
