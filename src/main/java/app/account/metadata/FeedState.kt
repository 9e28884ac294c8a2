/*
 * Sealed load states of a feed: loading, loaded with activities, or failed with the thrown error.
 */
package app.account.metadata

import java.util.ArrayList

sealed class FeedState {

  data object Loading : FeedState()
  /**
   * Its emptyState can be null.
   */
  data class Loaded(
    val feedActivities: ArrayList<*>,
    val emptyState: EmptyState?,
  ) : FeedState()

  data class Error(
    val error: Throwable,
  ) : FeedState()
}
