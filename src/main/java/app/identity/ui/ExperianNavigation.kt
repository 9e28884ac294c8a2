/*
 * Lists three navigation states, with no behaviour of their own.
 */
package app.identity.ui

enum class ExperianNavigation {
    DEFAULT,
    NAVIGATE_TO_EXPERIAN,
    NAVIGATE_FROM_EXPERIAN,
}
