/*
 * Deep-link action holding one id string, and equality compares that id.
 */
package com.eldarix.loans.api.deeplinks

import app.data.providers.DeepLinkAction

data class LoanAutoPayAction(val id: String) : DeepLinkAction
