/*
 * Defines a default index constant, zero, for landing page code.
 */
package app.providers4

object LandingPageConstants {
    const val DEFAULT_INDEX = 0
}
