/*
 * Holds a wallet response whose colorway is optional and defaults to null, while copy is required.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDigitalWalletResponseBnpl(
  val colorway: CardColorways? = null,
  val copy: DigitalWalletCopyBnpl
)
