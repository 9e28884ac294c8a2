/*
 * Deep-link action with one id string that is compared by value.
 */
package com.eldarix.loans.api.deeplinks

import app.data.providers.DeepLinkAction

data class LoansUnloadVcnDetailsAction(val id: String) : DeepLinkAction
