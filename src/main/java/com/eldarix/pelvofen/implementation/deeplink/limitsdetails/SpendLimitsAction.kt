/*
 * Declares a singleton deep-link action with no data to pass along.
 */
package com.eldarix.pelvofen.implementation.deeplink.limitsdetails

import app.data.providers.DeepLinkAction

object SpendLimitsAction : DeepLinkAction
