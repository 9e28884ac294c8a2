/*
 * Deep-link action whose single id field drives data-class equality and hashing.
 */
package com.eldarix.loans.api.deeplinks

import app.data.providers.DeepLinkAction

data class LoanDetailsAction(val id: String) : DeepLinkAction
