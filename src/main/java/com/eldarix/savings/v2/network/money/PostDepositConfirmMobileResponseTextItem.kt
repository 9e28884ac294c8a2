package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

/**
 * A text item to display
 */
@JsonClass(generateAdapter = true)
public data class PostDepositConfirmMobileResponseTextItem(
  // Title of the text item
  public val title: String,
  // Value to show next to the item
  public val value: String,
)
