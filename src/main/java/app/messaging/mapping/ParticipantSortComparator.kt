package app.messaging.mapping

import app.database.entity.DatabaseOptionItem

/**
 * Orders stored options by their sortId, the position they had in the list they arrived in.
 */
internal class ParticipantSortComparator : Comparator<DatabaseOptionItem> {
  override fun compare(first: DatabaseOptionItem, second: DatabaseOptionItem) = first.sortId.compareTo(second.sortId)
}
