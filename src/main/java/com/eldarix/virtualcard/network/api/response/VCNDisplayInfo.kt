/*
 * Holds the values shown for a virtual card. They are copied either from a full VCN or from its
 * VCNDetails plus a plan length and status supplied by the caller. The class is read and written
 * as JSON through VCNDisplayInfoJsonAdapter.
 */
package com.eldarix.virtualcard.network.api.response

import com.squareup.moshi.JsonClass

import com.eldarix.virtualcard.network.api.models.VCN
import com.eldarix.virtualcard.network.api.models.VCNDetails

/**
 * Display model of a virtual card, built from a [VCN] or from its [VCNDetails].
 */
@JsonClass(generateAdapter = true)
data class VCNDisplayInfo(
  val cvv: String,
  val expiration: String,
  val number: String,
  val formattedNumber: String,
  val planLength: Int,
  val cardNetwork: VCN.CardNetwork,
  val cardCorrespondsToLineOrder: Boolean,
  val status: VCN.Status,
  val cardHolderName: String?,
  val issuer: String?,
  val disclosureCopy: String? = null
) {
  /**
   * Takes the card fields from vcn.details and the rest from the VCN itself. A null planLength
   * becomes 0, and line-order correspondence comes from the VCN's own check.
   */
  constructor(vcn: VCN, cardHolderName: String?) : this(
    cvv = vcn.details.cvv,
    expiration = vcn.details.formattedExpiration,
    number = vcn.details.number,
    formattedNumber = vcn.details.formattedNumber,
    planLength = vcn.planLength ?: 0,
    cardNetwork = vcn.cardNetwork,
    cardCorrespondsToLineOrder = vcn.cardCorrespondsToLineOrder(),
    status = vcn.status,
    cardHolderName = cardHolderName,
    issuer = vcn.issuer,
    disclosureCopy = vcn.disclosureCopy
  )

  /**
   * Used when only card details are at hand. The caller supplies plan length and status,
   * cardCorrespondsToLineOrder is always false, and issuer and disclosureCopy are null, so
   * isStripeIssuedCard is false for every card built this way.
   */
  constructor(vcnDetails: VCNDetails, planLength: Int, status: VCN.Status, cardHolderName: String?) : this(
    cvv = vcnDetails.cvv,
    expiration = vcnDetails.getFormattedExpiration(),
    number = vcnDetails.number,
    formattedNumber = vcnDetails.getFormattedNumber(),
    planLength = planLength,
    cardNetwork = vcnDetails.cardNetwork,
    cardCorrespondsToLineOrder = false,
    status = status,
    cardHolderName = cardHolderName,
    issuer = null,
    disclosureCopy = null
  )

  /**
   * This is an exact, case-sensitive comparison, and a null issuer gives false.
   */
  val isStripeIssuedCard: Boolean get() = issuer == "stripe"
}
