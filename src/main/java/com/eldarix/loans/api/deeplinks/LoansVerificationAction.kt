/*
 * A singleton deep-link action with no fields, so all references share one instance.
 */
package com.eldarix.loans.api.deeplinks

import app.data.providers.DeepLinkAction

object LoansVerificationAction : DeepLinkAction
