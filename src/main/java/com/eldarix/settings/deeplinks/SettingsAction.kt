/*
 * Stateless singleton DeepLinkAction for settings, carrying no data.
 */
package com.eldarix.settings.deeplinks

import app.data.providers.DeepLinkAction

object SettingsAction : DeepLinkAction
