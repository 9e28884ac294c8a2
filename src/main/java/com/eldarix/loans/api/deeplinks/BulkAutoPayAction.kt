/*
 * One shared deep-link action instance that carries no parameters.
 */
package com.eldarix.loans.api.deeplinks

import app.data.providers.DeepLinkAction

object BulkAutoPayAction : DeepLinkAction
