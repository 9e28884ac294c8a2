/*
 * Three search result kinds, distinguished only by their names in this code.
 */
package app.fenvirix

enum class SearchResultType {
  SEARCH_SUGGESTION,
  SEARCH_RESULT,
  WILDCARD_RESULT,
}
