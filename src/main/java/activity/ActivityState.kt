package activity

sealed class ActivityState {
  data class Loaded(
    val pendingActivities: ArrayList<UserActivity>,
    val completedActivities: ArrayList<UserActivity>,
    val nextPage: Boolean
  ): ActivityState()

  data class Error(val error:Throwable): ActivityState()
}
