/*
 * Declares a singleton deep-link action that adds no members to DeepLinkAction.
 */
package com.eldarix.loans.implementation.deeplinks

import app.data.providers.DeepLinkAction

internal object RefundMatchingAction : DeepLinkAction
