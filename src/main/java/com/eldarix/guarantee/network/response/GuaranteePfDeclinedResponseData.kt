package com.eldarix.guarantee.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Response data for a declined guarantee.  */
@JsonClass(generateAdapter = true)
public class GuaranteePfDeclinedResponseData(
  @Json(name = "decider_ari")
  public val deciderAri: String,

  @Json(name = "flow_copy")
  public val flowCopy: DeclineFlowCopy
)
