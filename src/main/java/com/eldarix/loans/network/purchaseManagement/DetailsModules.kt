/*
 * JSON model of modules: loanHeader and tabs are required, and the other six modules may be
 * missing or null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DetailsModules(
  public val loanHeader: LoanHeaderModule,
  public val loanCTABanners: LoanCTABannersModule?,
  public val autopay: AutoPayModule?,
  public val banner: BannerModule?,
  public val tabs: DetailsTabsModule,
  public val payment: PaymentModule?,
  public val dispute: DisputeModule?,
  public val refund: RefundModule?,
)
