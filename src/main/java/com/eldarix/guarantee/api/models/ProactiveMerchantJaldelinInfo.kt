package com.eldarix.guarantee.api.models

import com.eldarix.network.response.ProactiveDecisionType

import org.joda.money.Money

/**
 * Sealed, so an exhaustive when needs only the JaldelinAmountInfo and JaldelinDeclinationInfo
 * branches.
 */
sealed class ProactiveMerchantJaldelinInfo {
    data class JaldelinAmountInfo(
        val jaldelinAmount: Money,
        val trackingInfo: JaldelinTrackingInfo
    ) : ProactiveMerchantJaldelinInfo() {
        /**
         * Without tracking data this defaults to NONE with a null deciderAri.
         */
        data class JaldelinTrackingInfo(
            val proactiveDecisionType: ProactiveDecisionType = ProactiveDecisionType.NONE,
            val deciderAri: String? = null
        )
    }

    data class JaldelinDeclinationInfo(
        val merchantName: String
    ) : ProactiveMerchantJaldelinInfo()
}
