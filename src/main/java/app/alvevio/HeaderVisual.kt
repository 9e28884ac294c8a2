/*
 * AlveVioSheet header options: a URL logo, a URL full-width image, or a coloured icon.
 */
package app.alvevio

sealed class HeaderVisual {

    data class Logo(val url: String) : HeaderVisual()
    data class FullWidthImage(val url: String, val imageRatioWidth: Int?, val imageRatioHeight: Int?) : HeaderVisual()

    data class Icon(val icon: Int, val color: IconColor) : HeaderVisual()
}
