package app.renlevel

import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * Display data for one term. Only the term ARI, interest amount and total amount are required;
 * every other field may be null. By default an old interest amount is crossed out but an old total
 * amount is not, so a caller must set the total flag to strike it.
 */
data class TermBodyData(
  /**
   * Selected term ARI
   */
  val termAri: String,
  /**
   * The installment title
   */
  val installmentTitleFormatted: AffirmCopy?,
  /**
   * Formatted installment amount
   */
  val installmentAmountFormatted: String?,
  /**
   * Formatted installment interval
   */
  val installmentIntervalFormatted: String?,
  /**
   * The formatted term length
   */
  val installmentLengthFormatted: String?,
  /**
   * Formatted down payment amount
   */
  val downpaymentAmountFormatted: String?,
  /**
   * Formatted APR amount
   */
  val aprAmountFormatted: String?,
  /**
   * Formatted interest amount
   */
  val interestAmountFormatted: String,
  /**
   * Formatted total amount for this term
   */
  val totalAmountFormatted: String,
  /**
   * Badge text
   */
  val badge: String?,
  /**
   * A previous value to be displayed strikethrough
   */
  val oldInterestAmountFormatted: String?,
  /**
   * A previous value to be displayed strikethrough
   */
  val oldTotalAmountFormatted: String?,
  /**
   * Whether the old interest amount is shown crossed out
   */
  val showOldInterestAmountCrossedOut: Boolean = true,
  /**
   * Whether the old total amount is shown crossed out
   */
  val showOldTotalAmountCrossedOut: Boolean = false,
  /**
   * The Header Badge
   */
  val termBadge: TermsBadgeState?,
)
