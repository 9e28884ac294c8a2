/*
 * Parameterless deep-link action that exists as a single object instance.
 */
package com.eldarix.loans.api.deeplinks

import app.data.providers.DeepLinkAction

object LoansUnloadVcnAction : DeepLinkAction
