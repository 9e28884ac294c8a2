package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Summary of the highest, lowest and average values of balances in the last 30 days and last 7 days.
 */
@JsonClass(generateAdapter = true)
data class BalanceSummary(
    /**
     * lowest recorded balance in cents in past 30 days
     */
    @Json(name = "min_current_balance_in_cents_past_30d") val minCurrentBalanceInCentsPast_30d: Int,
    /**
     * highest recorded balance in cents in past 30 days
     */
    @Json(name = "max_current_balance_in_cents_past_30d") val maxCurrentBalanceInCentsPast_30d: Int,
    /**
     * lowest recorded available balance in cents in past 30 days
     */
    @Json(name = "min_available_balance_in_cents_past_30d") val minAvailableBalanceInCentsPast_30d: Int,
    /**
     * highest recorded available balance in cents in past 30 days
     */
    @Json(name = "max_available_balance_in_cents_past_30d") val maxAvailableBalanceInCentsPast_30d: Int,
    /**
     * Average current balance in cents in the last 30 days
     */
    @Json(name = "mean_current_balance_in_cents_in_last_30d") val meanCurrentBalanceInCentsInLast_30d: Int,
    /**
     * Average available balance in cents in the last 30 days
     */
    @Json(name = "mean_available_balance_in_cents_in_last_30d") val meanAvailableBalanceInCentsInLast_30d: Int,
    /**
     * lowest recorded balance in cents in past 7 days
     */
    @Json(name = "min_current_balance_in_cents_past_7d") val minCurrentBalanceInCentsPast_7d: Int,
    /**
     * highest recorded balance in cents in past 7 days
     */
    @Json(name = "max_current_balance_in_cents_past_7d") val maxCurrentBalanceInCentsPast_7d: Int,
    /**
     * lowest recorded available balance in cents in past 7 days
     */
    @Json(name = "min_available_balance_in_cents_past_7d") val minAvailableBalanceInCentsPast_7d: Int,
    /**
     * highest recorded available balance in cents in past 7 days
     */
    @Json(name = "max_available_balance_in_cents_past_7d") val maxAvailableBalanceInCentsPast_7d: Int,
    /**
     * Average current balance in cents in the last 7 days
     */
    @Json(name = "mean_current_balance_in_cents_in_last_7d") val meanCurrentBalanceInCentsInLast_7d: Int,
    /**
     * Average available balance in cents in the last 7 days
     */
    @Json(name = "mean_available_balance_in_cents_in_last_7d") val meanAvailableBalanceInCentsInLast_7d: Int,
) {

    /**
     * Amounts print as raw cents, so 12345 means 123.45 in currency units. The fields appear in
     * constructor order.
     */
    override fun toString(): String {
        return "BalanceSummary(" +
            "minCurrentBalanceInCentsPast_30d=$minCurrentBalanceInCentsPast_30d, " +
            "maxCurrentBalanceInCentsPast_30d=$maxCurrentBalanceInCentsPast_30d, " +
            "minAvailableBalanceInCentsPast_30d=$minAvailableBalanceInCentsPast_30d, " +
            "maxAvailableBalanceInCentsPast_30d=$maxAvailableBalanceInCentsPast_30d, " +
            "meanCurrentBalanceInCentsInLast_30d=$meanCurrentBalanceInCentsInLast_30d, " +
            "meanAvailableBalanceInCentsInLast_30d=$meanAvailableBalanceInCentsInLast_30d, " +
            "minCurrentBalanceInCentsPast_7d=$minCurrentBalanceInCentsPast_7d, " +
            "maxCurrentBalanceInCentsPast_7d=$maxCurrentBalanceInCentsPast_7d, " +
            "minAvailableBalanceInCentsPast_7d=$minAvailableBalanceInCentsPast_7d, " +
            "maxAvailableBalanceInCentsPast_7d=$maxAvailableBalanceInCentsPast_7d, " +
            "meanCurrentBalanceInCentsInLast_7d=$meanCurrentBalanceInCentsInLast_7d, " +
            "meanAvailableBalanceInCentsInLast_7d=$meanAvailableBalanceInCentsInLast_7d)"
    }

    /**
     * Kept in step with equals: both read the same twelve fields, so summaries that compare equal
     * always hash alike. These hand-written overrides replace the data-class ones, so a
     * constructor property added later is ignored here and in toString until it is listed in all
     * three.
     */
    override fun hashCode(): Int {
        var result = minCurrentBalanceInCentsPast_30d.hashCode()
        // Each step multiplies the running result by 31 and adds the next field; Int.hashCode() is
        // the value itself and overflow wraps without error. For example, fields of 100 then 200
        // give 31 * 100 + 200 = 3300.
        result = 31 * result + maxCurrentBalanceInCentsPast_30d.hashCode()
        result = 31 * result + minAvailableBalanceInCentsPast_30d.hashCode()
        result = 31 * result + maxAvailableBalanceInCentsPast_30d.hashCode()
        result = 31 * result + meanCurrentBalanceInCentsInLast_30d.hashCode()
        result = 31 * result + meanAvailableBalanceInCentsInLast_30d.hashCode()
        result = 31 * result + minCurrentBalanceInCentsPast_7d.hashCode()
        result = 31 * result + maxCurrentBalanceInCentsPast_7d.hashCode()
        result = 31 * result + minAvailableBalanceInCentsPast_7d.hashCode()
        result = 31 * result + maxAvailableBalanceInCentsPast_7d.hashCode()
        result = 31 * result + meanCurrentBalanceInCentsInLast_7d.hashCode()
        result = 31 * result + meanAvailableBalanceInCentsInLast_7d.hashCode()
        return result
    }

    /**
     * Two summaries are equal only when all twelve amounts match, across both the 30-day and 7-day
     * windows.
     */
    override fun equals(other: Any?): Boolean {
        // The same instance skips the field checks.
        if (this === other) return true
        // Null also fails here, since null is not a BalanceSummary.
        if (other !is BalanceSummary) return false

        // Amounts are whole cents held as Int, so this is an exact comparison with no rounding
        // tolerance.
        if (minCurrentBalanceInCentsPast_30d != other.minCurrentBalanceInCentsPast_30d) return false
        if (maxCurrentBalanceInCentsPast_30d != other.maxCurrentBalanceInCentsPast_30d) return false
        if (minAvailableBalanceInCentsPast_30d != other.minAvailableBalanceInCentsPast_30d) return false
        if (maxAvailableBalanceInCentsPast_30d != other.maxAvailableBalanceInCentsPast_30d) return false
        if (meanCurrentBalanceInCentsInLast_30d != other.meanCurrentBalanceInCentsInLast_30d) return false
        if (meanAvailableBalanceInCentsInLast_30d != other.meanAvailableBalanceInCentsInLast_30d) return false
        if (minCurrentBalanceInCentsPast_7d != other.minCurrentBalanceInCentsPast_7d) return false
        if (maxCurrentBalanceInCentsPast_7d != other.maxCurrentBalanceInCentsPast_7d) return false
        if (minAvailableBalanceInCentsPast_7d != other.minAvailableBalanceInCentsPast_7d) return false
        if (maxAvailableBalanceInCentsPast_7d != other.maxAvailableBalanceInCentsPast_7d) return false
        if (meanCurrentBalanceInCentsInLast_7d != other.meanCurrentBalanceInCentsInLast_7d) return false
        if (meanAvailableBalanceInCentsInLast_7d != other.meanAvailableBalanceInCentsInLast_7d) return false

        return true
    }
}
