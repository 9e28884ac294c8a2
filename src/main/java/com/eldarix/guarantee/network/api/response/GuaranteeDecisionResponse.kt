/*
 * A Moshi data class in which every field is optional with a default, so a missing key gives null
 * or false. The methods derive state from these fields. decisionState picks the state by
 * precedence. The lock checks compare retryAfter with clock.now(), and at the exact instant they
 * are equal, neither check holds. getDeclineInfo builds the decline details for a temporary lock
 * or a permanent lock and throws otherwise.
 */
package com.eldarix.guarantee.network.api.response

import com.eldarix.guarantee.network.api.response.GuaranteeDecision.DecisionState
import com.eldarix.network.response.ProactiveDecisionType
import com.eldarix.network.response.TermDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import datetime.Clock
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The guarantee decision as this package's adapter reads it: the fields of
 * com.eldarix.network.response.GuaranteeDecisionResponse plus the two jaldelin amounts.
 */
@JsonClass(generateAdapter = true)
data class GuaranteeDecisionResponse(
    val guarantee: Guarantee? = null,
    @Json(name = "retry_after") val retryAfter: Date? = null,
    val permalock: Boolean = false,
    @Json(name = "decline_reason") val declineReason: GuaranteeDeclineReason? = null,
    val decision: GuaranteeDecision? = null,
    @Json(name = "term_details") val termDetails: TermDetails? = null,
    val progression: GuaranteeProgression? = null,
    @Json(name = "proactive_decision_type") val proactiveDecisionType: String? = null,
    @Json(name = "decider_ari") val deciderAri: String? = null,
    @Json(name = "jaldelin_result_copy") val jaldelinResultCopy: String? = null,
    @Json(name = "decline_disclosure") val declineDisclosure: GuaranteeDeclineDisclosure? = null,
    @Json(name = "jaldelin_increase_amount") val jaldelinIncreaseAmount: Int? = null,
    @Json(name = "net_jaldelin_variation_amount") val netJaldelinVariationAmount: Int? = null,
) {

    /** An explicit decision wins over a present guarantee, which wins over a decline reason. */
    fun decisionState(): DecisionState = when {
        decision != null -> decision.decisionState
        // For example, a response with a guarantee and a decline_reason but no decision is
        // APPROVED.
        guarantee != null -> DecisionState.APPROVED
        declineReason != null -> DecisionState.DECLINED
        else -> DecisionState.MORE_INFORMATION
    }

    /**
     * The temporary lock is checked first, so a response that is both temp-locked and permalocked
     * gets a day count. The permalock branch needs declineReason set, or `!!` throws
     * NullPointerException.
     */
    fun getDeclineInfo(clock: Clock): GuaranteeDeclineInformation {
        val now = clock.now()
        return if (isTempLocked(clock)) {
            // toDays truncates: a retryAfter 36 hours ahead (129,600,000 ms) gives 1 day, and
            // anything under 24 hours gives 0.
            GuaranteeDeclineInformation(guaranteeDeclineReason = declineReason!!, daysToRefresh = TimeUnit.MILLISECONDS.toDays(retryAfter!!.time - now.time).toInt())
        } else if (permalock) {
            GuaranteeDeclineInformation(guaranteeDeclineReason = declineReason!!, daysToRefresh = null)
        } else {
            // Neither lock applies here, and the message records the fields that decided this.
            throw RuntimeException("Can't determine decline info. declineReason != null: ${declineReason != null}, " +
                    "retryAfter?.time: ${retryAfter?.time}, clock.now().time: ${now.time}, permalock: $permalock")
        }
    }

    /** True once the current time is past [retryAfter]. */
    fun isTempLockRecentlyExpired(clock: Clock): Boolean = declineReason != null && retryAfter?.before(clock.now()) == true

    /** True while the current time is before [retryAfter]. */
    fun isTempLocked(clock: Clock): Boolean = declineReason != null && retryAfter?.after(clock.now()) == true

    /**
     * The raw string, which may be null, is mapped by ProactiveDecisionType.decisionType.
     */
    fun getProactiveDecision(): ProactiveDecisionType = ProactiveDecisionType.decisionType(proactiveDecisionType)

    /**
     * Only an explicit decision counts here, not decisionState(): a response with a decline_reason
     * but no decision gives false.
     */
    fun retryGuarantee(clock: Clock): Boolean = decision?.decisionState == DecisionState.DECLINED && !isTempLocked(clock)
}
