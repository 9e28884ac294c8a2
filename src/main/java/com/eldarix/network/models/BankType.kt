package com.eldarix.network.models

import com.eldarix.instruments.network.api.models.Pad

import com.eldarix.instruments.network.api.models.Ach

/**
 * jsonName holds the lowercase string each constant uses on the wire.
 */
enum class BankType(val jsonName: String) {
  Ach("ach"),
  Pad("pad"),
  UNIDENTIFIED("unidentified")
}
