/*
 * Two card sizes; a card's height is its width divided by the ratio.
 */
package app.merchant.ui

internal enum class CardSize(
    val widthHeightRatio: Float
) {
    LARGE(1.82f), SMALL(1.62f)
}
