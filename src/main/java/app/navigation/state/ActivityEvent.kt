/*
 * Closed set of lifecycle and sign-in/sign-out events, so a when over ActivityEvent must cover
 * every case or use else.
 */
package app.navigation.state

sealed interface ActivityEvent {
  data object ApplicationOnCreate : ActivityEvent
  data object ActivityOnCreate : ActivityEvent
  data object ActivityOnStart : ActivityEvent
  data object ActivityOnResume : ActivityEvent
  data object SignInComplete : ActivityEvent
  data object SplashPageRetryButtonClicked : ActivityEvent
  data object SignInRetryButtonClicked : ActivityEvent
  data object ActivityOnPause : ActivityEvent
  data object ActivityOnStop : ActivityEvent
  /**
   * The only event that carries data: whether sign-out began on the splash page, and a
   * SplashAction callback that does nothing by default.
   */
  data class SignOutStarted(
    val isOnSplashPage: Boolean = false,
    val onAction: (SplashAction) -> Unit = {}
  ) : ActivityEvent
  data object SignOutComplete : ActivityEvent
  data object ActivityOnDestroy : ActivityEvent
}
