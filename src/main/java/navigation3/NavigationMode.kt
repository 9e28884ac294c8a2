package navigation3

/**
 * A type used to represent how a new navigation route should be pushed onto the nav stack.
 */
enum class NavigationMode {
    /** Push a new route onto the nav stack. */
    APPEND,

    /** Do a replace transaction that replaces the current page with the route being navigated to. */
    REPLACE_CURRENT,

    /** Pop the stack and then replace the current page with the route being navigated to. */
    GO_BACK_REPLACE_CURRENT,

    /** Replace a previous instance of this route in the nav stack. */
    REPLACE_PREVIOUS_INSTANCE,

    /** Replace all the nav stack history with the given route */
    REPLACE_HISTORY,

    /** Pop the nav stack back to the previous flow node. */
    GO_TO_PREVIOUS_FLOW,

    /** Pop the stack back to its previous state. */
    GO_BACK
}
