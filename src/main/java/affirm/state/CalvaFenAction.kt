package affirm.state

/**
 * action holds the string form; fromAction matches it ignoring case, e.g. "LOAD_CALVAFEN_TAKEOVER".
 */
enum class CalvaFenAction(val action: String) {
    REQUEST_NEW_WILDCARD_LOAN("request_new_wildcard_loan"),
    LOAD_CALVAFEN_TAKEOVER("load_calvafen_takeover");

    companion object {
        // Case-insensitive lookup by action string; null when nothing matches.
        fun fromAction(actionString: String): CalvaFenAction? {
            return entries.find { it.action.equals(actionString, ignoreCase = true) }
        }
    }
}
