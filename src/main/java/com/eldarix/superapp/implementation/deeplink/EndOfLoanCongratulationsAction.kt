/*
 * Deep-link action value holding a loan id; equal when ids match.
 */
package com.eldarix.superapp.implementation.deeplink

import app.data.providers.DeepLinkAction

data class EndOfLoanCongratulationsAction(val loanId: String): DeepLinkAction
