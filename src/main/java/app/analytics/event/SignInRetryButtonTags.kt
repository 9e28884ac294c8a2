/*
 * Holds one constant index, zero, for the sign-in retry button.
 */
package app.analytics.event

object SignInRetryButtonTags {
  const val defaultIndex = 0
}
