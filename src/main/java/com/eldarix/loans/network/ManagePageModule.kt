/*
 * Describes each kind of module the loan management page can show as Moshi-decoded data classes
 * under one sealed base, so a `when` over ManagePageModule must cover every direct subclass. Most
 * modules carry an optional impression event; the other nested classes that do not extend the base
 * (BalanceValue, PaymentsTab, CarouselBanner, PaymentsTabV2) are only used as fields of other
 * modules or stand alone. The file holds no logic, only shape, so JSON field names follow the
 * Kotlin property names.
 */
package com.eldarix.loans.network

import com.squareup.moshi.JsonClass
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.Icon
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.TipData
import kotlinx.collections.immutable.ImmutableList

/**
 * Reading impression on a subclass that overrides it returns that subclass's own value; subclasses
 * that don't override it get the base default of null.
 */
sealed class ManagePageModule(open val impression: ImpressionTrackerEvent? = null) {

  /**
   * With the generated adapter, a missing non-null property that has no default makes decoding
   * fail, while nullable ones with a default of null may be absent.
   */
  @JsonClass(generateAdapter = true)
  data class BalanceSummary(
    val amount: String,
    val title: String,
    override val impression: ImpressionTrackerEvent? = null
  ) : ManagePageModule(impression = impression)

  /**
   * Not a ManagePageModule, so it cannot be placed on the page by itself.
   */
  @JsonClass(generateAdapter = true)
  data class BalanceValue(
    val title: String,
    val amount: String,
  )


  /**
   * Because impression is overridden here, reads return this value even though it is not passed to
   * the base constructor.
   */
  @JsonClass(generateAdapter = true)
  data class Banner(
    val name: String,
    val message: AffirmCopy,
    val actionLabel: AffirmCopy?,
    val action: Action?,
    val actionIcon: Icon?,
    val bannerIcon: Icon?,
    override val impression: ImpressionTrackerEvent? = null,
    val interaction: InteractionTrackerEvent? = null
  ) : ManagePageModule()

  /**
   * Carries only an impression, so any content must come from elsewhere.
   */
  @JsonClass(generateAdapter = true)
  data class PromotionalContent(
    override val impression: ImpressionTrackerEvent? = null
  ) : ManagePageModule(impression = impression)

  @JsonClass(generateAdapter = true)
  data class DuePayments(
    val title: String?,
    val payments: ImmutableList<Payment>,
    override val impression: ImpressionTrackerEvent? = null
  ) : ManagePageModule(impression = impression)

  /**
   * Each tab holds its own payment list, so the same payment may appear under more than one tab.
   */
  @JsonClass(generateAdapter = true)
  data class PaymentsTabbed(
    val title: String,
    val tabs: ImmutableList<PaymentsTab>,
    override val impression: ImpressionTrackerEvent? = null
  ) : ManagePageModule(impression = impression)

  /**
   * The interaction is attached per tab, letting each tab selection be tracked separately.
   */
  @JsonClass(generateAdapter = true)
  data class PaymentsTab(
    val title: String,
    val subtitle: String?,
    val payments: ImmutableList<Payment>,
    val interaction: InteractionTrackerEvent? = null
  )

  /**
   * Holds both a tracked impression and an interaction; bottomSheetTitle is separate from body and
   * buttonText.
   */
  @JsonClass(generateAdapter = true)
  data class UpcomingPayments(
    val body: String,
    val buttonText: String,
    val bottomSheetTitle: String,
    val payments: ImmutableList<Payment>,
    val interaction: InteractionTrackerEvent? = null,
    override val impression: ImpressionTrackerEvent? = null
  ) : ManagePageModule(impression = impression)

  @JsonClass(generateAdapter = true)
  data class Tip(
    val tipData: TipData,
    override val impression: ImpressionTrackerEvent? = null
  ) : ManagePageModule(impression = impression)

  @JsonClass(generateAdapter = true)
  data class ActiveLoans(
    val title: String,
    val subtitle: String? = null,
    val loans: ImmutableList<ActiveLoan>,
    override val impression: ImpressionTrackerEvent? = null
  ) : ManagePageModule(impression = impression)

  /**
   * YearLabel and MonthLabel carry no impression.
   */
  @JsonClass(generateAdapter = true)
  data class YearLabel(val label: String) : ManagePageModule()

  @JsonClass(generateAdapter = true)
  data class MonthLabel(val label: String) : ManagePageModule()

  @JsonClass(generateAdapter = true)
  data class PastLoans(val loans: ImmutableList<PastLoan>) : ManagePageModule()

  @JsonClass(generateAdapter = true)
  data class BannerCarousel(
    val banners: ImmutableList<CarouselBanner>
  ) : ManagePageModule()

  /**
   * Unlike the page modules, its impression is a plain property, not an override of the base one;
   * dismissInteraction is separate from interaction.
   */
  @JsonClass(generateAdapter = true)
  data class CarouselBanner(
    val name: String,
    val action: Action?,
    val dismissible: Boolean,
    val badge: String? = null,
    val message: AffirmCopy? = null,
    val actionLabel: AffirmCopy? = null,
    val impression: ImpressionTrackerEvent? = null,
    val interaction: InteractionTrackerEvent? = null,
    val dismissInteraction: InteractionTrackerEvent? = null,
  )

  @JsonClass(generateAdapter = true)
  data class Header(
    val title: String,
    val body: String,
  ) : ManagePageModule()

  @JsonClass(generateAdapter = true)
  data class EmptyPastLoans(
    val body: String
  ) : ManagePageModule()

  /**
   * Same shape as ActiveLoans, but its loans use ActiveLoanV2.
   */
  @JsonClass(generateAdapter = true)
  data class ActiveLoansV2(
    val title: String,
    val subtitle: String? = null,
    val loans: ImmutableList<ActiveLoanV2>,
    override val impression: ImpressionTrackerEvent? = null
  ) : ManagePageModule(impression = impression)

  @JsonClass(generateAdapter = true)
  data class PastLoansV2(val loans: ImmutableList<PastLoanV2>) : ManagePageModule()

  @JsonClass(generateAdapter = true)
  data class DuePaymentsV2(
    val title: String?,
    val subtitle: String?,
    val payments: ImmutableList<PaymentV2>,
    override val impression: ImpressionTrackerEvent? = null
  ) : ManagePageModule(impression = impression)

  /**
   * selectedTabIndex is nullable, so a payload without it still decodes.
   */
  @JsonClass(generateAdapter = true)
  data class PaymentsTabbedV2(
    val title: String,
    val tabs: ImmutableList<PaymentsTabV2>,
    val selectedTabIndex: Int?,
    override val impression: ImpressionTrackerEvent? = null
  ) : ManagePageModule(impression = impression)

  /**
   * Same fields as PaymentsTab, but its payments use PaymentV2.
   */
  @JsonClass(generateAdapter = true)
  data class PaymentsTabV2(
    val title: String,
    val subtitle: String?,
    val payments: ImmutableList<PaymentV2>,
    val interaction: InteractionTrackerEvent? = null
  )

}
