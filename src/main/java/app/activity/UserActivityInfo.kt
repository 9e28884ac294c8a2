/*
 * Carries the display-ready data for one activity row: formatted amount and date, title copy,
 * status and subtitle, plus an optional click callback.
 */
package app.activity

import activity2.UserActivitiesState.ActivityStatus
import activity2.UserActivitiesState.ActivityType
import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * Represents the information about a user activity
 *
 * @param [onActivityClick] the callback that is fired upon user clicks on the activity
 */
data class UserActivityInfo(
    val activityType: ActivityType,
    val formattedAmount: String,
    val isCredit: Boolean,
    val formattedDate: String,
    val dateStringRes: Int?,
    val transactionTitle: AffirmCopy?,
    val transactionStatus: ActivityStatus?,
    val transactionSubtitle: String?,
    val isAchTransfer: Boolean,
    val onActivityClick: (() -> Unit)?
) {
    /**
     * Only toString is replaced; equals, hashCode and copy stay generated over all ten constructor
     * properties, including onActivityClick.
     */
    override fun toString(): String {
        return "UserActivityInfo(activityType=$activityType, formattedAmount=$formattedAmount$isCredit" +
            ", formattedDate=$formattedDate, dateStringRes=$dateStringRes" +
            ", transactionTitle=$transactionTitle$transactionStatus$transactionSubtitle" +
            ", isAchTransfer=$isAchTransfer, onActivityClick=$onActivityClick)"
    }
}
