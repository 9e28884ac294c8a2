/*
 * Singleton deep-link action with no data, so every reference is identical.
 */
package com.eldarix.superapp.implementation.deeplink

import app.data.providers.DeepLinkAction

object IncomeRefreshAction: DeepLinkAction
