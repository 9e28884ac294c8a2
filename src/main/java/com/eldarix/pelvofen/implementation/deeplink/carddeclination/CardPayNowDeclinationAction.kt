/*
 * Declares a singleton deep-link action with no payload, so every use is the same instance.
 */
package com.eldarix.pelvofen.implementation.deeplink.carddeclination

import app.data.providers.DeepLinkAction

object CardPayNowDeclinationAction : DeepLinkAction
