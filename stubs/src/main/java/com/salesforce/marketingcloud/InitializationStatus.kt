// Stand-in for the Marketing Cloud SDK's initialization result (see MarketingCloudSdk).
package com.salesforce.marketingcloud

class InitializationStatus(private val status: Status, private val unrecoverableException: Throwable?) {
    enum class Status { SUCCESS, COMPLETED_WITH_DEGRADED_FUNCTIONALITY, FAILED }

    fun status(): Status = status

    fun unrecoverableException(): Throwable? = unrecoverableException
}
