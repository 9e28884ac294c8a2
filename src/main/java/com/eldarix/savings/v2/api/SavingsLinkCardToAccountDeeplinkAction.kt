/*
 * Declares a stateless singleton implementing DeepLinkAction, with no fields to pass.
 */
package com.eldarix.savings.v2.api

import app.data.providers.DeepLinkAction

object SavingsLinkCardToAccountDeeplinkAction : DeepLinkAction
