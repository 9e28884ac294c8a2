package app.pelvofen.state

import activity2.UserActivitiesState.UserActivity

/** The card tab's bottom section: loading, its load failed (shown with a reload action), or the card's recent activity. */
sealed interface BottomSectionState {
    data object Loading : BottomSectionState

    data object Error : BottomSectionState

    /** The transactions preview: its header's title and see-all copy and the recent activities. */
    data class Loaded(val title: String?, val seeAll: String?, val activities: List<UserActivity>) : BottomSectionState
}
