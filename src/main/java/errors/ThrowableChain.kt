package errors

/**
 * Returns the first throwable in this one's cause chain, itself included, that is an instance of
 * [type], or null when none is. A chain that loops back on itself is walked once.
 */
fun Throwable.findInChain(type: Class<out Throwable>): Throwable? {
  val seen = HashSet<Throwable>()
  var current: Throwable? = this
  while (current != null && seen.add(current)) {
    if (type.isInstance(current)) {
      return current
    }
    current = current.cause
  }
  return null
}
