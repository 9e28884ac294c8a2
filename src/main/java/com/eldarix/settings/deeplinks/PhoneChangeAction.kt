/*
 * Stateless singleton DeepLinkAction for phone change, carrying no data.
 */
package com.eldarix.settings.deeplinks

import app.data.providers.DeepLinkAction

object PhoneChangeAction : DeepLinkAction
