/*
 * Deep-link action that carries one statement identifier, which may be null.
 */
package com.eldarix.savings.v2.api

import app.data.providers.DeepLinkAction

class SavingsStatementDeeplinkAction(
    val statementId: String?
) : DeepLinkAction
