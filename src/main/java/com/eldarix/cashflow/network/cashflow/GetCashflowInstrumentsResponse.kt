/*
 * Holds the list of CashflowInstrument objects read from the JSON key instruments, with toString
 * spelled out as GetCashflowInstrumentsResponse(instruments=...).
 */
package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetCashflowInstrumentsResponse(
  public val instruments: List<CashflowInstrument>,
) {
  public override fun toString(): String = "GetCashflowInstrumentsResponse(" +
      "instruments=$instruments" +
      ")"
}
