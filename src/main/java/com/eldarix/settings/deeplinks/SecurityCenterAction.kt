/*
 * Stateless singleton DeepLinkAction for security center, carrying no data.
 */
package com.eldarix.settings.deeplinks

import app.data.providers.DeepLinkAction

object SecurityCenterAction : DeepLinkAction
