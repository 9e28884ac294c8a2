/*
 * Moshi codegen (@JsonClass(generateAdapter = true)) generates a JSON adapter for each subclass,
 * so these are plain immutable value types filled from parsed JSON. The sealed base lets callers
 * handle any module with an exhaustive `when`. Each subclass holds the strings, lists and optional
 * tracker events for one kind of module, and tracker events default to null so JSON that omits
 * them still parses.
 */
package com.eldarix.loans.network

import kotlinx.collections.immutable.ImmutableList
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.Icon
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.TipData
import com.squareup.moshi.JsonClass

/**
 * Every subclass that declares `impression` overrides this property, so reads return the subclass
 * field. Subclasses without that override, such as the label, header and past-loan types, always
 * report null.
 */
sealed class ManageV3Module(open val impression: ImpressionTrackerEvent? = null) {

  @JsonClass(generateAdapter = true)
  data class ManageV3BalanceSummary(
    val amount: String,
    val title: String,
    override val impression: ImpressionTrackerEvent? = null
  ) : ManageV3Module(impression)

  /**
   * Among the payment modules only this title is nullable, so a null or missing title still
   * parses. A missing payments list fails, since it has no default.
   */
  @JsonClass(generateAdapter = true)
  data class ManageV3DuePayments(
    val title: String?,
    val payments: ImmutableList<Payment>,
    override val impression: ImpressionTrackerEvent? = null
  ) : ManageV3Module(impression)

  @JsonClass(generateAdapter = true)
  data class ManageV3UpcomingPayments(
    val body: String,
    val buttonText: String,
    val bottomSheetTitle: String,
    val payments: ImmutableList<Payment>,
    val interaction: InteractionTrackerEvent? = null,
    override val impression: ImpressionTrackerEvent? = null
  ) : ManageV3Module(impression)

  /**
   * Unlike the other tracked modules, this passes nothing to the base constructor. Because
   * `impression` is overridden, the property still returns this class's value.
   */
  @JsonClass(generateAdapter = true)
  data class ManageV3Banner(
    val name: String,
    val message: AffirmCopy,
    val actionLabel: AffirmCopy?,
    val action: Action?,
    val actionIcon: Icon?,
    val bannerIcon: Icon?,
    override val impression: ImpressionTrackerEvent? = null,
    val interaction: InteractionTrackerEvent? = null
  ) : ManageV3Module()

  @JsonClass(generateAdapter = true)
  data class ManageV3ActiveLoans(
    val title: String,
    val subtitle: String? = null,
    val loans: ImmutableList<ActiveLoan>,
    override val impression: ImpressionTrackerEvent? = null
  ) : ManageV3Module(impression)

  @JsonClass(generateAdapter = true)
  data class ManageV3MonthLabel(val label: String) : ManageV3Module()

  @JsonClass(generateAdapter = true)
  data class ManageV3YearLabel(val label: String) : ManageV3Module()

  @JsonClass(generateAdapter = true)
  data class ManageV3EmptyPastLoans(val body: String) : ManageV3Module()

  @JsonClass(generateAdapter = true)
  data class ManageV3PastLoans(val loans: ImmutableList<PastLoan>) : ManageV3Module()

  @JsonClass(generateAdapter = true)
  data class ManageV3PastLoanList(val loans: ImmutableList<PastLoan>) : ManageV3Module()

  @JsonClass(generateAdapter = true)
  data class ManageV3Header(val title: String, val body: String) : ManageV3Module()

  /**
   * Holds nothing but the optional impression, so an empty JSON object yields an instance whose
   * impression is null.
   */
  @JsonClass(generateAdapter = true)
  data class ManageV3PromotionalContent(
    override val impression: ImpressionTrackerEvent? = null
  ) : ManageV3Module(impression)

  @JsonClass(generateAdapter = true)
  data class ManageV3Tip(
    val tipData: TipData,
    override val impression: ImpressionTrackerEvent? = null
  ) : ManageV3Module(impression)
}
