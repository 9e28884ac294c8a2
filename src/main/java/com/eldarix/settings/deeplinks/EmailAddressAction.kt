/*
 * Stateless singleton DeepLinkAction for email address, carrying no data.
 */
package com.eldarix.settings.deeplinks

import app.data.providers.DeepLinkAction

object EmailAddressAction : DeepLinkAction
