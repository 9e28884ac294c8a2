package app.cards

/** The items a card stack pages through, read by position, and how many there are. */
interface ItemList {
  val items: List<Any?>
  val size: Int
}
