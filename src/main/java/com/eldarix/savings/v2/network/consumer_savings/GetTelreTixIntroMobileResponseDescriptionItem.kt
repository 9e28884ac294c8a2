/*
 * Holds one description entry of three required strings, with a Moshi-generated adapter.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetTelreTixIntroMobileResponseDescriptionItem(
  public val icon: String,
  public val title: String,
  public val description: String
)
