/*
 * An Action whose transient name defaults to LOAN_DETAILS_NAVIGATION, so only data is serialized.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanDetailsNavigation(
    @Transient
    val name: ActionName = ActionName.LOAN_DETAILS_NAVIGATION,
    val data: LoanDetailsNavigationData
) : Action
