/*
 * Holds the one required LoansListModule that CompleteTabData uses as its modules.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompleteLoansTabModules(
  val loansList: LoansListModule
)
