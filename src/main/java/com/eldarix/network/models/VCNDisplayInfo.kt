/*
 * Holds the card fields a screen shows for one virtual card and builds them from either of two
 * card sources.
 */
package com.eldarix.network.models

import com.eldarix.virtualcard.network.api.models.VCN

import com.eldarix.network.models.loan.Loan
import com.squareup.moshi.JsonClass

/**
 * Wraps data that UI needs to display for VCN.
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
    val cardHolderName: String?
) {
    /**
     * Plan length and status come from the caller rather than from vcnDetails, and
     * cardCorrespondsToLineOrder is always false on this path.
     */
    constructor(vcnDetails: Loan.VCNDetails, planLength: Int, status: VCN.Status, cardHolderName: String?) : this(
        vcnDetails.cvv,
        vcnDetails.getFormattedExpiration(),
        vcnDetails.number,
        vcnDetails.getFormattedNumber(),
        planLength,
        vcnDetails.cardNetwork,
        cardCorrespondsToLineOrder = false,
        status,
        cardHolderName
    )

    /**
     * A null planLength on the VCN becomes 0, so a plan length of 0 may mean the VCN had none.
     */
    constructor(vcn: VCN, cardHolderName: String?) : this(
        vcn.details.cvv,
        vcn.details.formattedExpiration,
        vcn.details.number,
        vcn.details.formattedNumber,
        vcn.planLength ?: 0,
        vcn.cardNetwork,
        vcn.cardCorrespondsToLineOrder(),
        vcn.status,
        cardHolderName
    )
}
