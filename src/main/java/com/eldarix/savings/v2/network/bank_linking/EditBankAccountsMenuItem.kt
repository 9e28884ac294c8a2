/*
 * Wraps a single optional SymeDorCTA for a menu entry; it may be null.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditBankAccountsMenuItem(
  val cta: SymeDorCTA?
)
