/*
 * An immutable description of one cashflow instrument for display and selection; the item id may
 * be null.
 */
package com.eldarix.cashflow.api.models

data class CashflowInstrumentData(
  val instrumentAri: String,
  val title: String,
  val icon: String,
  val plaidItemId: String?,
  val isConnected: Boolean,
  val selected: Boolean,
  val description: String,
)
