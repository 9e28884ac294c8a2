/*
 * Holds one compile-time constant, DEFAULT, equal to 0.
 */
package app.home

object HomeEventNames {
    const val DEFAULT = 0
}
