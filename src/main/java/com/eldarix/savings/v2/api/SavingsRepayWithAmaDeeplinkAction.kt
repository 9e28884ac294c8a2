/*
 * Parameterless deep-link action object; every reference shares the one instance.
 */
package com.eldarix.savings.v2.api

import app.data.providers.DeepLinkAction

object SavingsRepayWithAmaDeeplinkAction : DeepLinkAction
