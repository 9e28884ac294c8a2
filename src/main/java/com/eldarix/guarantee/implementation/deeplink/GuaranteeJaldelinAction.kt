/*
 * Declares a singleton deep-link action marker with no state or behaviour.
 */
package com.eldarix.guarantee.implementation.deeplink

import app.data.providers.DeepLinkAction

internal object GuaranteeJaldelinAction : DeepLinkAction
