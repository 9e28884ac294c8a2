/*
 * Card kinds, each paired with a fixed lowercase jsonName string.
 */
package com.eldarix.instruments.network.api.models

public enum class CardType(public val jsonName: String) {
  CREDIT_CARD("credit"),
  DEBIT_CARD("debit"),
  UNIDENTIFIED("unidentified"),
}
