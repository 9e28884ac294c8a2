/*
 * Holds the content of a loan's schedule tab as one immutable value, nesting AutoPay,
 * PaymentProgress, LoanTimeline and Tip; every field has a default, so ScheduleTab() builds with
 * no arguments.
 */
package app.ui2

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.ManagePageModule
import com.eldarix.loans.network.purchaseManagement.InstrumentData
import com.eldarix.loans.network.purchaseManagement.PaymentModuleData
import com.eldarix.loans.network.purchaseManagement.ScheduleMessageData
import com.eldarix.loans.network.purchaseManagement.TrackingV3
import kotlinx.collections.immutable.ImmutableList

/**
 * autopay, paymentProgress and tip are nullable but default to built instances rather than null,
 * so leaving one of them out takes an explicit null.
 */
data class ScheduleTab(
  val title: AffirmCopy = AffirmCopy.AffirmPlainText(""),
  val carouselBanners: ImmutableList<ManagePageModule.CarouselBanner>? = null,
  val scheduleMessage: ScheduleMessageData? = null,
  val instrument: InstrumentData? = null,
  val autopay: AutoPay? = AutoPay(),
  val paymentProgress: PaymentProgress? = PaymentProgress(),
  val timeline: LoanTimeline = LoanTimeline(),
  val tip: Tip? = Tip(),
  val payment: PaymentModuleData? = null,
  val trackingV3: TrackingV3? = null
)
