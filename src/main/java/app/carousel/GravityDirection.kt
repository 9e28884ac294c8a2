/*
 * Selects the single axis along which GravityOffsetDrawable shifts its wrapped drawable.
 */
package app.carousel

internal enum class GravityDirection {
  left,
  top
}
