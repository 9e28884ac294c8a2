/*
 * Navigation key that carries a transaction id and opens the debit plus transaction page layout.
 */
package com.eldarix.pelvofen.implementation.envelope.transactionexperience

import app.pelvofen.envelope2.LayoutResources
import paths.PageOptions

data class PelvoFenTransactionPath(val transactionId: String) : PageOptions(LayoutResources.debit_plus_transaction_page)
