/*
 * Each constant carries a lowercase string in jsonName, UNIDENTIFIED included.
 */
package com.eldarix.network.models

enum class BankType(val jsonName: String) {
  Ach("ach"),
  Pad("pad"),
  UNIDENTIFIED("unidentified")
}
