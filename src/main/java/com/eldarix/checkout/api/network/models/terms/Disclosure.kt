/*
 * Models a terms disclosure read from JSON. Snake_case keys map through @Json names, fields with
 * defaults may be absent, and all other fields are required and non-null. Ui nests one required
 * main string.
 */
package com.eldarix.checkout.api.network.models.terms

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Disclosure(
  val id: String,
  @Json(name = "inline_html")
  val inlineHtml: String? = null,
  @Json(name = "proof_of_evidence_token")
  val proofOfEvidenceToken: String? = null,
  @Json(name = "linked_disclosures")
  val linkedDisclosures: List<LinkedDisclosure>? = null,
  val type: DisclosureType,
  val ui: Ui? = null,
  val url: String,
  @Json(name = "loan_agreement_url")
  val loanAgreementUrl: String,
  @Json(name = "user_id")
  val userId: String,
  val version: String
) {
  @JsonClass(generateAdapter = true)
  public data class Ui(
    val main: String
  )
}
