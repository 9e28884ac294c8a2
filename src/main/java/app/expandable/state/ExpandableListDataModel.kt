/*
 * Holds an expandable item's id, heading copy and full text.
 */
package app.expandable.state

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class ExpandableListDataModel(
  val id: Int,
  val titleText: AffirmCopy,
  val fullText: AffirmCopy
)
