/*
 * Holds one active loan parsed from JSON: the LoanV2 display fields, such as title, subtitle,
 * amount, icons, message and action, plus a progress value that only this type adds.
 */
package com.eldarix.loans.network

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.Icon
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time; keys absent from the JSON take the defaults below,
 * while a missing non-null field without a default, such as ari or progress, fails parsing.
 */
@JsonClass(generateAdapter = true)
data class ActiveLoanV2(
    override val ari: String,
    override val title: String,
    override val subtitle: String,
    override val subtitleSpan: String? = null,
    override val subtitleSpanColor: String? = null,
    override val subtitleWarning: Boolean = false,
    override val amount: String?,
    override val amountLabel: String?,
    override val merchantLogoUrl: String?,
    override val merchantInitials: String,
    override val topIcon: Icon? = null,
    override val titleIcon: Icon? = null,
    override val subtitleIcon: Icon? = null,
    override val message: AffirmCopy? = null,
    override val action: Action?,
    override val interaction: InteractionTrackerEvent? = null,
    val progress: Float
) : LoanV2
