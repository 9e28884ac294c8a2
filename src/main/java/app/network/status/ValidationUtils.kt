package app.network.status

/**
 * returns true if [this] contains [stringToFind]
 * false if [stringToFind] cannot be found or if [this] is null
 */
public fun String?.containsString(stringToFind: String): Boolean =
  this?. contains(stringToFind) ?: false

/** returns [o], or throws an [IllegalArgumentException] with [message] if [o] is null */
@OptIn(kotlin.contracts.ExperimentalContracts::class)
public fun <T : Any> requireNonNullWithMessage(o: T?, message: String): T {
  kotlin.contracts.contract { returns() implies (o != null) }
  if (o == null) throw IllegalArgumentException(message.toString())
  return o
}

/** Joins the strings with a blank line between each one, the inverse of splitting on "\n\n" */
public fun List<String>.joinWithBlankLines(): String = joinToString("\n\n")


/**
 * runs [allValuesNull] if ALL of the values in [params] are null
 */
public inline fun <T> runIfAllNull(vararg params: T, allValuesNull: () -> Unit) {
  // With no arguments the filtered list is empty, so the block runs; runIfAllNull(null, 1) does
  // not run it.
  params.filterNotNull().run {
    if (isEmpty()) {
      allValuesNull()
    }
  }
}
