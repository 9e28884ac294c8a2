package app.input.watchers

/**
 * The card numbers the card field accepts, by network: each pattern matches a whole number of
 * digits, without spaces.
 */
internal object CardPatterns {
  val patterns: Map<String, String> = mapOf(
    "visa" to "4\\d{12}(\\d{3}){0,2}",
    "mastercard" to "(5[1-5]\\d{2}|2(22[1-9]|2[3-9]\\d|[3-6]\\d{2}|7[01]\\d|720))\\d{12}",
    "amex" to "3[47]\\d{13}",
    "discover" to "6(011|5\\d{2}|4[4-9]\\d|22\\d)\\d{12}(\\d{3})?",
  )
}
