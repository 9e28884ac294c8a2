package app.network.status

/*
 * Returns the values of this map for those of [elements] that are keys of it, in the given order.
 * for example: returns map["a"], map["b"], map["c"]
 */
public fun <K, V> Map<K, V>.valuesForKeys(vararg elements: K): ArrayList<V> =
  elements.filter { containsKey(it) }.mapTo(ArrayList()) { getValue(it) }
