/*
 * Holds one UserActivitiesListState, LoadingState by default; of builds an instance from a given
 * state.
 */
package app.activity

data class UserActivitiesListPageState(
    val pageState: UserActivitiesListState = UserActivitiesListState.LoadingState()
) {
    companion object {
        fun of(
            pageState: UserActivitiesListState
        ): UserActivitiesListPageState {
            return UserActivitiesListPageState(pageState)
        }
    }
}
