/*
 * Stateless singleton DeepLinkAction for other settings, carrying no data.
 */
package com.eldarix.settings.deeplinks

import app.data.providers.DeepLinkAction

object OtherSettingsAction : DeepLinkAction
