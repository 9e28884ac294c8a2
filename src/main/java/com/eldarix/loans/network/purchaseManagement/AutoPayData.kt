/*
 * Bundles an Icon, three AffirmCopy texts, an enabled flag and an Action, and every field is
 * required when decoded.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoPayData(
  val icon: Icon,
  val status: AffirmCopy,
  val enabled: Boolean,
  val linkLabel: AffirmCopy,
  val buttonLabel: AffirmCopy,
  val action: Action
)
