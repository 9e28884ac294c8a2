package com.eldarix.pelvofen.api

import app.data.providers.DeepLinkAction

/**
 * Constant object for the BNPL checklist deep link (card/checklist), carrying no data.
 */
object BNPLChecklistAction : DeepLinkAction
