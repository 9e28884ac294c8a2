package com.eldarix.cashflow.implementation.deeplink

import app.data.providers.DeepLinkAction

/**
 * Deeplink action for the cashflow intro.
 */
object CashflowIntroDeeplinkAction : DeepLinkAction
