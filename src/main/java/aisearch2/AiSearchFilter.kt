/*
 * Pairs a FilterType with a selected flag and an optional TrackerV3; selection starts false and
 * the tracker starts null.
 */
package aisearch2

import com.eldarix.network.models.TrackerV3

data class AiSearchFilter(
  val filterType: FilterType,
  val isSelected: Boolean = false,
  val trackerV3: TrackerV3? = null,
) {
  /**
   * Writes the same text a data class toString would generate for these three fields.
   */
  override fun toString(): String =
    buildString {
      append("AiSearchFilter(filterType=")
      append(filterType)
      append(", isSelected=")
      append(isSelected)
      append(", trackerV3=")
      append(trackerV3)
      append(")")
    }
}
