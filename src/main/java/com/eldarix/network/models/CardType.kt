/*
 * Lists three card categories, each carrying a lowercase string name.
 */
package com.eldarix.network.models

enum class CardType(val jsonName: String) {
  CREDIT_CARD("credit"),
  DEBIT_CARD("debit"),
  UNIDENTIFIED("unidentified")
}
