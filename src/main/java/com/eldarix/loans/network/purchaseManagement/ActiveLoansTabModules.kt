/*
 * Groups an active loans tab's modules: filters and loansList are required, loanCTABanners and tip
 * optional.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveLoansTabModules(
  val loanCTABanners: LoanCTABannersModule?,
  val filters: FiltersModule,
  val loansList: LoansListModule,
  val tip: TipModule?
)
