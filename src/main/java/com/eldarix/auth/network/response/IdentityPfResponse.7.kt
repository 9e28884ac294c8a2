package com.eldarix.auth.network.response

import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.ixsafen.network.api.response.PendingIxsafenActions
import com.eldarix.ixsafen.network.api.response.PendingIxsafenData
import com.eldarix.ixsafen.network.api.response.PendingIxsafenResponse
import com.eldarix.ixsafen.network.api.response.ShowIxsafenActions
import com.eldarix.ixsafen.network.api.response.ShowIxsafenData
import com.eldarix.ixsafen.network.api.response.ShowIxsafenResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sealed, so a when over these subtypes can be exhaustive.
 */
sealed class IdentityPfResponse {

  /**
   * If the JSON omits "step", the generated adapter fills in the Ixsafen physical ID step name.
   * Every other field is non-null with no default, so a missing one fails parsing.
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPfIxsafenResponse(
    @Json(name = "ari")
    override val ari: String,
    @Json(name = "step")
    override val step: String = Step.IxsafenPhysicalId.stepName,
    @Json(name = "data")
    override val data: ShowIxsafenData,
    @Json(name = "actions")
    override val actions: ShowIxsafenActions,
  ) : IdentityPfResponse(), ShowIxsafenResponse

  @JsonClass(generateAdapter = true)
  data class IdentityPfPendingIxsafenResponse(
    @Json(name = "ari")
    override val ari: String,
    @Json(name = "step")
    override val step: String = Step.PendingIxsafenPhysicalId.stepName,
    @Json(name = "data")
    override val data: PendingIxsafenData,
    @Json(name = "actions")
    override val actions: PendingIxsafenActions,
  ) : IdentityPfResponse(), PendingIxsafenResponse

  /**
   * A missing "step" falls back to the pending SMS link step name. Data and actions are nested
   * types here, not shared interface members.
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPfPendingSmsLinkResponse(
    @Json(name = "ari")
    override val ari: String,
    @Json(name = "step")
    override val step: String = Step.PendingSmsLink.stepName,
    @Json(name = "data")
    val data: Data,
    @Json(name = "actions")
    val actions: Actions,
  ) : IdentityPfResponse() {

    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header")
      val header: String,
      @Json(name = "body")
      val body: List<String>,
      @Json(name = "resend_cta")
      val resendCta: String,
      @Json(name = "flow_copy")
      val flowCopy: Map<String, FlowCopyValue>,
    )

    /**
     * Both URLs lack defaults, so a response missing either fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class Actions(
        @Json(name = "poll_sms_link")
        val pollSmsLink: PfUrl,
        @Json(name = "resend_sms_link")
        val resendSmsLink: PfUrl
    )
  }
}
