package com.eldarix.subscriptions.implementation.deeplinks

import deeplink.DeepLinkAction

/**
 * Stateless singleton, so every match against this action compares the same instance.
 */
object SubscriptionSignupAction : DeepLinkAction
