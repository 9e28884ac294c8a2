/*
 * Stateless singleton DeepLinkAction for name change, carrying no data.
 */
package com.eldarix.settings.deeplinks

import app.data.providers.DeepLinkAction

object NameChangeAction : DeepLinkAction
