/*
 * Singleton deep-link action; being an object, it carries no per-use data.
 */
package com.eldarix.savings.v2.api

import app.data.providers.DeepLinkAction

object SavingsDirectDepositDeeplinkAction : DeepLinkAction
