/*
 * Holds a required title and body, each an AffirmarkCopyItem.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EmptyOffers(
  public val title: AffirmarkCopyItem,
  public val body: AffirmarkCopyItem,
)
