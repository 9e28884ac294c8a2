package app.activity

import activity2.UserActivitiesState.ActivityFilter2
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse

/**
 * Represents the possible state of user activities for the user activities page
 */
sealed class UserActivitiesListState {
    /**
     * Defines the activity type filter related to the activities page.
     */
    abstract val activityFilter: ActivityFilter2

    /**
     * Defines whether to display the educational content.
     */
    abstract val showEducationalContent: Boolean

    /**
     * A loading state for the activities loading
     *
     * @param [activityFilter] defines which [ActivityFilter2] to use in the loading state
     * @param [showEducationalContent] defines whether to display the educational content.
     */
    data class LoadingState(
        override val activityFilter: ActivityFilter2 = ActivityFilter2.ALL,
        override val showEducationalContent: Boolean = false
    ) : UserActivitiesListState() {
        override fun toString(): String {
            return "UserActivitiesListPageStateLoading(activityFilter=$activityFilter, showEducationalContent=$showEducationalContent)"
        }
    }

    data class RefreshingState(
        override val activityFilter: ActivityFilter2 = ActivityFilter2.ALL,
        override val showEducationalContent: Boolean = false
    ) : UserActivitiesListState() {
        override fun toString(): String {
            return "UserActivitiesListRefreshing(activityFilter=$activityFilter, showEducationalContent=$showEducationalContent)"
        }
    }

    /**
     * A loaded state of the user activities list
     *
     * @param [userActivities] represents the list of activities items
     * @param [nextPageLoading] represents the pagination loading for the user activities
     * @param [nextPageUrl] the next page url that is used in the pagination
     * @param [copyTitle] Title message for the educational content.
     * @param [copyDescription] Body message for the educational content.
     * @param [activityFilter] the selected [ActivityFilter2] state for filtering the activities list
     * @param [showEducationalContent] A flag for whether to show educational content
     */
    data class LoadedState(
        val userActivities: List<UserActivityItem>? = null,
        val nextPageLoading: Boolean = false,
        val nextPageUrl: String? = null,

        val copyTitle: String? = null,
        val copyDescription: String? = null,
        val copyDescriptionExtra: String? = null,

        override val activityFilter: ActivityFilter2,
        override val showEducationalContent: Boolean = false
    ) : UserActivitiesListState() {
        override fun toString(): String {
            return "UserActivitiesListPageStateLoaded(userActivities=$userActivities, nextPageLoading=$nextPageLoading" +
                ", nextPageUrl=$nextPageUrl, copyTitle=$copyTitle, copyDescription=$copyDescription" +
                "$copyDescriptionExtra, activityFilter=$activityFilter, showEducationalContent=$showEducationalContent"
        }
    }

    /**
     * The error state of the user activities list loading
     *
     * @param [errorResponse] the error response of the failed load
     */
    class LoadErrorState(
        val errorResponse: ApiResult.ApiFailure<ErrorResponse>
    ) : UserActivitiesListState() {
        override val activityFilter: ActivityFilter2 = ActivityFilter2.ALL
        override val showEducationalContent: Boolean = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadErrorState) return false
            if (activityFilter != other.activityFilter) return false
            return errorResponse == other.errorResponse
        }

        override fun hashCode(): Int {
            val result = (activityFilter.hashCode() * 31 + showEducationalContent.hashCode()) * 31
            return errorResponse.hashCode() + result
        }

        override fun toString(): String {
            return "UserActivitiesListPageStateLoadError(activityFilter=$activityFilter" +
                ", showEducationalContent=$showEducationalContent, errorResponse=$errorResponse)"
        }
    }
}
