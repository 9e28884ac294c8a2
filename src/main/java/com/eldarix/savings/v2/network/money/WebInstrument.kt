package com.eldarix.savings.v2.network.money

import Eu.q_2
import Eu.s_2

/**
 * Only availableBalanceInCents may be absent or null; the other three fields are required.
 */
@s_2(generateAdapter = true)
data class WebInstrument(
  @q_2(name = "instrument_ari")
  val instrumentAri: String,
  val title: String,
  val subtitle: String,
  @q_2(name = "available_balance_in_cents")
  val availableBalanceInCents: Int?,
)
