package com.eldarix.cashflow.implementation.deeplink

import app.data.providers.DeepLinkAction

/**
 * Deeplink action for cashflow account selection.
 */
object CashflowAccountSelectionDeeplinkAction : DeepLinkAction
