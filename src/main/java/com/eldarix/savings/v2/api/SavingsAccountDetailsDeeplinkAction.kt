/*
 * Declares a parameterless singleton deep-link action with no state of its own.
 */
package com.eldarix.savings.v2.api

import app.data.providers.DeepLinkAction

object SavingsAccountDetailsDeeplinkAction : DeepLinkAction
