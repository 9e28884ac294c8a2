/*
 * Stateless singleton DeepLinkAction for billing address, carrying no data.
 */
package com.eldarix.settings.deeplinks

import app.data.providers.DeepLinkAction

object BillingAddressAction : DeepLinkAction
