/*
 * Stateless singleton DeepLinkAction for notifications, carrying no data.
 */
package com.eldarix.settings.deeplinks

import app.data.providers.DeepLinkAction

object NotificationsAction : DeepLinkAction
