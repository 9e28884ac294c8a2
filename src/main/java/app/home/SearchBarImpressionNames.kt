/*
 * Holds a single default index constant with the value zero.
 */
package app.home

internal object SearchBarImpressionNames {
  const val defaultIndex: Int = 0
}
