/*
 * Holds an activity load's outcome: pending and completed lists plus a next-page flag, or an
 * error.
 */
package activity

sealed class ActivityState {
  data class LoadedState(
    val pendingActivities: List<UserActivity>,
    val completedActivities: List<UserActivity>,
    val hasNextPage: Boolean
  ): ActivityState()

  data class ErrorState(val error:Throwable): ActivityState()
}
