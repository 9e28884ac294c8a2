/*
 * Describes the user-activities widget as loading, refreshing, failed, or loaded in one of two
 * forms: with activity previews, or without them.
 */
package app.pelvofen.state

import app.network.result.ApiResult
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.response.ErrorResponse

sealed class UserActivitiesState {
    data object UserActivitiesLoading : UserActivitiesState()
    data object UserActivitiesRefreshing : UserActivitiesState()
    /**
     * Carries the failed API result with its ErrorResponse payload, so consumers can inspect the
     * failure.
     */
    data class UserActivitiesLoadError(
        val errorResponse: ApiResult.ApiFailure<ErrorResponse>
    ) : UserActivitiesState()

    /**
     * The form with no previews: it holds body copy and wallet details instead of activities.
     * isUserWalletEligible is a nullable Boolean, so true, false and unknown are three distinct
     * cases.
     */
    data class UserActivityNoPreviewsLoaded(
        val widgetHeaderTitle: String,
        val widgetHeaderSubtitle: AffirmCopy?,
        val widgetBodyTitle: String,
        val widgetBodyDescription: String,
        val ctaCopy: String,
        val isCardInWallet: Boolean,
        val isUserWalletEligible: Boolean?,
        val cardToken: String?,
        val infoDialog: CardBannerState.DialogInfo?,
    ) : UserActivitiesState()

    /**
     * The form with previews: it holds the activity items but no body copy or wallet fields.
     * Nothing here stops the activities list from being empty.
     */
    data class UserActivityPreviewsLoaded(
        val widgetHeaderTitle: String,
        val widgetHeaderSubtitle: AffirmCopy?,
        val ctaCopy: String,
        val activities: ArrayList<ActivityListItem.ActivityItem>,
        val infoDialog: CardBannerState.DialogInfo?,
    ) : UserActivitiesState()
}
