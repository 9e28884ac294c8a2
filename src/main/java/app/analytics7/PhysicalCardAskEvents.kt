/*
 * Holds a single internal default index constant, set to zero.
 */
package app.analytics7

internal object PhysicalCardAskEvents {
  const val defaultIndex = 0
}
