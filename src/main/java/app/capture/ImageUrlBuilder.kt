/*
 * Appends crop, width and height query parameters to a URL, skipping the null ones. The first
 * appended parameter takes '?' and later ones take '&'. For example, crop null, width 100 and
 * height 50 give url?width=100&height=50.
 */
package app.capture

internal fun buildOptimizedUrl(
    fromUrl: String,
    crop: String? = "13:8",
    width: Int? = null,
    height: Int? = null,
): String {
    return buildString {
        append(fromUrl)

        var isFirst = true

        if (crop != null) {
            isFirst = false
            append('?')
            append("crop=${crop}")
        }

        if (width != null) {
            if (isFirst) append('?') else append('&')
            isFirst = false
            append("width=${width}")
        }

        if (height != null) {
            if (isFirst) append('?') else append('&')
            append("height=${height}")
        }
    }
}
