package locationsearch

/**
 * Reordering entries changes their ordinals and compareTo results.
 */
internal enum class SearchState {
  LOADING,
  SEARCHING,
  RESULTS,
}
