/*
 * The two home layouts: default, and one for an active loan.
 */
package app.pelvofen.state

enum class HomeMode {
    DEFAULT,
    ACTIVE_LOAN
}
