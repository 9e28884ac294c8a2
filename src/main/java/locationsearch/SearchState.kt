/*
 * Names three search phases: loading, searching and showing results.
 */
package locationsearch

enum class SearchState {
  LOADING,
  SEARCHING,
  RESULTS,
}
