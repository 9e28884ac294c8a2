package app.network.status

/**
 * Maps flat list positions onto the headers and items of a sectioned list
 */
class SectionedListIndex<K, V : Any>(private val map: Map<K, List<V>>) {
  /** The items of each section, by section key. */
  val sectionItems: Map<K, List<V>> get() = map


  enum class RowType { HEADER, ITEM, FOOTER }

  private val sectionOffsets = mutableListOf<Int>().let {
    var previousIndex = 0
    for (items in map.values) {
      it += previousIndex
      previousIndex += items.size + 1
    }
    it.toList()
  }

  /**
   * For sections a=[x, y] and b=[z], rows are 0 header a, 1 x, 2 y, 3 header b, 4 z.
   */
  fun getTypeAt(index: Int): RowType {
    val (type) = locate(index)
    return type
  }

  /**
   * Keys are matched by position in the map's iteration order, the same order locate walks.
   */
  fun getHeaderKey(index: Int): K? {
    val (first, sectionIdx) = locate(index)
    require(first == RowType.HEADER) { "index is of a different type" }
    return map.keys.withIndex()
      .filter { it.index == sectionIdx }
      .map { it.value }
      .first()
  }

  fun getItemAt(index: Int): V? {
    val (first, sectionIdx, sectionRow) = locate(index)
    require(first == RowType.ITEM) { "index $index is of a different type" }
    map.values.forEachIndexed { i, section ->
      if (i == sectionIdx) return section[sectionRow!!]
    }
    throw IndexOutOfBoundsException("$index beyond ${getSize()}")
  }

  /**
   * One header row per section plus every item, so an empty section still takes one row; the
   * example above gives 5.
   */
  fun getSize(): Int = map.keys.size +
    map.values.fold(0) { sum, section -> sum + section.size }

  private fun locate(index: Int): Triple<RowType, Int, Int?> {
    var remaining = index
    map.values.forEachIndexed { sectionIndex, section ->
      // items occupy index 1 to count
      val count = section.size + 1 // handle header
      // Row 0 of each section is its header, even when the section has no items.
      if (remaining == 0) {
        // first item of a section is always a header
        return Triple(RowType.HEADER, sectionIndex, null)
      }
      if (remaining < count) {
        // Minus one skips the header, so row 2 above is item 1 of section 0, y.
        return Triple(RowType.ITEM, sectionIndex, remaining - 1)
      }
      remaining -= count
    }
    // Reached when the index is past the last row.
    throw IndexOutOfBoundsException("$index beyond ${getSize()}")
  }
}
