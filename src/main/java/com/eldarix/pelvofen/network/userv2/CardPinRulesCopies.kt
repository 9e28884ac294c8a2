/*
 * Holds one optional boolean that defaults to null when absent.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CardPinRulesCopies(
  public val _moshiWarningFix: Boolean? = null,
)
