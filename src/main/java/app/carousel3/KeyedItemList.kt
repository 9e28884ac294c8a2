package app.carousel3

/** A carousel item list that names a stable key for each of its items, which the pager keeps pages by. */
interface KeyedItemList {
  fun key(index: Int): Any
}
