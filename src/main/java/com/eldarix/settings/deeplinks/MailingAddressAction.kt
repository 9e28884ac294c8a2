/*
 * Stateless singleton DeepLinkAction for mailing address, carrying no data.
 */
package com.eldarix.settings.deeplinks

import app.data.providers.DeepLinkAction

object MailingAddressAction : DeepLinkAction
