/*
 * JSON model: label and value are required, while action and icon may be missing or null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DetailItem(
  public val label: AffirmCopy,
  public val value: AffirmCopy,
  public val action: Action?,
  public val icon: Icon?,
)
