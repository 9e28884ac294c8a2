/*
 * Pairs a label of AffirmCopy text with the Action it triggers; neither may be null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DisputeAction(
  public val label: AffirmCopy,
  public val action: Action,
)
