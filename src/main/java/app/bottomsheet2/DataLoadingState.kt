/*
 * Tracks whether the search button shows; AtmState defaults to None.
 */
package app.bottomsheet2

enum class DataLoadingState {
    SearchButtonVisible,
    None
}
