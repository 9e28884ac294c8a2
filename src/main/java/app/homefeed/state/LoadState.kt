/*
 * Represents a load in progress, a failed load, or loaded non-null data.
 */
package app.homefeed.state

sealed interface LoadState<out T> {
  data object Loading : LoadState<Nothing>
  data object LoadingError : LoadState<Nothing>
  data class Loaded<T : Any>(val stateData: T) : LoadState<T>
}
