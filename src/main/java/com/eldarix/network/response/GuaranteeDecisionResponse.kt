package com.eldarix.network.response

import com.eldarix.network.response.GuaranteeDecision.DecisionState
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import time.Clock
import java.util.Date
import java.util.concurrent.TimeUnit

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
        @Json(name = "decline_disclosure") val declineDisclosure: GuaranteeDeclineDisclosure? = null
) {

    /**
     * Order sets precedence: an explicit decision wins over a present guarantee, which wins over a
     * decline reason. With none of them, MORE_INFORMATION.
     */
    fun decisionState(): DecisionState = when {
        decision != null -> decision.decisionState
        guarantee != null -> DecisionState.APPROVED
        declineReason != null -> DecisionState.DECLINED
        else -> DecisionState.MORE_INFORMATION
    }

    fun getDeclineInfo(clock: Clock): GuaranteeDeclineInformation {

        // Checked before permalock, so a response with both a future retryAfter and permalock
        // reports days until retry.
        return if (isTempLocked(clock)) {
            // Days are truncated toward zero, so 36 hours left gives 1. Both non-null assertions
            // hold because isTempLocked passed.
            GuaranteeDeclineInformation(guaranteeDeclineReason = declineReason!!, daysToRefresh = TimeUnit.MILLISECONDS.toDays(retryAfter!!.time - Date().time).toInt())
        } else if (permalock) {
            // A permalock without a declineReason throws here.
            GuaranteeDeclineInformation(guaranteeDeclineReason = declineReason!!, daysToRefresh = null)
        } else {
            // Neither lock applies; the message records each input to the checks above.
            throw RuntimeException("Can't determine decline info. isTempLocked: (declineReason != null: ${declineReason != null}," +
                    "retryAfter?.after(clock.now()) == true: ${retryAfter?.after(Date()) == true}), " +
                    "retryAfter?.time: ${retryAfter?.time}, clock.now().time: ${Date().time}," +
                    "retryAfter != null: ${retryAfter != null},permalock: $permalock")
        }
    }

    /**
     * Will return true if the current time is after the [retryAfter] time.
     */
    fun isTempLockRecentlyExpired(clock: Clock): Boolean {
        return (declineReason != null && retryAfter?.before(Date()) == true)
    }

    /**
     * Will return true if the current time is BEFORE the [retryAfter] time.
     */
    fun isTempLocked(clock: Clock): Boolean {
        return (declineReason != null && retryAfter?.after(Date()) == true)
    }

    fun getProactiveDecision(): ProactiveDecisionType = ProactiveDecisionType.decisionType(proactiveDecisionType)

    fun retryGuarantee(clock: Clock): Boolean {
        // False when decision is null.
        return decision?.decisionState == DecisionState.DECLINED && !isTempLocked(clock)
    }
}
