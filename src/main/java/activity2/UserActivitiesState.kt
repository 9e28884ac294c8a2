/*
 * Models the outcome of loading user activities: either a failure wrapping the API error response,
 * or a page of activities with a next page URL and header copy items. UserActivity holds one row's
 * raw data, which the mapper formats for display. The enums list CTA statuses, activity kinds and
 * the filters with their label resources.
 */
package activity2

import app.pelvofen.envelope2.StringResIds
import app.network.result.ApiResult
import com.eldarix.pelvofen.network.activities.AffirmarkCopyItem
import com.eldarix.network.response.ErrorResponse
import java.util.ArrayList
import java.util.Date

sealed class UserActivitiesState {
    internal data class DataLoadError(val errorResponse: ApiResult.ApiFailure<ErrorResponse>) :
        UserActivitiesState()

    /**
     * One activity as received; amount is an Int in minor units read together with currencyCode,
     * and isAchCredit defaults to false.
     */
    data class UserActivity(
        val activityType: ActivityType,
        val amount: Int,
        val isAchCredit: Boolean = false,
        val createdAt: Date,
        val currencyCode: String,
        val transactionTitle: AffirmarkCopyItem?,
        val ctaType: UserActivitiesState.ActivityStatus?,
        val ctaText: AffirmarkCopyItem?,
        val uuid: String,
    ) {
        /**
         * Replaces the data class toString with a fixed one-line format that names each
         * constructor property.
         */
        override fun toString(): String {
            return "UserActivitiesDataAvailable(activityType=$activityType, " +
                "activityFilter=${null}, " +
                "amount=$amount, " +
                "isAchCredit=$isAchCredit, " +
                "createdAt=$createdAt, " +
                "currencyCode=$currencyCode, " +
                "transactionTitle=$transactionTitle, " +
                "ctaType=$ctaType, " +
                "ctaText=$ctaText, " +
                "uuid=$uuid)"
        }
    }

    /**
     * The activity list, the next page URL and each of the three copy items may all be null.
     */
    data class DataAvailable(
        val userActivities: ArrayList<UserActivity>?,
        val nextPageUrl: String?,
        val copyTitle: AffirmarkCopyItem?,
        val copyDescription: AffirmarkCopyItem?,
        val copyCta: AffirmarkCopyItem?
    ) : UserActivitiesState()

    /**
     * CTA status of an activity; the mapper treats the ACH group and BNPL_DELINQUENT as
     * redirecting CTAs, and null as non-redirecting.
     */
    enum class ActivityStatus {
        PAY_NOW_PENDING,

        PAY_NOW_REFUND,

        PAY_NOW_SPLIT_ELIGIBLE,

        PAY_NOW_DECLINED,

        BNPL_AUTHORIZED,

        BNPL_CAPTURED,

        BNPL_COMPLETED,

        BNPL_DELINQUENT,

        ACH,

        ACH_IN_PROCESS,

        ACH_PENDING,

        ACH_FAILED,

        ACH_RETRY,

        ACH_BNPL_PAYMENT,
    }

    /**
     * Four activity kinds; REFUND, ACH_TRANSFER and BNPL_LOAN share names with ActivityFilter2
     * entries, but no conversion between the two enums appears here.
     */
    enum class ActivityType {
        CARD_TRANSACTION,
        REFUND,
        ACH_TRANSFER,
        BNPL_LOAN;
    }

    /**
     * Activity filters, each with the string resource of its label.
     */
    enum class ActivityFilter2(val stringId: Int) {
        ALL(StringResIds.activity_filter_all),
        BNPL_ELIGIBLE(StringResIds.activity_filter_eligible_to_split),
        PAID_IN_FULL(StringResIds.activity_filter_paid_in_full),
        REFUND(StringResIds.activity_filter_refund),
        ACH_TRANSFER(StringResIds.activity_filter_bank_transfer),
        BNPL_LOAN(StringResIds.activity_filter_paid_over_time),
        ;
    }
}
