package app.core

import java.util.regex.Pattern

/**
 * We make a best-effort to reduce any sensitive info from our app's log
 * output.
 *
 * General Strategy:
 * We check if specific keys in our data structures match some known personal
 * data contexts, like card numbers, address, or name. Every value below such a
 * key is redacted: booleans become "*", other values have each word character
 * replaced by "*".
 */

private val SENSITIVE_KEYS = setOf(
    "ssn",
    "cvc",
    "dob",
    "name",
    "phone",
    "email",
    "line1",
    "address",
    "zipcode",
    "ssn_last4",
    "card_number",
    "phone_number",
    "account_number",
)

private val WORD_CHAR_PATTERN = Pattern.compile("\\w")

/**
 * Recurses through arrays, lists and maps; once redactAll is true, every nested value stays
 * redacted.
 */
fun redact(data: Any?, redactAll: Boolean): Any? {
    if (data is Array<*>) {
        return redactList(data.asList(), redactAll)
    } else if (data is List<*>) {
        return redactList(data, redactAll)
    } else if (data is Map<*, *>) {
        // Entries with null or non-String keys are dropped and never reach the output.
        val filteredMapEntries = data.mapNotNull { entry ->
            val key = entry.key
            key?.let {
                if (key is String) {
                    Pair(key, entry.value)
                } else {
                    null
                }
            }
        }
        return redactMap(filteredMapEntries.toMap(), redactAll)
    } else if (data is Boolean) {
        return if (redactAll) "*" else data
    } else if (data == null) {
        return null
    } else if (redactAll) {
        // Any other value is stringified and masked, e.g. 4242-42 becomes ****-**; punctuation
        // survives.
        return WORD_CHAR_PATTERN.matcher(data.toString()).replaceAll("*")
    }
    return data
}

private fun redactMap(map: Map<String, Any?>, redactAll: Boolean): Map<String, Any?> {
    // Key matching is exact and case-sensitive, so "Email" does not trigger redaction.
    return map.mapValues { redact(it.value, redactAll || SENSITIVE_KEYS.contains(it.key)) }
}

/**
 * Arrays also come back as an ArrayList, not their original type.
 */
private fun redactList(list: List<*>, redactAll: Boolean): ArrayList<Any?> {
    val out = arrayListOf<Any?>()
    for (mapEntry in list) {
        out.add(redact(mapEntry, redactAll))
    }
    return out
}
