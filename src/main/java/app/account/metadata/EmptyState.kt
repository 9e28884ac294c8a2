/*
 * Header and subheader text that FeedState.Loaded may carry.
 */
package app.account.metadata

data class EmptyState(
  val header: String,
  val subheader: String,
)
