/*
 * Models an active loan as a Loan implementation, adding a Float progress that every instance must
 * carry.
 */
package com.eldarix.loans.network

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.Icon
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi reads this type through ActiveLoanJsonAdapter, where ari, title,
 * subtitle and progress must appear in the JSON and every other property may be omitted.
 */
@JsonClass(generateAdapter = true)
data class ActiveLoan(
    override val ari: String,
    override val title: String,
    override val subtitle: String,
    override val subtitleWarning: Boolean = false,
    override val merchantLogoUrl: String?,
    override val topIcon: Icon? = null,
    override val titleIcon: Icon? = null,
    override val subtitleIcon: Icon? = null,
    override val message: AffirmCopy? = null,
    override val action: Action?,
    override val interaction: InteractionTrackerEvent? = null,
    val progress: Float
) : Loan
