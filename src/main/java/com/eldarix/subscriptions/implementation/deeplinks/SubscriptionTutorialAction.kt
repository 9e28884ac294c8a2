/*
 * Stateless singleton DeepLinkAction; every reference is the same instance.
 */
package com.eldarix.subscriptions.implementation.deeplinks

import app.data.providers.DeepLinkAction

object SubscriptionTutorialAction : DeepLinkAction
