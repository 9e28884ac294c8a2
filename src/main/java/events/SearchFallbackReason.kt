/*
 * Fallback reasons are keyed by their raw string. map returns null for an unmatched string, and an
 * empty string maps to UNKNOWN.
 */
package events

@Suppress("ktlint:standard:property-naming")
enum class SearchFallbackReason(val reason: String){
  ZERO_SEARCH_RESULTS("zero-search-results"),
  MANUAL_FALLBACK("manual-fallback"),
  ATOMIC_UNKNOWN("unknown"),
  UNKNOWN("");

  companion object {
    @JvmField
    val map:Map<String,SearchFallbackReason?> = entries.associateBy(SearchFallbackReason::reason)
  }
}
