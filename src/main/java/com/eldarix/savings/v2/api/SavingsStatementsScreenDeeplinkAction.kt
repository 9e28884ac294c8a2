/*
 * Stateless singleton deep-link action; it holds no data beyond its type.
 */
package com.eldarix.savings.v2.api

import app.data.providers.DeepLinkAction

object SavingsStatementsScreenDeeplinkAction : DeepLinkAction
