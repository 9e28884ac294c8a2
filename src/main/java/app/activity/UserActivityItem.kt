/*
 * Holds one entry of the loaded activities list: formatted amount and date, title copy, status,
 * subtitle, a uuid, the activity type and an optional filter, with no click callback.
 */
package app.activity

import activity2.UserActivitiesState.ActivityFilter2
import activity2.UserActivitiesState.ActivityStatus
import activity2.UserActivitiesState.ActivityType
import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * Represents an item of the activities list.
 */
data class UserActivityItem(
    val formattedAmount: String,
    val isCredit: Boolean,
    val formattedDate: String,
    val dateStringRes: Int?,
    val transactionTitle: AffirmCopy?,
    val transactionStatus: ActivityStatus?,
    val transactionSubtitle: String?,
    val isAchTransfer: Boolean,
    val uuid: String,
    val activityType: ActivityType,
    val activityFilter: ActivityFilter2?
) {
    /**
     * Only toString is overridden; generated equals and hashCode still compare all eleven
     * properties, so two items with the same uuid are unequal if any other field differs.
     */
    override fun toString(): String {
        return "UserActivitiesLoaded(formattedAmount=$formattedAmount$isCredit, formattedDate=$formattedDate" +
            ", dateStringRes=$dateStringRes, transactionTitle=$transactionTitle$transactionStatus$transactionSubtitle" +
            ", isAchTransfer=$isAchTransfer, uuid=$uuid, activityType=$activityType, activityFilter=$activityFilter)"
    }
}
