/*
 * Search progress is empty, searching or found; AtmState starts at EMPTY.
 */
package app.bottomsheet2

enum class SearchResult2 {
    EMPTY,
    FOUND,
    SEARCHING
}
