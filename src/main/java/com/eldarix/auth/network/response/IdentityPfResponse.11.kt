package com.eldarix.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each subtype must supply ari and step; step is expected to equal one Step.stepName.
 */
sealed class IdentityPfResponse {
  abstract val ari: String
  abstract val step: String

  /**
   * step defaults to VirtualCardConflict.stepName, so a payload without "step" still carries that
   * enum entry's name; renaming the enum string changes this default too.
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPfVirtualCardConflictResponse(
    @Json(name = "ari")
    override val ari: String,
    @Json(name = "step")
    override val step: String = Step.VirtualCardConflict.stepName,
    @Json(name = "data")
    val `data`: Data
  ) : IdentityPfResponse() {
    /**
     * Every field here is non-null with no default, so Moshi's generated adapter rejects a payload
     * missing any of them.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header")
      val header: String,
      @Json(name = "body")
      val body: List<String>,
      @Json(name = "cta")
      val cta: String,
      @Json(name = "flow_copy")
      val flowCopy: Map<
        String,
        FlowCopyValue>
    )
  }

  // Maps each identity step name to the response class for that step.
  enum class Step(
    val stepName: String,
    val responseClass: Class<out IdentityPfResponse>
  ) {
    IdentityPfUnfreeze("identity/unfreeze_credit_report",
            IdentityPfUnfreezeCrResponse::class.java),
    SsnLast4("identity/ssn_last_four", IdentityPfSsnLast4Response::class.java),
    CreditFrozen("identity/credit_frozen",
            IdentityPfCreditFrozenResponse::class.java),
    ContinueOnWeb("identity/continue_on_web",
            IdentityPfContinueOnWebResponse::class.java),
    KBA("identity/kba", IdentityPfKBAResponse::class.java),
    FullSsnAndAddress("identity/full_ssn_and_address",
            IdentityPfFullSsnAndAddressResponse::class.java),
    VirtualCardConflict("identity/virtual_card_conflict",
            IdentityPfVirtualCardConflictResponse::class.java),
    EmailUpdate("identity/email_update", IdentityPfEmailUpdateResponse::class.java),
    AddressConfirmation("identity/address_confirmation",
            IdentityPfAddressConfirmationResponse::class.java),
    PiiConfirmation("identity/pii_confirmation",
            IdentityPfPiiConfirmationResponse::class.java),
    PendingSmsLink("identity/pending_sms_link",
            IdentityPfPendingSmsLinkResponse::class.java),
    IxsafenPhysicalId("identity/ixsafen", IdentityPfIxsafenResponse::class.java),
    PendingIxsafenPhysicalId("identity/pending_ixsafen",
            IdentityPfPendingIxsafenResponse::class.java),
    EmailVerification("identity/email_verification",
            IdentityPfEmailVerificationResponse::class.java),
    Declined("identity/declination", IdentityPfDeclinedResponse::class.java),
    Approved("identity/approval", IdentityPfApprovedResponse::class.java),
    /**
     * Only entry without the "identity/" prefix.
     */
    Unknown("unknown", IdentityPfUnknownResponse::class.java),
  }
}
