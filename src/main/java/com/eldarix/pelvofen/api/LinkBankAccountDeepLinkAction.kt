package com.eldarix.pelvofen.api

import app.data.providers.DeepLinkAction

/**
 * Constant object for the link bank account deep link (card/bank_linking), carrying no data.
 */
object LinkBankAccountDeepLinkAction : DeepLinkAction
