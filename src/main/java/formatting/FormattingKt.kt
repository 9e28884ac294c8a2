/*
 * Joins a string's character pairs with slashes: "12345" becomes "12 34 5 ", is then trimmed, and
 * ends as "12/34/5".
 */
package formatting

fun String.spacePairsWithSlash(): String =
  replace("..".toRegex()) { "${it.value} " }
    .trim()
    .replace(" ", "/")
