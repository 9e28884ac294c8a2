/*
 * Holds a single shared default index constant, set to zero.
 */
package app.root

object SplashConstants {
    const val DEFAULT_INDEX: Int = 0
}
