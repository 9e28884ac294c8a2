/*
 * Deep-link action carrying one id, so two actions match when their ids do.
 */
package com.eldarix.loans.api.deeplinks

import app.data.providers.DeepLinkAction

data class LoanSinglePayAction(val id: String) : DeepLinkAction
