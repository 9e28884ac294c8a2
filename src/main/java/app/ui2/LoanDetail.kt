/*
 * Gathers what one loan's detail view needs into one immutable value, nesting LoanHeader,
 * ScheduleTab and DetailTab.
 */
package app.ui2

import com.eldarix.loans.network.purchaseManagement.BannerModuleData
import com.eldarix.loans.network.purchaseManagement.DisputeModuleData
import com.eldarix.loans.network.purchaseManagement.LoanCTABanner
import com.eldarix.loans.network.purchaseManagement.LoanManagementDetailsData

/**
 * LoanDetail() builds a full tree from nested defaults; the header and both tabs are never null,
 * while the banners and modules start as null.
 */
data class LoanDetail(
  val loanHeader: LoanHeader = LoanHeader(),

  val loanCTABanners: List<LoanCTABanner>? = null,

  val banner: BannerModuleData? = null,

  val disputeModule: DisputeModuleData? = null,

  val refundModule: LoanManagementDetailsData? = null,

  val scheduleTab: ScheduleTab = ScheduleTab(),

  val detailTab: DetailTab = DetailTab(),
)
