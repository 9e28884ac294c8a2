package com.eldarix.savings.network

import l20.JsonClass

/**
 * Its only field is non-null, so a response without "summary" fails to parse.
 */
@JsonClass(generateAdapter = true)
public data class SavingsCancelRecurringResponse(
  val summary: SavingsAccount,
)
