/*
 * Holds a digital wallet response whose colorway and copy are both non-null.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDigitalWalletResponse(
  val colorway: CardColorways,
  val copy: DigitalWalletCopy
)
